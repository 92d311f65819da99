/*
 * Produces an i whose callback casts its argument to a SingleSubscriber. It then reports the
 * profile loaded through userSource when the application's user id is above 1, and null otherwise.
 */
package app.profile.sync;

import app.core.BaseApplication;
import app.db.query.QueryBase;
import app.model.user.UserProfile;
import app.model.user.UserProfileMapper;

import h2.i;

import rx.SingleSubscriber;

public class UserLoader extends QueryBase {
    /**
     * Must be set before load's callback runs with a user id above 1, because it is dereferenced
     * there.
     */
    public UserProfileMapper userSource;

    public i<UserProfile> load() {
        return new i<>(new i.g_2() {
            @Override
            public void call(Object obj) {
                SingleSubscriber nVar = (SingleSubscriber) obj;
                // Ids of 1 or less skip the mapper entirely, and the subscriber still gets
                // onSuccess, with null, never onError.
                if (BaseApplication.instance.getUserId() > 1) {
                    nVar.onSuccess(UserLoader.this.userSource.loadProfile());
                } else {
                    nVar.onSuccess((Object) null);
                }
            }
        });
    }
}
