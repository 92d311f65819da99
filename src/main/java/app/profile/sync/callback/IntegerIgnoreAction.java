package app.profile.sync.callback;

/**
 * Success handler for saveUser; the saved result is deliberately dropped.
 */
public class IntegerIgnoreAction implements h2.r.b<Integer> {

    public IntegerIgnoreAction(UserProfileSaver userProfileSaver) {

    }

    @Override
    public void call(Integer o) {

    }
}
