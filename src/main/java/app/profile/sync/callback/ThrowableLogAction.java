/*
 * Error callback for the user save in UserProfileSaver, handing each throwable to
 * DataUtils.logException.
 */
package app.profile.sync.callback;

import app.workout.model.DataUtils;

public class ThrowableLogAction implements rx.functions.Action1<Throwable> {

    public ThrowableLogAction(UserProfileSaver userProfileSaver) {

    }

    @Override
    public void call(Throwable o) {
        DataUtils.logException(o);
    }
}
