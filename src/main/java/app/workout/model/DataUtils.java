/*
 * Gathers unrelated static helpers. Setters fill public fields of AccessRequester and
 * FilterHolder, and two helpers report to Crashlytics. Readers turn a comma-joined text column of
 * a Cursor into a list or int array. Locale choice is limited to fourteen language codes. The
 * class keeps no state. The cursor readers read the current row, so the cursor must already be
 * positioned on one.
 */
package app.workout.model;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.access.auth.AccessRequester;
import g.a.b.f.b.c.activityheartrate.ActivityHeartRateRepository;
import app.activity.sync.ActivityRepository;
import app.api.user.current.UserCurrentApi;
import app.core.AppPreferences;
import app.model.user.UserProfileMapper;
import app.workout.holder.FilterHolder;
import app.network.NetworkService;
import app.paging.PagingLoader;
import workout.exercise.ExerciseLoader;
import club.rendalia.ClubRepository;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class DataUtils {

    /**
     * Each of these five item setters writes the same AccessRequester field as one of the five
     * setters at the end of the class, for example apiClient here and in setErrorLogger. Whichever
     * call runs last wins.
     */
    public static void setItemSource(AccessRequester item, PagingLoader crud) {
        item.apiClient = crud;
    }

    public static void setItemLabel(AccessRequester item, Label label) {
        item.appPackage = label;
    }

    public static void setItemCurrentApi(AccessRequester item, UserCurrentApi currentApi) {
        item.apiResponseParser = currentApi;
    }

    public static void setItemFilter(AccessRequester item, UserProfileMapper userProfileMapper) {
        item.userMapper = userProfileMapper;
    }

    public static void setItemService(AccessRequester item, NetworkService service) {
        item.httpRequester = service;
    }

    /**
     * Every throwable goes to Crashlytics, and the stack trace is printed locally only when
     * AppPreferences marks a debug build.
     */
    public static void logException(Throwable e) {
        Crashlytics.logException(e);
        if (AppPreferences.isDebugBuild) {
            e.printStackTrace();
        }
    }

    public static void logError(String msg) {
        // Wrapping the message in a Throwable reports it through the same non-fatal path, with a
        // stack trace taken at this call.
        logException(new Throwable(msg));
    }

    public static void logDebug(String msg) {
        // Strips the API key from the logged message.
        if (msg != null) {
            // The leading dot also removes the single character before the key, and the rest of
            // the line goes with it. For example, "GET /w?x=1&api_key=abc" becomes "GET /w?x=1". A
            // null message reaches Crashlytics unchanged.
            msg = msg.replaceAll(".api_key=.+", "");
        }
        Crashlytics.log(msg);
    }

    public static boolean getBoolean(Cursor cursor, String columnName) {
        final int index = cursor.getColumnIndexOrThrow(columnName);
        // Only the stored value 1 counts as true, while 0, 2 or -1 give false. A missing column
        // makes getColumnIndexOrThrow throw.
        return cursor.getInt(index) == 1;
    }

    @NonNull
    public static List<String> getStringList(Cursor cursor, String key) {
        List<String> strings = new ArrayList<>();
        String joined = cursor.getString(cursor.getColumnIndexOrThrow(key));
        // A null or empty column gives an empty list. split keeps inner empty tokens and drops
        // trailing ones, so "a,,b," gives [a, "", b].
        if (!TextUtils.isEmpty(joined)) {
            Collections.addAll(strings, joined.split(","));
        }
        return strings;
    }

    @NonNull
    public static List<Integer> getIntegerList(Cursor cursor, String key) {
        List<Integer> ints = new ArrayList<>();
        String joined = cursor.getString(cursor.getColumnIndexOrThrow(key));
        if (!TextUtils.isEmpty(joined)) {
            String[] split = joined.split(",");
            for (String str : split) {
                try {
                    int value = Integer.parseInt(str);
                    ints.add(value);
                } catch (NumberFormatException e) {
                    // One bad token discards the whole result. For example, "1,x,3" gives an empty
                    // list, and so does "1, 2", because the space makes " 2" unparseable.
                    return new ArrayList<>();
                }
            }
        }
        return ints;
    }

    public static int[] getIntArray(Cursor cursor, String key) {
        String joined = cursor.getString(cursor.getColumnIndexOrThrow(key));

        // A null or empty column gives a zero-length array. "4,5" gives [4, 5], and any
        // unparseable token gives a zero-length array, as in getIntegerList.
        if (TextUtils.isEmpty(joined)) {
            return new int[0];
        }
        String[] split = joined.split(",");
        int[] value = new int[split.length];

        for (int i = 0; i < split.length; i++) {
            String str = split[i];
            try {
                value[i] = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                return new int[0];
            }
        }

        return value;
    }

    public static FilterHolder newFilterHolder() {
        return new FilterHolder();
    }

    public static void setPrimaryGoals(FilterHolder f, ExerciseLoader s) {
        f.primaryGoals = s;
    }

    public static void setSecondaryFilter(FilterHolder f, ActivityRepository i) {
        f.secondaryFilter = i;
    }

    public static boolean isSupportedLocale(Locale locale) {
        String language = locale.getLanguage();

        // Only the language is compared, so pt_BR and pt_PT both pass, whatever their country.
        List<String> locales = Arrays.asList("en", "nl", "de", "es", "fr", "pt", "it", "ru", "tr", "pl", "lt", "lv", "el", "nb");
        return locales.contains(language);
    }

    public static Locale getDeviceLocale() {
        Locale deviceLocale = Locale.getDefault();
        if (isSupportedLocale(deviceLocale)) {
            // This returns the first available locale with the device's language, which can carry
            // a different country than the device. For example, a device set to de_AT may get de
            // or de_DE, depending on the array's order.
            for (Locale locale : Locale.getAvailableLocales()) {
                String language = locale.getLanguage();
                String target = deviceLocale.getLanguage();
                if (language.equals(target)) {
                    return locale;
                }
            }
        }
        // English is returned when the device language is unsupported or when no available locale
        // has that language.
        return Locale.ENGLISH;
    }

    public static List<Locale> getAvailableSupportedLocales() {
        List<Locale> locales = new ArrayList<>();
        for (Locale availableLocale : Locale.getAvailableLocales()) {
            // Every available locale of a supported language is kept, so one language can appear
            // several times, such as fr_FR and fr_CA.
            if (isSupportedLocale(availableLocale)) {
                locales.add(availableLocale);
            }
        }
        return locales;
    }

    public static ActivityHeartRateRepository createGoalFilterBuilder() {
        // Returns a bare repository with nothing set on it.
        return new ActivityHeartRateRepository();
    }

    /** A club repository with its loader (the club detail screen's requester is given no other). */
    public static ClubRepository createEquipmentFilterBuilder() {
        ClubRepository repository = new ClubRepository();
        // Each call creates its own PagingLoader, so two repositories never share a source.
        repository.source = new app.paging.PagingLoader();
        return repository;
    }

    // The access requester's members, as the application component sets them.

    public static void setErrorLogger(app.access.auth.AccessRequester requester, app.paging.PagingLoader loader) {
        // Writes the same field as setItemSource; setUserRepositoryBuilder, setUserMapper,
        // setLoginApiService and setNetworkHelper likewise mirror setItemCurrentApi,
        // setItemFilter, setItemLabel and setItemService.
        requester.apiClient = loader;
    }

    public static void setUserRepositoryBuilder(app.access.auth.AccessRequester requester, app.api.user.current.UserCurrentApi api) {
        requester.apiResponseParser = api;
    }

    public static void setUserMapper(app.access.auth.AccessRequester requester, app.model.user.UserProfileMapper mapper) {
        requester.userMapper = mapper;
    }

    public static void setLoginApiService(app.access.auth.AccessRequester requester, AppPackage appPackage) {
        requester.appPackage = appPackage;
    }

    public static void setNetworkHelper(app.access.auth.AccessRequester requester, app.network.NetworkService networkService) {
        requester.httpRequester = networkService;
    }
}
