/*
 * Wraps one SharedPreferences file for the user profile, the login state, feature and club flags,
 * and developer switches. Some getters write their default into the file the first time a key is
 * read, so later reads return that stored value. Email and password are stored as hex text from
 * ClubManager's cipher when an encryption key is set. Reading them can fall back to an older key
 * derivation and re-save the value. The selected body metrics are kept as one comma-joined string,
 * and getSelectedMetrics migrates the older string-set key into it.
 */
package app.core;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.facebook.login.LoginManager;

import app.crypto.HexUtils;
import app.elralor.db.ClubManager;
import app.workout.model.DataUtils;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class AppPreferences {
    public static boolean isDebugBuild = false;
    /**
     * All three names refer to the same SharedPreferences instance.
     */
    public final SharedPreferences prefs, sharedPreferences, preferences;
    /** Set by the application at start: whether this is a debug build. */
    public static boolean debugBuild;
    /**
     * When this key is null, email and password are stored and read as plain text.
     */
    public final String encryptionKey;


    public AppPreferences(SharedPreferences preferences, String encryptionKey) {
        this.prefs = this.sharedPreferences = this.preferences = preferences;
        this.encryptionKey = encryptionKey;
    }

    public boolean isAuthenticated() {
        // A profile without an auth type gets one inferred and saved: basic auth if an email and a
        // password are stored, otherwise none.
        if (!this.prefs.contains("profile.authtype")) {
            this.prefs.edit().putString("profile.authtype", this.prefs.contains("profile.email") && this.prefs.contains("profile.password") ? "authtype.basicauth" : "authtype.none").apply();
        }
        return !"authtype.none".equals(this.prefs.getString("profile.authtype", "authtype.none"));
    }

    public boolean hasPrimaryClub() {
        return this.prefs.contains("profile.primary_club");
    }

    public boolean isProUser() {
        // 2592000000 ms is 30 days, so the pro flag only counts if the profile was refreshed
        // within the last 30 days.
        return isAuthenticated() && this.prefs.getBoolean("profile.prouser", false) && System.currentTimeMillis() - this.prefs.getLong("profile.lastupdate", 0) < 2592000000L;
    }

    public void clearFeatureFlags() {
        clearWithPrefix(this.prefs, "feature.");
    }

    public static void clearWithPrefix(SharedPreferences sharedPreferences, String str) {
        // Every matching key is removed through one editor, and the change is written
        // asynchronously by apply.
        Set<String> keySet = sharedPreferences.getAll().keySet();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        for (String str2 : keySet) {
            if (str2.startsWith(str)) {
                edit.remove(str2);
            }
        }
        edit.apply();

    }

    public long getPrimaryClubId() {
        return this.prefs.getLong("profile.primary_club", 0);
    }

    public int getUserId() {
        return this.prefs.getInt("profile.userid", 0);
    }

    // The club the user acts for in club-scoped requests (act_as_club): the primary club.
    public long getActingClubId() {
        return getPrimaryClubId();
    }

    public long getActClubId() {
        return getActingClubId();
    }

    public long getUserClubId() {
        return getPrimaryClubId();
    }

    public boolean isLoggedIn() {
        return isAuthenticated();
    }

    /** Whether a text or image shared from another app may be posted: only for a signed-in user. */
    public static boolean isSendSupported() {
        return BaseApplication.isLoggedIn();
    }

    public boolean isPro() {
        return isProUser();
    }

    // Premium (paid coach membership with a client limit) is offered only where the club has the
    // stored freemium coaching flag.
    public boolean isPremiumAvailable() {
        return isFreemiumCoaching();
    }

    public boolean isDistanceKm() {
        return usesMetricLength();
    }

    public boolean isDistanceUnitKm() {
        return usesMetricLength();
    }

    public boolean isWeightKg() {
        return usesMetricWeight();
    }

    public boolean isWeightUnitKg() {
        return usesMetricWeight();
    }

    public boolean isMetric() {
        return usesMetricWeight();
    }

    public boolean isMetricUnits() {
        return usesMetricWeight();
    }

    public LinkedHashSet<String> getSelectedTypes() {
        return getSelectedMetrics();
    }

    public boolean isActingAsUser() {
        return getBoolean("dev.act_as_user", false);
    }

    public boolean isFreemiumCoaching() {
        return this.prefs.getBoolean("primary_club.is_freemium_coaching", false);
    }

    public boolean isNotFemale() {
        String string = BaseApplication.preferences.prefs.getString("profile.gender", null);
        // A missing gender (null) also returns true; only "f" or "F" returns false.
        return !"f".equals(string) && !"F".equals(string);
    }

    public void putBoolean(String str, boolean z) {
        this.prefs.edit().putBoolean(str, z).apply();
    }

    public void logOut2() {
        LoginManager.getInstance().logOut();
    }

    public void setPassword(String str) {
        putEncryptedString("profile.password", str);
        // Stamps the time the credentials changed.
        this.prefs.edit().putLong("credentials.timestamp", System.currentTimeMillis()).apply();
    }

    public void setEmail(String str) {
        // An empty or null email is ignored, and the timestamp is left unchanged.
        if (!TextUtils.isEmpty(str)) {
            putEncryptedString("profile.email", str);
            this.prefs.edit().putLong("credentials.timestamp", System.currentTimeMillis()).apply();
        }

    }

    public String getAuthType() {
        if (this.prefs.contains("profile.authtype")) {
            return this.prefs.getString("profile.authtype", "authtype.none");
        }
        // Unlike isAuthenticated, this saves "authtype.none" without checking for stored
        // credentials.
        this.prefs.edit().putString("profile.authtype", "authtype.none").apply();
        return "authtype.none";
    }

    public void putString(String str, String str2) {
        this.prefs.edit().putString(str, str2).apply();
    }

    public String getEmail() {
        return getDecryptedString("profile.email");
    }

    public boolean getBoolean(String str, boolean z) {
        // The first read saves the given default, so later calls return the stored value whatever
        // default they pass.
        if (!this.prefs.contains(str)) {
            this.prefs.edit().putBoolean(str, z).apply();
            return z;
        }
        return this.prefs.getBoolean(str, false);
    }

    public String getPassword() {
        return getDecryptedString("profile.password");
    }

    public void putEncryptedString(String str, String str2) {
        try {
            if (this.encryptionKey != null) {
                // Cipher mode 1 is ENCRYPT_MODE; the result is hex-encoded. If encryption throws,
                // the error is logged and the value is saved as given.
                str2 = HexUtils.bytesToHex(ClubManager.getCipher(this.encryptionKey, 1).doFinal(str2.getBytes()));
            }
        } catch (Exception e) {
            DataUtils.logException(e);
        }
        this.prefs.edit().putString(str, str2).apply();
    }

    public String getDecryptedString(String str) {
        String content;
        String string = this.prefs.getString(str, null);
        if (string == null || this.encryptionKey == null) {
            return string;
        }
        try {
            // Mode 2 is DECRYPT_MODE, applied to the hex-decoded stored text.
            return new String(ClubManager.getCipher(this.encryptionKey, 2).doFinal(HexUtils.hexToBytes(string)));
        } catch (Exception e) {
            DataUtils.logException(e);
            try {
                // Fallback for values stored with the older SHA1PRNG-derived key; re-stored with the current cipher
                String str2 = this.encryptionKey;
                byte[] decode = HexUtils.hexToBytes(string);
                // The older key came from a SHA1PRNG seeded with the key string, fed into a
                // 128-bit AES KeyGenerator; the cipher is plain "AES" with the provider's default
                // mode.
                KeyGenerator instance = KeyGenerator.getInstance("AES");
                SecureRandom instance2 = SecureRandom.getInstance("SHA1PRNG");
                instance2.setSeed(str2.getBytes());
                instance.init(128, instance2);
                byte[] encoded = instance.generateKey().getEncoded();
                SecretKeySpec secretKeySpec = new SecretKeySpec(encoded, "AES");
                Cipher instance3 = Cipher.getInstance("AES");
                instance3.init(2, secretKeySpec);
                content = new String(instance3.doFinal(decode));
                // On success, the value is saved again with the current cipher, so the next read
                // takes the first path.
                putEncryptedString(str, content);
            } catch (Exception e2) {
                DataUtils.logException(e);
                // If both decryptions fail, the stored hex text is returned unchanged.
                return string;
            }
        }
        return content;
    }

    /**
     * Keeps the already-selected metrics that are still in the given set, in their current order,
     * then appends the newly given ones in the given order; metrics missing from the given set are
     * dropped. Selected [weight, waist, fat] with given {fat, bmi, weight} becomes [weight, fat,
     * bmi].
     */
    public void reorderMetrics(LinkedHashSet<String> linkedHashSet) {
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet<String> selectedMetrics = getSelectedMetrics();
        Iterator<String> it = selectedMetrics.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (linkedHashSet.contains(next)) {
                linkedHashSet2.add(next);
            }
        }
        Iterator<String> it2 = linkedHashSet.iterator();
        while (it2.hasNext()) {
            String next2 = it2.next();
            if (!selectedMetrics.contains(next2)) {
                linkedHashSet3.add(next2);
            }
        }
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        linkedHashSet4.addAll(linkedHashSet2);
        linkedHashSet4.addAll(linkedHashSet3);
        setSelectedMetrics(linkedHashSet4);
    }

    public LinkedHashSet<String> getSelectedMetrics() {
        AppPreferences appPreferences = BaseApplication.preferences;
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        Set stringSet = appPreferences.prefs.getStringSet("profile.selected_metrics", linkedHashSet);
        String string = appPreferences.prefs.getString("profile.selected_metrics_array", "");
        // Migration: a non-empty old string set replaces the comma string when that string is
        // empty or still the default, and the old set is then emptied so this runs only once.
        if (!stringSet.isEmpty() && (string.isEmpty() || "weight,waist,fat".equals(string))) {
            LinkedHashSet linkedHashSet2 = new LinkedHashSet(stringSet);
            appPreferences.setSelectedMetrics(linkedHashSet2);
            LinkedHashSet<String> linkedHashSet3 = new LinkedHashSet<>();
            appPreferences.prefs.edit().putStringSet("profile.selected_metrics", linkedHashSet3).apply();
        }
        String string2 = this.prefs.getString("profile.selected_metrics_array", "");
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        // With nothing stored, the default weight, waist and fat are returned and also saved.
        if (string2.isEmpty()) {
            linkedHashSet4.add("weight");
            linkedHashSet4.add("waist");
            linkedHashSet4.add("fat");
            BaseApplication.preferences.setSelectedMetrics(linkedHashSet4);
        } else {
            linkedHashSet4.addAll(Arrays.asList(string2.split(",")));
        }
        return linkedHashSet4;
    }

    public void putInt(String str, int i) {
        this.prefs.edit().putInt(str, i).apply();
    }

    public int getInt(String str, int i) {
        // Same write-on-first-read rule as getBoolean.
        if (!this.prefs.contains(str)) {
            this.prefs.edit().putInt(str, i).apply();
            return i;
        }
        return this.prefs.getInt(str, 0);
    }

    public long getLong(String str, long j) {
        return this.prefs.getLong(str, j);
    }

    public String getString(String str, String str2) {
        return this.prefs.getString(str, str2);
    }

    public void putStringSet(String str, Set<String> set) {
        this.prefs.edit().putStringSet(str, set).apply();
    }

    public boolean usesAcceptance() {
        // The server switch only counts when the static isDebugBuild flag is true.
        return isDebugBuild && this.prefs.getBoolean("dev.use_acceptance", false);
    }

    public boolean isAcceptance() {
        return usesAcceptance();
    }

    public boolean isTestServer() {
        return usesTest();
    }

    public boolean usesTest() {
        return isDebugBuild && this.prefs.getBoolean("dev.usetest", false);
    }

    public void setLengthUsesMetric(boolean z) {
        // Also stamps profile.lastmodified when the unit changes.
        this.prefs.edit().putBoolean("profile.length_uses_metric", z).putLong("profile.lastmodified", System.currentTimeMillis()).apply();
    }

    public boolean usesMetricLength() {
        // Metric is the default when nothing is stored.
        return this.prefs.getBoolean("profile.length_uses_metric", true);
    }

    public boolean usesMetricWeight() {
        return this.prefs.getBoolean("profile.weight_uses_metric", true);
    }

    public Calendar getBirthdate() {
        String string = BaseApplication.preferences.prefs.getString("profile.birthdate", "");
        // The stored format is day-month-year, for example "15-03-1990".
        String[] split = string.split("-");
        Calendar instance = Calendar.getInstance();
        // The profile sync stores "-" for a user without a birthdate (UserProfileSaver.putStringOrDash).
        if (string.equals("") || string.equals("-")) {
            // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. An empty or "-" value
            // gives 1 January 1980; the time of day stays the current time.
            instance.set(5, 1);
            instance.set(2, 0);
            instance.set(1, 1980);
        } else {
            instance.set(5, Integer.parseInt(split[0]));
            // Calendar months start at 0, so "15-03-1990" becomes month index 2, which is March.
            instance.set(2, Integer.parseInt(split[1]) - 1);
            instance.set(1, Integer.parseInt(split[2]));
        }
        return instance;
    }

    public void setSelectedMetrics(LinkedHashSet<String> linkedHashSet) {
        // The metrics are joined with commas, so a metric name must not contain a comma, or the
        // split in getSelectedMetrics would break it apart.
        this.prefs.edit().putString("profile.selected_metrics_array", TextUtils.join(",", linkedHashSet)).putLong("profile.lastmodified", System.currentTimeMillis()).apply();
    }

    /** Forgets the last goal sync, so the next sync fetches the goals again (the goal cleanup). */
    public static void resetGoals() {
        app.elralor.db.ClubManager.markDirty(app.sync.SyncType.CLUB_GOALS);
    }
}
