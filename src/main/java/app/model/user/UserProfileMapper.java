/*
 * Builds UserProfile objects from two sources and writes one back out. convertAll turns server
 * JSON user models into profiles, deriving names, units, weight and memberships. loadProfile
 * rebuilds the current user's profile from stored preference keys and the application instance.
 * toRequestBody copies the editable fields of a profile into an update body. loadProfile needs the
 * preferences field set beforehand, reads BaseApplication's static preferences, and uses
 * parseIdList to decode the pipe-separated id lists it reads.
 */
package app.model.user;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api.user.body.UserUpdateBody;
import club.dalvomex.db.ClubMember;
import app.core.BaseApplication;
import app.fitness.units.HeightValue;
import app.fitness.units.LengthUnit;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.workout.model.DatabaseConverter;
import app.workout.model.Gender;

import velrato.android.common.structure.domain.api.user.jsonmodel.UserClubMemberJsonModel;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UserProfileMapper extends DatabaseConverter
        implements DatabaseConverter.ListMapper<UserJsonModel, UserProfile>, DatabaseConverter.JsonRequestMapper<UserUpdateBody, UserProfile> {

    /**
     * The source of gender, height and weight for loadProfile. It must be assigned before that
     * call, or the call throws NullPointerException.
     */
    public app.profile.store.UserProfile preferences;

    @Override
    public List<UserProfile> convertAll(List<UserJsonModel> from) {

        List<UserProfile> profiles = new ArrayList<>();

        for (int i = 0; i < from.size(); i++) {
            UserJsonModel e = from.get(i);
            // The full name is "first last" only when both parts are non-empty, and the display
            // name then uses it. Otherwise the full name stays "-" and the display name falls back
            // to the username: "Ann" and "Lee" give "Ann Lee", while "Ann" with an empty last name
            // gives "-".
            String fullname = "-";
            if (!TextUtils.isEmpty(e.firstname) && !TextUtils.isEmpty(e.lastname)) {
                fullname = String.format(Locale.ENGLISH, "%s %s", e.firstname, e.lastname);
            }
            String name = fullname.equals("-") ? e.username : fullname;
            // Anything not equal to the female initial, including null or an unknown code, maps to
            // MALE. The two unit lines below default the same way, to CM and KG.
            Gender gender = Gender.FEMALE.getInitial().equals(e.gender) ? Gender.FEMALE : Gender.MALE;
            final LengthUnit lengthUnit = LengthUnit.INCH.getInitial().equals(e.lengthUnit) ? LengthUnit.INCH : LengthUnit.CM;
            final WeightUnit weightUnit = WeightUnit.LBS.getInitial().equals(e.weightUnit) ? WeightUnit.LBS : WeightUnit.KG;
            // The length is narrowed to int before the height is built.
            HeightValue height = new HeightValue((int) e.length, lengthUnit);
            // The weight goes through BodyWeight, whose constructor normalizes it and clamps it
            // into 20..800.
            BodyWeight weight = new BodyWeight(e.userId, e.weight, weightUnit);
            // The edit time arrives in seconds, and the Timestamp is told so.
            Timestamp lastModified = new Timestamp(e.timestampEdit, TimeUnit.SECONDS);

            List<ClubMember> memberships = new ArrayList<>();
            // A null member list gives an empty membership list. Each entry becomes one ClubMember
            // built from the user's id and the entry's member and club ids.
            if(e.memberIds !=  null){
                for(UserClubMemberJsonModel jsonModel : e.memberIds){
                    memberships.add(new ClubMember(e.userId, jsonModel.memberId, jsonModel.clubId, jsonModel.superClubId, jsonModel.externalMemberId, jsonModel.ownMemberId));
                }
            }

            // Throws if selectedMeltato is null. Duplicate metrics collapse while first-seen
            // order is kept.
            LinkedHashSet selectedMetrics = new LinkedHashSet(e.selectedMeltato);

            // The derived name fills the display name slot and fullname fills the full name slot,
            // matching the constructor's order. Pro and activated are true only when the field
            // equals 1, so 2 or -1 read as false.
            UserProfile profile = new UserProfile(
                    e.userId,
                    e.email,
                    e.username,
                    e.usernameUrl,
                    name,
                    fullname,
                    e.firstname,
                    e.lastname,
                    gender,
                    e.userAvatar,
                    e.coverPhoto,
                    e.birthday,
                    e.pro == 1,
                    e.activated == 1,
                    e.language,
                    e.contentLanguage,
                    height,
                    weight,
                    e.club_ids,
                    lastModified,
                    e.totalKcal,
                    e.totalMin,
                    e.totalKm,
                    e.fitnessPoints,
                    e.country,
                    e.city,
                    e.timezone,
                    e.coachClubIds,
                    e.adminClubIds,
                    e.employeeClubIds,
                    selectedMetrics,
                    e.hasCoach,
                    e.nrLikes,
                    e.nrFollowers,
                    e.nrFollowing,
                    memberships);

            profiles.add(profile);
        }
        return profiles;
    }

    @NonNull
    public final List<Integer> parseIdList(String id) {
        List<Integer> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(id)) {
            String[] split = id.split("\\|");
            for (String s : split) {
                try {
                    ids.add(Integer.parseInt(s));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return ids;
    }

    /** The stored profile, as the club home screen and the profile editors read it. */
    public UserProfile fromPreferences() {
        // Same as loadProfile: each call reads the preferences again and builds a new profile.
        return loadProfile();
    }

    public UserProfile loadProfile() {
        final Gender gender = preferences.getGender();
        final HeightValue height = preferences.getHeight();
        final WeightValue weight = preferences.getWeight();
        // A missing stamp defaults to 0 milliseconds.
        final Timestamp lastModified = Timestamp.fromMillis(BaseApplication.preferences.getLong("profile.lastmodified", 0L));

        final List<Integer> clubIds = parseIdList(BaseApplication.preferences.getString("profile.clubs", null));
        final List<Integer> coachClubIds = parseIdList(BaseApplication.preferences.getString("profile.coach_clubs", null));
        final List<Integer> adminClubIds = parseIdList(BaseApplication.preferences.getString("profile.admin_clubs", null));
        final List<Integer> employeeClubIds = parseIdList(BaseApplication.preferences.getString("profile.employee_clubs", null));

        // The set keeps the stored order and drops duplicates: "a,b,a" gives {a, b}. A missing or
        // empty value splits to one empty string, so the set then holds "" rather than being
        // empty.
        LinkedHashSet<String> selectedMetrics = new LinkedHashSet<>(Arrays.asList(
                BaseApplication.preferences.getString("profile.selected_metrics_array", "").split(",")));
        // Memberships are not read from preferences, so a profile loaded here always has an empty
        // membership list.
        List<ClubMember> clubMembers = new ArrayList<>();
        // The stored username fills both the username and the display name slots, and missing
        // string keys come through as null.
        UserProfile userProfile =  new UserProfile(
                BaseApplication.instance.getUserId(),
                BaseApplication.instance.getEmail(),
                BaseApplication.preferences.getString("profile.username", null),
                BaseApplication.preferences.getString("profile.username_url", null),
                BaseApplication.preferences.getString("profile.username", null),
                BaseApplication.preferences.getString("profile.fullname", null),
                BaseApplication.preferences.getString("profile.firstname", null),
                BaseApplication.preferences.getString("profile.lastname", null),
                gender,
                BaseApplication.preferences.getString("profile.avatar", null),
                BaseApplication.preferences.getString("profile.coverimg", null),
                BaseApplication.preferences.getString("profile.birthdate", null),
                BaseApplication.preferences.getBoolean("profile.prouser", false),
                BaseApplication.preferences.getBoolean("profile.activated", false),
                BaseApplication.preferences.getString("profile.language", null),
                BaseApplication.preferences.getString("profile.content_lang", null),
                height,
                weight,
                clubIds,
                lastModified,
                BaseApplication.preferences.getLong("profile.total_kcal", 0L),
                BaseApplication.preferences.getLong("profile.total_min", 0L),
                BaseApplication.preferences.getLong("profile.total_km", 0L),
                BaseApplication.preferences.getLong("profile.fitnesspoints", 0L),
                BaseApplication.preferences.getString("profile.country", null),
                BaseApplication.preferences.getString("profile.city", null),
                BaseApplication.preferences.getString("profile.timezone", null),
                coachClubIds,
                adminClubIds,
                employeeClubIds,
                selectedMetrics,
                BaseApplication.getBooleanPreference("profile.has_coach", false),
                BaseApplication.preferences.getLong("profile.nr_likes", 0L),
                BaseApplication.preferences.getLong("profile.nr_followers", 0L),
                BaseApplication.preferences.getLong("profile.nr_following", 0L),
                clubMembers);
        return userProfile;
    }

    /**
     * Copies only the user-editable fields plus lastModified, leaving out the id, counters and
     * club lists. Height must be non-null because its unit is read directly, and the weight unit
     * comes through getWeightUnit.
     */
    public UserUpdateBody toRequestBody(UserProfile userProfile) {
        return new UserUpdateBody(
                userProfile.gender,
                userProfile.birthdate,
                userProfile.getWeightUnit(),
                userProfile.height.unit,
                userProfile.selectedMetrics,
                userProfile.language,
                userProfile.contentLanguage,
                userProfile.avatarUrl,
                userProfile.firstName,
                userProfile.lastName,
                userProfile.username,
                userProfile.email,
                userProfile.lastModified);
    }
}
