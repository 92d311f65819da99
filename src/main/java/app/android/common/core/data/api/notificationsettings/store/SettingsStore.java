package app.android.common.core.data.api.notificationsettings.store;

import com.bluelinelabs.logansquare.LoganSquare;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import app.paging.PagingLoader;
import app.profile.store.UserProfile;
import app.request.GetRequest;
import app.request.JsonPutRequest;
import app.usersettings.notifications.NotificationSettings;
import app.usersettings.notifications.NotificationSettingsMapper;
import h2.i;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsApiResponse;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets. The user settings sync downloads and sends the settings through it.
public class SettingsStore {
    /** The settings' path; the first commit does not show it, it sits beside user/current/privacy. */
    static final String PATH = "user/current/settings";

    public PagingLoader pagingLoader;
    public NotificationSettingsMapper notificationSettingsMapper;
    public UserProfile profile;

    /** The server's user settings. */
    public i<NotificationSettings> get() {
        return pagingLoader.load(new GetRequest() {
            @Override
            public String getUrl() {
                return PATH;
            }
        }).b(result -> {
            try {
                return notificationSettingsMapper.fromJsonModel(LoganSquare.parse(result.responseText, UserSettingsApiResponse.class).result);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Sends the settings, one value a setting under its key; emits 1, the settings sent. */
    public i<Number> uploadSettings(final NotificationSettings settings) {
        return pagingLoader.load(new JsonPutRequest() {
            @Override
            public String getUrl() {
                return PATH;
            }

            @Override
            public JSONObject getBody() {
                JSONObject body = new JSONObject();
                try {
                    for (Map.Entry<NotificationSettings.NotificationType, Integer> setting : notificationSettingsMapper.toDomainModel(settings).settings.settings.entrySet()) {
                        body.put(setting.getKey().toString(), setting.getValue());
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return body;
            }
        }).b(result -> (Number) 1);
    }
}
