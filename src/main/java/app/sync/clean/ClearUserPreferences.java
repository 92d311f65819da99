/*
 * Removes preference keys under the profile., usersettings. and coach. prefixes, logs out, and
 * then reports success to the SingleSubscriber passed to call.
 */
package app.sync.clean;

import app.core.AppPreferences;
import app.core.BaseApplication;

import rx.SingleSubscriber;

public class ClearUserPreferences implements h2.i.g_2 {
    public ClearUserPreferences(CleanUser cleanUser) {
    }

    @Override
    public void call(Object obj) {
        AppPreferences appPreferences = BaseApplication.preferences;
        AppPreferences.clearWithPrefix(appPreferences.prefs, "profile.");
        AppPreferences.clearWithPrefix(appPreferences.prefs, "usersettings.");
        AppPreferences.clearWithPrefix(BaseApplication.preferences.prefs, "coach.");
        // Any exception from logOut2 is swallowed, so the subscriber still receives success
        // afterwards.
        try {
            BaseApplication.preferences.logOut2();
        } catch (Exception unused) {
        }
        ((SingleSubscriber) obj).onSuccess((Object) null);
    }
}
