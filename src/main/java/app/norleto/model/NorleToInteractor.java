/*
 * Pairs the profile requester with the user whose member id is queried.
 */
package app.norleto.model;

import app.coach.profile.api.CoachProfileRequester;
import app.profile.store.UserProfile;

public final class NorleToInteractor {

    public CoachProfileRequester requester;

    public UserProfile userDetails;
}
