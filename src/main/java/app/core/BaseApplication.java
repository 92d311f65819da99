/*
 * Base Application class that creates the shared AppPreferences in onCreate and exposes it through
 * static fields. Static helpers build on those preferences: user id, sync timestamps in a separate
 * "VelratoApp.LastSync" file, club colours, WebView resets, and the autologin URL. Because the
 * static helpers dereference preferences and instance, none of them may run before onCreate.
 * buildAutologinUrl adds the stored credentials or the Facebook token and the club's domain to a
 * resource URL template.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.facebook.AccessToken;

import app.http.ApiClient;
import app.resources.ColorRes2;
import app.resources.StringResources2;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

public abstract class BaseApplication extends Application {
    /**
     * Several static aliases point to the same objects, set together in onCreate.
     */
    public static BaseApplication instance, settings;
    public static AppPreferences preferences, appPreferences, prefs, AppPreferences;
    public static Context context;

    public static ApiClient storage;

    public final String prefsName;
    public final String encryptionKey;

    static {
        Arrays.asList(new String[]{"email", "user_birthday", "user_location"});
        Collections.singletonList("publish_actions");
    }

    public abstract String getAppName();

    public BaseApplication(String prefsName, String encryptionKey2) {
        this.prefsName = prefsName;
        this.encryptionKey = encryptionKey2;
    }

    public void onCreate() {
        super.onCreate();
        instance = settings = this;
        context = this;
        getAssets();
        getAssets();
        // Every alias receives the same instance, so any of them can be read.
        preferences = appPreferences = prefs = AppPreferences =
                new AppPreferences(getSharedPreferences(this.prefsName, 0), this.encryptionKey);
        // The sync service reads the same preferences (AppBase keeps them from its first use).
        fit.android.common.app.AppBase.prefs = preferences.prefs;
    }

    public String getEmail() {
        return preferences.getEmail();
    }

    @Deprecated
    public String getPassword() {
        return preferences.getPassword();
    }

    public int getUserId() {
        // Both a signed-out user and a missing stored id give 1, which TrackedActivity reports as
        // a guest.
        return preferences.isAuthenticated() ? preferences.getInt("profile.userid", 1) : 1;
    }

    public final SharedPreferences.Editor getSyncPrefsEditor() {
        return getSharedPreferences("VelratoApp.LastSync", 0).edit();
    }

    public long getSyncLong(String str) {
        return getSharedPreferences("VelratoApp.LastSync", 0).getLong(str, 0);
    }

    public void putSyncLong(String str, long j) {
        // commit writes synchronously, unlike the apply used elsewhere in this class.
        getSyncPrefsEditor().putLong(str, j).commit();
    }

    public void removeSyncKey(String str) {
        getSyncPrefsEditor().remove(str).commit();
    }

    public void clearAllData() {
        // Clears both the profile file and the sync timestamp file.
        preferences.prefs.edit().clear().apply();
        getSyncPrefsEditor().clear().apply();
    }

    public static void clearClubPrefs() {
        AppPreferences.clearWithPrefix(preferences.prefs, "primary_club.");
    }

    public void clearSyncPrefsWithPrefix(String str) {
        AppPreferences.clearWithPrefix(getSharedPreferences("VelratoApp.LastSync", 0), str);
    }

    public static int getActionBarColor(Context context) {
        int i = preferences.getInt("primary_club.gradient_start", -1);
        if (i != -1) {
            // The mask 16777215 (0xFFFFFF) drops the alpha, and parsing "#RRGGBB" makes the colour
            // fully opaque. For example, 0x8000FF00 becomes "#00FF00". -1 means no club colour, so
            // a stored opaque white (also -1) uses the default too.
            return Color.parseColor(String.format("#%06X", Integer.valueOf(i & 16777215)));
        }
        return context.getResources().getColor(ColorRes2.bg_action_bar);
    }

    public static int getGradientEndColor(Context context) {
        int i = preferences.getInt("primary_club.gradient_end", -1);

         int argb;
        if (i != -1) {
             argb = Color.parseColor(String.format("#%06X", Integer.valueOf(i & 16777215)));
        } else  {
            boolean hasPrimaryClub = preferences.hasPrimaryClub();
             // Without a club colour, the default depends on whether a primary club is set.
             argb = context.getResources().getColor(hasPrimaryClub ? ColorRes2.bg_status_bar_clubs : ColorRes2.bg_status_bar);
        }
        return argb;
    }

    public static void resetWebView(Context context, WebView webView, boolean z) {
        // Clears the cache and all cookies, then allows cookies again, so the next page starts
        // without an earlier session.
        webView.clearCache(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(z);
        settings.setSupportMultipleWindows(false);
        CookieSyncManager.createInstance(context);
        CookieManager instance2 = CookieManager.getInstance();
        instance2.removeAllCookie();
        instance2.setAcceptCookie(true);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static boolean getBooleanPreference(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static boolean isFacebookLogin() {
        return "authtype.facebook".equals(preferences.getAuthType());
    }

    public static String buildAutologinUrl(Context context, String str) {
        String str2;
        String str3 = str == null ? "" : str;
        if ("authtype.basicauth".equals(preferences.getAuthType())) {
            // Flags 10 are Base64 NO_WRAP plus URL_SAFE, giving the "email:password" pair as one
            // line that is then URL-encoded into the key parameter.
            str2 = "key=" + URLEncoder.encode(Base64.encodeToString((preferences.getEmail() + ":" + preferences.getPassword()).getBytes(), 10));
        } else if (!"authtype.facebook".equals(preferences.getAuthType()) || AccessToken.getCurrentAccessToken() == null) {
            str2 = "";
        } else {
            str2 = "fb_access_token=" + URLEncoder.encode(AccessToken.getCurrentAccessToken().getToken());
        }
        if (str3.contains("trainhub.example")) {
            Uri parse = Uri.parse(str3);
            boolean z = !TextUtils.isEmpty(parse.getScheme());
            boolean z2 = parse.getPath() != null;
            if (z && z2) {
                str3 = parse.getPath()
                        + (parse.getEncodedQuery() != null ? "?" + parse.getEncodedQuery() : "")
                        + (parse.getEncodedFragment() != null ? "#" + parse.getEncodedFragment() : "");
            }
        }
        int i = StringResources2.autologin_url;
        Object[] objArr = new Object[3];
        String domain;
        if (preferences.prefs.contains("primary_club.domain")) {
            domain = preferences.prefs.getString("primary_club.domain", null);
            if (preferences.usesTest()) {
                // On the test server, the club domain gets the test server id inserted. With id
                // "3", ".test.trainhub" becomes ".test3.trainhub".
                domain = domain.replace(".test.trainhub", ".test" + preferences.prefs.getString("dev.test_server_id", "") + ".trainhub");
            }
        } else if (preferences.usesTest()) {
            domain = instance.getString(StringResources2.default_domain_test, preferences.prefs.getString("dev.test_server_id", ""));
        } else if (preferences.usesAcceptance()) {
            domain = instance.getString(StringResources2.default_domain_acceptance);
        } else {
            domain = instance.getString(StringResources2.default_domain);
        }
        // Portal hosts are rewritten to the clubchain host before being put into the template.
        objArr[0] = domain.replace("portal.trainhub.example", "clubchain.trainhub.example").replace("portal.clubchain.example", "clubchain.trainhub.example");
        objArr[1] = str2;
        objArr[2] = URLEncoder.encode(str3);
        // The template takes the domain, the credential parameter and the encoded target, in that
        // order.
        return context.getString(i, objArr);
    }

    public static int getFirstDayOfWeek2() {
        return Calendar.getInstance().getFirstDayOfWeek();
    }

    public static int getFirstDayOfWeek() {
        return getFirstDayOfWeek2();
    }

    public static AppPreferences getPreferences() {
        return preferences;
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static String getUserEmail() {
        return preferences.getEmail();
    }

    public static boolean isLoggedIn() {
        return preferences.isAuthenticated();
    }

    public static boolean isActAsClub() {
        return preferences.hasPrimaryClub();
    }

    // Syncing needs a signed-in account without the account-error flag.
    public static boolean canSync() {
        // The account error key is read with getBoolean, so a missing key is saved as false.
        return preferences.isAuthenticated() && !preferences.getBoolean("acount_error", false);
    }

    // Blocking calls on the shared API client.
    public static class RequestHelper {
        public static String buildUrl(String entityName, int resourceId, String[] params) {
            return storage.buildRequestUrl(entityName, resourceId, params);
        }

        public static ApiClient.ApiResponse execute(String url) {
            return storage.get(url);
        }
    }
}
