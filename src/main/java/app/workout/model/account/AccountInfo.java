package app.workout.model.account;

import android.content.Context;

// Written for this build: the account the Intercom user attributes describe, with only the members the DI graph calls.
public class AccountInfo {
    public final Context context;

    public AccountInfo(Context context) {
        this.context = context;
    }

}
