/*
 * Error callback for the club member save in UserProfileSaver, handing each throwable to
 * DataUtils.logException.
 */
package app.profile.sync.callback;

import app.workout.model.DataUtils;

public class ErrorLogAction implements rx.functions.Action1<Throwable> {

    public ErrorLogAction(UserProfileSaver userProfileSaver) {

    }

    @Override
    public void call(Throwable o) {
        DataUtils.logException(o);
    }
}
