/*
 * Reads and writes the user's profile through the shared preferences in
 * BaseApplication.preferences, converting stored numbers into the types of the units package.
 * Height is stored under one key whose unit follows the shared metric length flag, and weight
 * under another whose unit follows the metric weight flag. Most setters also update these flags
 * and a last-modified time. When coaching features are enabled, getActiveUserId and
 * getCurrentWeight read the selected coach client's keys instead of the user's own. The context,
 * weightConverter and resourceRetriever fields must be set before any method that uses them;
 * otherwise that method throws an uninitialized-property exception.
 */
package app.profile.store;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.crashlytics.android.Crashlytics;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.units.WeightConverter;
import app.model.user.BodyWeight;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.workout.model.Gender;
import app.fitness.units.DistanceUnit;
import app.fitness.units.HeightValue;
import app.fitness.units.LengthUnit;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;
import app.resources.BoolResources;
import app.resources.StringResources2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import k1.b0.n;
import kotlin.jvm.internal.Intrinsics;

public class UserProfile {

    /**
     * Must be set before isFoodTrackerApp is called.
     */
    public Context context;

    /**
     * Must be set before any pound/kilogram conversion, such as in getWeightInKg, getCurrentWeight
     * or toPreferredWeightUnit.
     */
    public WeightConverter weightConverter;

    /**
     * Must be set before getHeightText, formatHeight or isCoachingEnabled is called, and also
     * before getActiveUserId and getCurrentWeight, which call isCoachingEnabled.
     */
    public ResourceRetriever resourceRetriever;

