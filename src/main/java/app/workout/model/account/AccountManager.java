package app.workout.model.account;

import android.content.Context;

// Written for this build: the device accounts the Intercom user attributes name, with only the members the DI graph calls.
public class AccountManager {
    public final Context context;

    public AccountManager(Context context) {
        this.context = context;
    }

}
