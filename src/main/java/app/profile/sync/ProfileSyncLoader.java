/*
 * Hands the profile to a new UserProfileSaver and returns that saver's toObservable result, typed
 * as an i of Integer.
 */
package app.profile.sync;

import app.db.query.QueryHelper;
import app.model.user.UserProfile;
import app.profile.sync.callback.UserProfileSaver;

import h2.i;

public class ProfileSyncLoader extends QueryHelper {
    public i<Integer> syncProfile(UserProfile userProfile) {
        return new UserProfileSaver(userProfile).toObservable();
    }
}
