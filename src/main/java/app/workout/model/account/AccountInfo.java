package app.workout.model.account;

// Written for the screen cycle (cycA): the account the Intercom user attributes describe, with only the members the DI graph calls.
public class AccountInfo {
    public final android.content.Context context;

    public AccountInfo(android.content.Context context) {
        this.context = context;
    }

}
