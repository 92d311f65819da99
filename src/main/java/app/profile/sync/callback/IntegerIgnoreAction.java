/*
 * Success callback for the user save, which discards the Integer result.
 */
package app.profile.sync.callback;

public class IntegerIgnoreAction implements rx.functions.Action1<Integer> {

    public IntegerIgnoreAction(UserProfileSaver userProfileSaver) {

    }

    @Override
    public void call(Integer o) {

    }
}
