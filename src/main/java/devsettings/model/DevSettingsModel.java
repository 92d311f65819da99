package devsettings.model;

import android.content.SharedPreferences;

import app.core.BaseApplication;

import com.android.tools.r8.GeneratedOutlineSupport;

import kotlin.jvm.internal.Intrinsics;

/**
 * Encapsulates some settings for developer testing.
 */
public final class DevSettingsModel {

    /**
     * A stored 0 means "not set", so user id 0 cannot be expressed and comes back as null.
     */
    public Integer getActAsUserId() {
        int userId = BaseApplication.preferences.getInt("dev.act_as_user_id", 0);
        return userId == 0 ? null : userId;
    }

    public boolean isUseAcceptance() {
        return BaseApplication.preferences.getBoolean("dev.use_acceptance", false);
    }

    public boolean isActAsUser() {
        return BaseApplication.preferences.getBoolean("dev.act_as_user", false);
    }

    public boolean isUseTest() {
        return BaseApplication.preferences.getBoolean("dev.usetest", false);
    }

    public String getTestServerId() {
        // Defaults to an empty string when no server id has been saved.
        String string = BaseApplication.preferences.sharedPreferences.getString("dev.test_server_id", "");
        Intrinsics.checkExpressionValueIsNotNull(string, "prefs.getString(PREFS_DEV_TEST_SERVER_ID, \"\")");
        return string;
    }


    public void setTestServerId(String id) {
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }

        GeneratedOutlineSupport.a(BaseApplication.preferences.sharedPreferences, "dev.test_server_id", id);
    }

    public void setUseTest(boolean useTest) {
        GeneratedOutlineSupport.a(BaseApplication.preferences.sharedPreferences, "dev.usetest", useTest);
    }

    public void setUseAcceptance(boolean useAcceptance) {
        GeneratedOutlineSupport.a(BaseApplication.preferences.sharedPreferences, "dev.use_acceptance", useAcceptance);
    }

    /**
     * Text that does not parse as an int, such as an empty, non-numeric or overflowing value, is
     * stored as 0. That clears the id, as read back by getActAsUserId.
     */
    public void setActAsUserId(String userIdText) {
        if (userIdText == null) {
            Intrinsics.checkNotNullParameter(null, "userIdText");
            throw null;
        }

        int userId;
        try {
            userId = Integer.parseInt(userIdText);
        } catch (NumberFormatException e) {
            userId = 0;
        }

        SharedPreferences sharedPreferences = BaseApplication.preferences.sharedPreferences;
        GeneratedOutlineSupport.a(sharedPreferences, "dev.act_as_user_id", userId);
    }

    public void setActAsUser(boolean actAsUser) {
        GeneratedOutlineSupport.a(BaseApplication.preferences.sharedPreferences, "dev.act_as_user", actAsUser);
    }

}
