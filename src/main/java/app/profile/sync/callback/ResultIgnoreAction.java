package app.profile.sync.callback;

/**
 * Success handler for saveClubMembers; the result is dropped.
 */
public class ResultIgnoreAction implements h2.r.b<Integer> {

    public ResultIgnoreAction(UserProfileSaver userProfileSaver) {

    }

    @Override
    public void call(Integer o) {

    }
}
