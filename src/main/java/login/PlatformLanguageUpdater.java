/*
 * Serves as a map step in a login chain. After a successful login it sets the device's language on
 * the returned user profile and sends the profile. It then passes the response on unchanged, so
 * any later step sees the same response.
 */
package login;

import app.core.BaseApplication;
import app.workout.model.DataUtils;
import app.data.rx.ErrorAction;
import app.access.auth.AccessResponse;
import app.api.user.repository.UserRepositoryImpl;
import app.model.user.UserProfile;
import app.sync.TimedAction;

import rx.functions.Func1;

public class PlatformLanguageUpdater implements Func1<AccessResponse, AccessResponse> {

    public UserRepositoryImpl dataStore;

    public PlatformLanguageUpdater(UserRepositoryImpl dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public AccessResponse call(AccessResponse accessResponse) {
        // The language is not sent while a developer acts as another user
        if (accessResponse.isSuccessful() && !BaseApplication.preferences.getBoolean("dev.act_as_user", false)) {

            UserProfile user = accessResponse.user;
            user.language = DataUtils.getDeviceLocale().getLanguage();
            // Marks the profile as changed before it is sent.
            user.refreshLastModified();

            // Only a log entry follows a successful send, and errors go to ErrorAction. The
            // returned login response does not depend on how the send turns out.
            dataStore.fetchResult(user).subscribe(
                    new TimedAction<>("platform language sent"), new ErrorAction());
        }

        return accessResponse;
    }

}
