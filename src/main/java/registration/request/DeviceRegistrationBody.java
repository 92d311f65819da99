/*
 * JSON payload that registers this Android device: a fixed device type, the app package name, a
 * registration id and, when present, a device registration guid.
 */
package registration.request;

import app.fitness.activity.ActivityPair;
import app.core.BaseApplication;
import app.workout.model.DataUtils;
import json.JsonPayload;

import org.json.JSONException;

public class DeviceRegistrationBody extends JsonPayload {

    /**
     * Reads primaryName and secondaryName from the ActivityPair, so the argument must be non-null.
     */
    public DeviceRegistrationBody(ActivityPair appConfigGuid) {
        try {
            put("device_type", "android");
            // The package name is read from the static BaseApplication.context, which must already
            // be set.
            put("app_id", BaseApplication.context.getPackageName());
            put("registration_id", appConfigGuid.primaryName);
            // The guid key is written only when secondaryName is non-null, so a missing value
            // leaves the key out instead of writing a null.
            if (appConfigGuid.secondaryName != null) {
                put("device_registration_guid", appConfigGuid.secondaryName);
            }
        } catch (JSONException e) {
            // A JSONException is only logged, so the payload may hold just the fields put before
            // the failure.
            DataUtils.logException(e);
        }
    }
}