    /**
     * When no avatar is stored, or the stored one is empty, falls back to an image path built from
     * the gender's initial.
     */
    public final String getAvatarUrl() {

        String avatarUrl = BaseApplication.preferences.prefs.getString("profile.avatar", "");
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = "/images/profile_pic_" + getGender().getInitial() + ".jpg";
        }
        Intrinsics.checkExpressionValueIsNotNull(avatarUrl, "urlId");
        return avatarUrl;
    }

    public final Timestamp getBirthday() {

        AppPreferences appPreferences = BaseApplication.preferences;
        Intrinsics.checkExpressionValueIsNotNull(appPreferences, "prefs");
        Calendar birthday = appPreferences.getBirthdate();
        Intrinsics.checkExpressionValueIsNotNull(birthday, "prefs.userBirthday");
        Timestamp timestamp = Timestamp.fromMillis(birthday.getTimeInMillis());
        Intrinsics.checkExpressionValueIsNotNull(timestamp, "Timestamp.fromMillis(pre\u2026serBirthday.timeInMillis)");
        return timestamp;
    }

    public final long getPrimaryClubId() {
        return BaseApplication.preferences.getPrimaryClubId();
    }

    /**
     * A stored full name of exactly "-" is replaced by the stored username. Missing keys give
     * empty strings.
     */
    public final String getFullName() {

        if (Intrinsics.areEqual((Object) BaseApplication.preferences.prefs.getString("profile.fullname", ""), (Object)
                "-")) {
            String username = BaseApplication.preferences.prefs.getString("profile.username", "");
            Intrinsics.checkExpressionValueIsNotNull(username, "prefs.getString(PREFS_PROFILE_USERNAME, \"\")");
            return username;
        }
        String fullName = BaseApplication.preferences.prefs.getString("profile.fullname", "");
        Intrinsics.checkExpressionValueIsNotNull(fullName, "prefs.getString(PREFS_PROFILE_FULLNAME, \"\")");
        return fullName;

    }

    /**
     * Metric users get the stored centimetres followed by the cm string resource. Others get feet
     * and inches: for example, 70 stored inches becomes 178 cm here, then formatHeight turns it
     * back into 70 inches, shown as 5 and 10.
     */
    public final String getHeightText() {

        int heightUnit = getHeightCm();
        if (usesMetricDistance()) {
            if (resourceRetriever == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                throw null;
            }
            return heightUnit + " " + ((ResourceRetrieverImpl) resourceRetriever)
                    .getString(StringResources2.cm);
        }
        // HeightValue clamps the centimetres to 30–250 before formatting.
        return formatHeight(new HeightValue(heightUnit, LengthUnit.CM));

    }

    public final WeightUnit getWeightUnit() {

        return (usesMetricWeight()) ? WeightUnit.KG : WeightUnit.LBS;

    }

    /** Whether the user's club brands the app with its own colours. */
    public final boolean hasCustomBranding() {
        return app.core.BaseApplication.preferences.getInt("primary_club.gradient_start", -1) != -1;
    }

    /**
     * True when the preferences report a primary club.
     */
    public final boolean isPremium() {

        return BaseApplication.preferences.hasPrimaryClub();

    }

    /**
     * The answer comes from a boolean resource rather than from preferences. getActiveUserId,
     * getCurrentWeight and isElriTecActive all branch on it.
     */
    public final boolean isCoachingEnabled() {

        if (resourceRetriever == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        return ((ResourceRetrieverImpl) resourceRetriever).getBoolean(BoolResources.has_coaching_features);
    }

    /** The activity sync downloads no activities in the food tracker app, which keeps none. */
    public final boolean isActivityDownloadSkipped() {
        return isFoodTrackerApp();
    }

    public final boolean isFoodTrackerApp() {

        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String packageName = context.getPackageName();
        Intrinsics.checkExpressionValueIsNotNull(packageName, "context.getPackageName()");
        return n.a((CharSequence) packageName, (CharSequence)
                "velrato.virtuagym.foodtracker", false, 2);
    }

    public final boolean isSignedIn() {

        return BaseApplication.preferences.isAuthenticated();

    }

    /**
     * Compares the stored auth type with a fixed key; a null auth type gives false.
     */
    public final boolean isFacebookAccount() {

        AppPreferences appPreferences = BaseApplication.preferences;
        Intrinsics.checkExpressionValueIsNotNull(appPreferences, "prefs");
        return Intrinsics.areEqual("authtype.facebook", (Object) appPreferences.getAuthType());

    }

    public final boolean hasCompletedProfile() {

        return BaseApplication.preferences.isProUser();

    }

    /**
     * Any non-zero selected client id counts here, unlike isElriTecActive, which also requires
     * coaching features and a positive id.
     */
    public final boolean hasElriTec() {

        return BaseApplication.preferences.getInt("selected_coach_client.user_id", 0) != 0;

    }

    public final boolean isElriTecPending() {

        return BaseApplication.preferences.getBoolean("selected_coach_client.is_pending", false);

    }

    /**
     * Follows the system 12/24-hour setting of the context that ViewUtils provides.
     */
    public final boolean is24HourClock() {

        return DateFormat.is24HourFormat(ViewUtils.getInstance().getContext());

    }

    /**
     * Marks the profile as changed; most setters call this after writing.
     */
    public final void touchLastModified() {

        BaseApplication.preferences.prefs.edit().putLong("profile.lastmodified", System.currentTimeMillis()).apply();
    }

    public final boolean hasEmployeeClubs() {

        return !TextUtils.isEmpty(BaseApplication.preferences.prefs.getString("profile.employee_clubs", ""));
    }


    /**
     * Distance and height share one metric length flag, so switching one switches the other.
     */
    public final boolean usesMetricDistance() {

        return BaseApplication.preferences.usesMetricLength();

    }

    public final boolean usesMetricWeight() {

        return BaseApplication.preferences.usesMetricWeight();

    }

    public final String formatHeight(HeightValue height) {

        if (height != null) {
            // Centimetres are rounded to whole inches first. For example, 180 cm gives 70.87,
            // rounded to 71.
            final float inches = ((height.unit == LengthUnit.INCH) ? height.value : Math.round(((float) height
                    .value) / 2.54F));

            final float feet = ((float) (inches / 12.0F));
            // Turns the fraction of a foot back into inches: 71 / 12 = 5.92 gives 5 feet and 0.92
            // × 12 = 11 inches. Because whole inches are rounded first, this never reaches 12.
            final int inchOfFeet = Math.round(((float) (((float) feet) - (int) feet)) * 12.0F);
            if (resourceRetriever == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                throw null;
            }
            String heightFormat = ((ResourceRetrieverImpl) resourceRetriever).getResources().getString(StringResources2.user_length_imperial,
                    Integer.valueOf((int) feet), Integer.valueOf(inchOfFeet));
            Intrinsics.checkExpressionValueIsNotNull(heightFormat, "resourceRetriever.resour\u2026al, feet.toInt(), inches)");
            return heightFormat;
        } else {
            Intrinsics.checkNotNullParameter(null, "height");
            throw null;

        }
    }

    /**
     * With coaching enabled this returns the selected client's id, which is 0 when no client is
     * selected.
     */
    public final int getActiveUserId() {

        if (isCoachingEnabled()) {
            return BaseApplication.preferences.getInt("selected_coach_client.user_id", 0);
        }
        AppPreferences appPreferences = BaseApplication.preferences;
        Intrinsics.checkExpressionValueIsNotNull(appPreferences, "prefs");
        return appPreferences.getUserId();
    }

    public final BodyWeight getCurrentWeight() {

        long userId = (long) getActiveUserId();
        final float weight;
        if (isCoachingEnabled()) {
            // The client's weight is read in the user's own weight unit, and a missing value reads
            // as NaN.
            float coachWeight = BaseApplication.preferences.prefs.getFloat("selected_coach_client.weight", Float
                    .NaN);
            if (!usesMetricWeight()) {
                if (weightConverter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weightConverter");
                    throw null;
                }
                coachWeight = weightConverter.lbsToKg(coachWeight);
            }
            weight = coachWeight;
        } else {
            // The user's own weight always reaches kilograms through getWeightInKg.
            final float mWeight = getWeightInKg().getValue();
            return new BodyWeight(userId, mWeight, WeightUnit.KG);
        }
        return new BodyWeight(userId, weight, WeightUnit.KG);

    }

    public final String getCity() {

        String city = BaseApplication.preferences.prefs.getString("profile.city", "");
        Intrinsics.checkExpressionValueIsNotNull(city, "prefs.getString(PREFS_PROFILE_CITY, \"\")");
        return city;
    }

    public final String getCountry() {

        String country = BaseApplication.preferences.prefs.getString("profile.country", "");
        Intrinsics.checkExpressionValueIsNotNull(country, "prefs.getString(PREFS_PROFILE_COUNTRY, \"\")");
        return country;
    }

    /**
     * An age of 30 gives 208 − 21 = 187. An unknown age (−1) gives 208.7, rounded to 209.
     */
    public final int getEstimatedMaxHeartRate() {

        return Math.round(208.0F - 0.7F * ((float) getAge()));
    }

    public final DistanceUnit getDistanceUnit() {

        return (usesMetricDistance()) ? DistanceUnit.KM : DistanceUnit.MILES;

    }

    public final String getUsername() {

        AppPreferences appPreferences = BaseApplication.preferences;
        Intrinsics.checkExpressionValueIsNotNull(appPreferences, "prefs");
        return appPreferences.getEmail();
    }

    public final String getExternalMemberId() {

        String externalMemberId = BaseApplication.preferences.prefs.getString("member.external_member_id", "");
        Intrinsics.checkExpressionValueIsNotNull(externalMemberId, "prefs.getString(PREFS_ME\u2026R_EXTERNAL_MEMBER_ID, \"\")");
        return externalMemberId;
    }

    public final String getFirstName() {

        String firstName = BaseApplication.preferences.prefs.getString("profile.firstname", "");
        Intrinsics.checkExpressionValueIsNotNull(firstName, "prefs.getString(PREFS_PROFILE_FIRSTNAME, \"\")");
        return firstName;
    }

    public final Gender getGender() {

        AppPreferences appPreferences = BaseApplication.preferences;
        Intrinsics.checkExpressionValueIsNotNull(appPreferences, "prefs");
        return (appPreferences.isNotFemale()) ? Gender.MALE : Gender.FEMALE;

    }

    public final HeightValue getHeight() {

        LengthUnit unit = (BaseApplication.preferences.usesMetricLength()) ? LengthUnit.CM : LengthUnit.INCH;
        // The stored float is truncated to an int. A missing value reads as NaN, which casts to 0,
        // and HeightValue then clamps it to 30 cm or 48 inches.
        return new HeightValue(((int) BaseApplication.preferences.prefs.getFloat("profile.length", Float.NaN)), unit);
    }

    /**
     * Stored inches are converted: for example, 70 × 2.54 = 177.8, rounded to 178. Metric values
     * pass through unclamped, and a missing value gives 0.
     */
    public final int getHeightCm() {

        int height = (int) BaseApplication.preferences.prefs.getFloat("profile.length", Float.NaN);
        return (!usesMetricDistance()) ? Math.round(((float) height) * 2.54F) : height;
    }

    public final int getHeightInches() {

        int height = (int) BaseApplication.preferences.prefs.getFloat("profile.length", Float.NaN);
        // For example, 178 cm / 2.54 = 70.08, rounded to 70.
        return (usesMetricDistance()) ? Math.round(((float) height) / 2.54F) : height;
    }


    public final int getProfileUserId() {

        AppPreferences appPreferences = BaseApplication.preferences;
        Intrinsics.checkExpressionValueIsNotNull(appPreferences, "prefs");
        return appPreferences.getUserId();
    }

    /**
     * The unit follows the weight flag, and the value is whatever was stored, or NaN when nothing
     * was.
     */
    public final WeightValue getWeight() {

        final WeightUnit unit = (BaseApplication.preferences.usesMetricWeight()) ? WeightUnit.KG : WeightUnit.LBS;
        final float weight = BaseApplication.preferences.prefs.getFloat("profile.weight", Float.NaN);
        return new BodyWeight(getProfileUserId(), weight, unit);

    }

    /**
     * Only pound weights are converted; kilogram weights are returned as the same instance.
     */
    public final WeightValue getWeightInKg() {

        WeightValue weight = getWeight();
        if (weight.getUnit() == WeightUnit.LBS) {
            final long userId = getProfileUserId();
            if (weightConverter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("weightConverter");
                throw null;
            }
            final float mWeight = weightConverter.lbsToKg(weight.getValue());
            return new BodyWeight(userId, mWeight, WeightUnit.KG);
        }
        return weight;
    }


    /**
     * Stored values of zero or less, including the default 0, fall back to the estimate from age.
     */
    public final int getMaxHeartRate() {

        int maxHeartRate = BaseApplication.preferences.getInt("profile.max_heart_rate", 0);
        if (maxHeartRate <= 0) {
            maxHeartRate = getEstimatedMaxHeartRate();
        }
        return maxHeartRate;
    }

    public final long getFollowersCount() {

        return BaseApplication.preferences.prefs.getLong("profile.nr_followers", 0L);
    }

    public final long getFollowingCount() {

        return BaseApplication.preferences.prefs.getLong("profile.nr_following", 0L);
    }


    public final long getLikesCount() {

        return BaseApplication.preferences.prefs.getLong("profile.nr_likes", 0L);

    }

    public final String getPassword() {

        AppPreferences appPreferences = BaseApplication.preferences;
        Intrinsics.checkExpressionValueIsNotNull(appPreferences, "prefs");
        String password = appPreferences.getPassword();
        Intrinsics.checkExpressionValueIsNotNull(password, "prefs.password");
        return password;
    }


    public final long getMemberId() {

        AppPreferences appPreferences = BaseApplication.preferences;
        Intrinsics.checkExpressionValueIsNotNull(appPreferences, "prefs");
        return appPreferences.getPrimaryClubId();
    }

    /**
     * This value is rounded, not truncated as in getHeightCm, and a missing value rounds from NaN
     * to 0. The conversion uses the user's own length flag.
     */
    public final int getCoachHeightCm() {
        int coachHeight = Math.round(BaseApplication.preferences.prefs.getFloat("selected_coach_client" +
                ".length", Float.NaN));
        return (!usesMetricDistance()) ? Math.round(((float) coachHeight) * 2.54F) : coachHeight;
    }

    public final long getCoachMemberId() {

        // Stored as an int and widened to long.
        return BaseApplication.preferences.getInt("selected_coach_client.member_id", 0);
    }

    /**
     * The birthdate text is in the dd-MM-yyyy form that setBirthday writes; without it,
     * calculateAge returns −1.
     */
    public final int getAge() {

        String birthdate = BaseApplication.preferences.prefs.getString("profile.birthdate", null);
        if (birthdate != null) {
            Intrinsics.checkExpressionValueIsNotNull(birthdate, "prefs.getString(PREFS_PROFILE_BIRTHDATE)");
        }
        return calculateAge(birthdate);
    }

    /**
     * Stores the number as given and sets the weight flag from its unit, so after this call the
     * stored value and the flag agree.
     */
    public final void setWeight(WeightValue weight) {

        if (weight != null) {
            Crashlytics.log("Set weight : " + weight.getValue());
            BaseApplication.preferences.prefs.edit().putFloat("profile.weight", weight
                    .getValue()).apply();
            setWeightUnit(weight.getUnit());
        } else {
            Intrinsics.checkNotNullParameter(null, "weight");
            throw null;
        }
    }

    /**
     * The full name is the first and last name joined by one space, and each key is written with
     * its own apply.
     */
    public final void setName(String firstName, String lastName) {

        if (firstName != null) {
            if (lastName != null) {
                BaseApplication.preferences.prefs.edit().putString("profile.firstname", firstName).apply();
                BaseApplication.preferences.prefs.edit().putString("profile.lastname", lastName).apply();
                String fullname = firstName + " " + lastName;
                BaseApplication.preferences.prefs.edit().putString("profile.fullname", fullname).apply();
                touchLastModified();
            } else {
                Intrinsics.checkNotNullParameter(null, "lastName");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "firstName");
            throw null;
        }
    }

    /**
     * Also flags the height for pushing and sets the shared length flag, which changes the
     * distance unit as well.
     */
    public final void setHeight(HeightValue height) {

        if (height != null) {
            BaseApplication.preferences.prefs.edit().putFloat("profile.length", height.value).apply();
            touchLastModified();
            BaseApplication.preferences.prefs.edit().putBoolean("profile.need_to_push_height", true).apply();
            BaseApplication.preferences.setLengthUsesMetric(height.unit == LengthUnit.CM);
        } else {
            Intrinsics.checkNotNullParameter(null, "height");
            throw null;
        }
    }


    /**
     * Converts only when the unit differs from the preferred one; otherwise the same instance is
     * returned.
     */
    public final WeightValue toPreferredWeightUnit(WeightValue weight) {

        if (weight != null) {
            if (weight.getUnit() != getWeightUnit()) {
                if (weight.getUnit() == WeightUnit.KG) {
                    if (weightConverter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weightConverter");
                        throw null;
                    }
                    weight = weightConverter.toLbs(weight);
                } else if (weight.getUnit() == WeightUnit.LBS) {
                    if (weightConverter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weightConverter");
                        throw null;
                    }
                    weight = weightConverter.toKg(weight);
                }
            }
            return weight;
        } else {
            Intrinsics.checkNotNullParameter(null, "weight");
            throw null;
        }
    }


    public final void setGender(Gender gender) {

        if (gender != null) {
            String gender_ = gender.getInitial();
            BaseApplication.preferences.prefs.edit().putString("profile.gender", gender_).apply();
            touchLastModified();
        } else {
            Intrinsics.checkNotNullParameter(null, "gender");
            throw null;
        }
    }

    /**
     * Writes the flag and the last-modified time in a single edit.
     */
    public final void setWeightUnit(WeightUnit weightUnit) {

        if (weightUnit != null) {
            BaseApplication.preferences.prefs.edit().putBoolean("profile.weight_uses_metric", weightUnit == WeightUnit.KG)
                    .putLong("profile.lastmodified", System.currentTimeMillis()).apply();
        } else {
            Intrinsics.checkNotNullParameter(null, "weightUnit");
            throw null;
        }
    }

    public final void setDistanceUnit(DistanceUnit distanceUnit) {

        if (distanceUnit != null) {
            final boolean isMetric = distanceUnit == DistanceUnit.KM;
            // The height is read in the target unit while the old flag is still in place, so the
            // conversion starts from the unit actually stored; flipping the flag first would
            // misread the value. For example, switching to KM with 70 stored inches writes 178.
            final int height = isMetric ? getHeightCm() : getHeightInches();
            BaseApplication.preferences.prefs.edit().putFloat("profile.length", height).apply();
            BaseApplication.preferences.setLengthUsesMetric(isMetric);
            touchLastModified();
        } else {
            Intrinsics.checkNotNullParameter(null, "distanceUnit");
            throw null;
        }
    }

    /**
     * Does not update the last-modified time. Values of zero or less make getMaxHeartRate use its
     * estimate.
     */
    public final void setMaxHeartRate(int maxHeartRate) {

        BaseApplication.preferences.prefs.edit().putInt("profile.max_heart_rate", maxHeartRate).apply();
    }

    public final void setBirthday(Calendar calendar) {

        if (calendar != null) {
            Date date = new Date();
            date.setTime(calendar.getTimeInMillis());
            // Written as dd-MM-yyyy text in the default time zone, the form that calculateAge
            // parses.
            String birthdate = (new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)).format(date);
            BaseApplication.preferences.prefs.edit().putString("profile.birthdate", birthdate).apply();
            touchLastModified();
        } else {
            Intrinsics.checkNotNullParameter(null, "calendar");
            throw null;
        }
    }

    /**
     * Null or unparsable input returns −1. Otherwise the result is the difference in years, less
     * one while this year's birthday is still ahead; for example, born on the 15th and today the
     * 10th of the same month gives one year less.
     */
    public final int calculateAge(String dateOfBirth) {
        if (dateOfBirth == null) {
            return -1;
        }

        try {
            Date parsedDate = (new SimpleDateFormat("dd-MM-yyyy", Locale.US)).parse(dateOfBirth);
            final Calendar dobCalendar = Calendar.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(dobCalendar, "dobCalendar");
            if (parsedDate != null) {
                dobCalendar.setTime((Date) parsedDate);
                Calendar currentCalendar = Calendar.getInstance();
                // Field 1 is YEAR; the birthday has passed once month and day of month are reached.
                int age = currentCalendar.get(1) - dobCalendar.get(1);
                if (currentCalendar.get(Calendar.MONTH) < dobCalendar.get(Calendar.MONTH)
                        || (currentCalendar.get(Calendar.MONTH) == dobCalendar.get(Calendar.MONTH)
                        && currentCalendar.get(Calendar.DAY_OF_MONTH) < dobCalendar.get(Calendar.DAY_OF_MONTH))) {
                    --age;
                }
                return age;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }

        } catch (ParseException exception) {
            return -1;
        }
    }

    /**
     * Requires both coaching features and a positive selected client id.
     */
    public final boolean isElriTecActive() {
        return (this.isCoachingEnabled() && BaseApplication.preferences.getInt("selected_coach_client.user_id", 0) > 0);
    }


    /**
     * Club ids are stored between pipes, so "|12|" matches club 12 but not 123. A missing key
     * gives false.
     */
    public final boolean isInClub(long club) {

        AppPreferences appPreferences = BaseApplication.preferences;
        return (appPreferences.prefs.contains("profile.clubs")) ? appPreferences.prefs.getString
                ("profile.clubs", "")
                .contains("|" + String.valueOf(club) + "|") : false;
    }

}
