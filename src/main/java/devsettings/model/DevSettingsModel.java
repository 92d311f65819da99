/*
 * Reads and writes developer testing options in the app's shared preferences under keys that start
 * with "dev.". These cover test-server use and id, acceptance use, and an act-as-user flag and id.
 * Getters go through BaseApplication.preferences, and setters go through its sharedPreferences
 * editor with apply.
 */
package devsettings.model;

import android.content.SharedPreferences;

import app.core.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Encapsulates some settings for developer testing.
 */
public final class DevSettingsModel {

    public Integer getActAsUserId() {
        int userId = BaseApplication.preferences.getInt("dev.act_as_user_id", 0);
        // 0 means no id. It is both the default when nothing is stored and what setActAsUserId
        // writes for text that does not parse, and it is returned as null.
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
        // Gives an empty string when no id has been saved.
        String string = BaseApplication.preferences.sharedPreferences.getString("dev.test_server_id", "");
        Intrinsics.checkExpressionValueIsNotNull(string, "prefs.getString(PREFS_DEV_TEST_SERVER_ID, \"\")");
        return string;
    }


    public void setTestServerId(String id) {
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }

        BaseApplication.preferences.sharedPreferences.edit().putString("dev.test_server_id", id).apply();
    }

    public void setUseTest(boolean useTest) {
        BaseApplication.preferences.sharedPreferences.edit().putBoolean("dev.usetest", useTest).apply();
    }

    public void setUseAcceptance(boolean useAcceptance) {
        BaseApplication.preferences.sharedPreferences.edit().putBoolean("dev.use_acceptance", useAcceptance).apply();
    }

    public void setActAsUserId(String userIdText) {
        if (userIdText == null) {
            Intrinsics.checkNotNullParameter(null, "userIdText");
            throw null;
        }

        int userId;
        try {
            // For example "42" stores 42. An empty string, "abc", or "99999999999" (outside int
            // range) throws here and stores 0, which getActAsUserId reads back as null.
            userId = Integer.parseInt(userIdText);
        } catch (NumberFormatException e) {
            userId = 0;
        }

        SharedPreferences sharedPreferences = BaseApplication.preferences.sharedPreferences;
        sharedPreferences.edit().putInt("dev.act_as_user_id", userId).apply();
    }

    public void setActAsUser(boolean actAsUser) {
        BaseApplication.preferences.sharedPreferences.edit().putBoolean("dev.act_as_user", actAsUser).apply();
    }

}
