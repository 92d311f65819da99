/*
 * Success callback for the club member save, which discards the Integer result.
 */
package app.profile.sync.callback;

public class ResultIgnoreAction implements rx.functions.Action1<Integer> {

    public ResultIgnoreAction(UserProfileSaver userProfileSaver) {

    }

    @Override
    public void call(Integer o) {

    }
}
