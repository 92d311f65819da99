package app.workout.model.account;

// Written for the screen cycle (cycA): the device accounts the Intercom user attributes name, with only the members the DI graph calls.
public class AccountManager {
    public final android.content.Context context;

    public AccountManager(android.content.Context context) {
        this.context = context;
    }

}
