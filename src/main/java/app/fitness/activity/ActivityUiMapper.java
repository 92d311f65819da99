/*
 * Maps an ActivityPair to a DeviceRegistrationBody by passing the whole pair to that body's
 * constructor; no fields are read or checked here.
 */
package app.fitness.activity;

import app.workout.model.DatabaseConverter;
import registration.request.DeviceRegistrationBody;

public class ActivityUiMapper extends DatabaseConverter implements DatabaseConverter.JsonRequestMapper<DeviceRegistrationBody, ActivityPair> {

	@SuppressWarnings("nls")
	public DeviceRegistrationBody mapToUiModel(ActivityPair domainModel) {
		return new DeviceRegistrationBody(domainModel);
	}
}
