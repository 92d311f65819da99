/*
 * Copies a UserProfile into the application's shared preferences, then saves the user and its club
 * memberships through a StatusSink built in the constructor. countRows performs all of these
 * writes and returns 1, and ProfileSyncLoader exposes this saver through toObservable. Scalar
 * fields are written unconditionally. Optional strings keep or overwrite older values, and club
 * lists and image URLs have their keys removed before being rewritten. The two mapper saves pass
 * their results to callbacks that ignore success and log errors.
 */
package app.profile.sync.callback;

import android.text.TextUtils;

import app.common.CommonUtils;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.database.status.StatusMapper;
import app.database.status.StatusService;
import app.database.status.StatusSink;
import app.db.query.task.CountTask;
import app.di.activity.ElraLorComponent;
import app.fitness.units.LengthUnit;
import app.fitness.units.WeightUnit;
import app.model.user.UserProfile;
import club.dalvomex.db.ClubMember;
import club.dalvomex.db.ClubMemberMapper;

import java.util.List;
import java.util.Locale;

public class UserProfileSaver extends CountTask {
    public UserProfile user;
    /**
     * Set in the constructor to a StatusSink holding a StatusMapper and a StatusService wired with
     * base dependencies and a ClubMemberMapper.
     */
    public StatusSink memberRepository;

    public UserProfileSaver(UserProfile userProfile) {
        user = userProfile;
        ElraLorComponent component = (ElraLorComponent) app.util.CommonUtils.buildComponent(ElraLorComponent.builder());
        component.createBaseDependencies();
        component.createBaseDependencies();
        StatusSink statusSink = new StatusSink();
        statusSink.clubMemberDataMapper = new StatusMapper();
        StatusService statusService = new StatusService();
        statusService.baseDependencies = component.createBaseDependencies();
        statusService.clubMemberMapper = new ClubMemberMapper();
        statusSink.statusService = statusService;
        this.memberRepository = statusSink;
    }

    /**
     * Always overwrites key str, storing "-" when str2 is null or empty. For example, an empty
     * last name is stored as "-".
     */
    public final void putStringOrDash(String str, String str2) {
        String str3;
        if (TextUtils.isEmpty(str2)) {
            str3 = "-";
        } else {
            str3 = str2;
        }
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, str, str3);
    }

    /**
     * Writes only when str2 has text, so a null or empty value leaves any earlier stored value in
     * place, unlike putStringOrDash.
     */
    public final void putNonEmptyString(String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            CommonUtils.putValue(BaseApplication.appPreferences.prefs, str, str2);
        }
    }

    @Override
    public int countRows() {
        // Clamps the long id into int range. For example, 5000000000 becomes 2147483647, and
        // anything below -2147483648 becomes -2147483648.
        int saturatedCast = (int) Math.max(Math.min(2147483647L, user.id), -2147483648L);
        // The metric flags are true only for centimetres and kilograms, and any other unit stores
        // false.
        boolean equals = user.height.unit == LengthUnit.CM;
        boolean equals2 = user.getWeightUnit() == WeightUnit.KG;
        String language = user.language;
        // A null or empty language falls back to "en".
        if (TextUtils.isEmpty(language)) {
            language = "en";
        }
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.prouser", user.isProUser());
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.userid", saturatedCast);
        // The same clamped id is kept in BaseApplication.storage, so it matches the saved
        // preference.
        BaseApplication.storage.userId = saturatedCast;
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.lastmodified", user.lastModified.getMillis());
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.length_uses_metric", equals);
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.weight_uses_metric", equals2);
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.activated", user.activated);
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.language", language);
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.gender", user.gender.getInitial());
        // Height and weight are written as floats through their own editor calls, each applied
        // separately.
        BaseApplication.appPreferences.prefs.edit().putFloat("profile.length", user.height.value).apply();
        BaseApplication.appPreferences.prefs.edit().putFloat("profile.weight", user.getWeight().getValue()).apply();
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.total_min", user.totalMinutes);
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.total_km", user.totalKm);
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.total_kcal", user.totalKcal);
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.fitnesspoints", user.fitnessPoints);
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.nr_likes", user.nrLikes);
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.nr_followers", user.nrFollowers);
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.nr_following", user.nrFollowing);
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.has_coach", user.hasCoach);
        BaseApplication.appPreferences.setEmail(user.email);
        putStringOrDash("profile.fullname", user.fullName);
        putStringOrDash("profile.firstname", user.firstName);
        putStringOrDash("profile.lastname", user.lastName);
        putStringOrDash("profile.username", user.username);
        putStringOrDash("profile.username_url", user.usernameUrl);
        putStringOrDash("profile.birthdate", user.birthdate);

        // City, country and timezone keep their previously stored values when the profile has
        // none.
        putNonEmptyString("profile.city", user.city);
        putNonEmptyString("profile.country", user.country);
        putNonEmptyString("profile.timezone", user.getTimezone());

        // An empty content language falls back to the device locale's language, not to "en" as
        // language does.
        String str3 = user.contentLanguage;
        if (TextUtils.isEmpty(str3)) {
            str3 = Locale.getDefault().getLanguage();
        }
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.content_lang", str3);

        BaseApplication.appPreferences.reorderMetrics(user.selectedMetrics);

        List<Integer> clubIds = user.clubIds;
        if (!clubIds.isEmpty()) {
            // The stored primary club id is cast to int for the lookup. If no primary club exists,
            // or it is not in clubIds, the first club becomes primary. For example, clubIds [7, 9]
            // with stored primary 4 sets primary to 7.
            boolean primaryClubMissing = !clubIds.contains((int) BaseApplication.appPreferences.getPrimaryClubId());
            if (!BaseApplication.appPreferences.hasPrimaryClub() || primaryClubMissing) {
                int firstClubId = clubIds.get(0);
                CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.primary_club", (long) firstClubId);
            }
            // The whole list is stored as one string built by joinIds.
            CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.clubs", joinIds(clubIds));
        } else {
            // With no clubs, the primary club, the club list, the club prefs, the feature flags
            // and every key starting with "member." are cleared.
            CommonUtils.removeKey(BaseApplication.appPreferences.prefs, "profile.primary_club");
            BaseApplication.appPreferences.prefs.edit().remove("profile.clubs").apply();
            BaseApplication.clearClubPrefs();
            BaseApplication.appPreferences.clearFeatureFlags();
            AppPreferences.clearWithPrefix(BaseApplication.appPreferences.prefs, "member.");
        }

        // The key is removed first, so an empty admin list leaves no stale value. The coach and
        // employee lists below follow the same rule.
        CommonUtils.removeKey(BaseApplication.appPreferences.prefs, "profile.admin_clubs");
        List<Integer> adminClubIds = user.adminClubIds;
        if (!adminClubIds.isEmpty()) {
            CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.admin_clubs", joinIds(adminClubIds));
        }

        CommonUtils.removeKey(BaseApplication.appPreferences.prefs, "profile.coach_clubs");
        List<Integer> coachClubIds = user.coachClubIds;
        if (!coachClubIds.isEmpty()) {
            CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.coach_clubs", joinIds(coachClubIds));
        }

        CommonUtils.removeKey(BaseApplication.appPreferences.prefs, "profile.employee_clubs");
        List<Integer> employeeClubIds = user.employeeClubIds;
        if (!employeeClubIds.isEmpty()) {
            CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.employee_clubs", joinIds(employeeClubIds));
        }

        CommonUtils.removeKey(BaseApplication.appPreferences.prefs, "profile.avatar");
        String avatarUrl = user.avatarUrl;
        // The avatar is rewritten only for a URL with non-whitespace text, so a blank URL such as
        // "   " leaves the key cleared.
        if (!TextUtils.isEmpty(avatarUrl) && TextUtils.getTrimmedLength(avatarUrl) > 0) {
            CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.avatar", avatarUrl);
        }

        // The cover image URL follows the same remove-then-write rule as the avatar.
        CommonUtils.removeKey(BaseApplication.appPreferences.prefs, "profile.coverimg");
        String coverImgUrl = user.coverImageUrl;
        if (!TextUtils.isEmpty(coverImgUrl) && TextUtils.getTrimmedLength(coverImgUrl) > 0) {
            CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.coverimg", coverImgUrl);
        }
        // Records when this write happened, in milliseconds since the epoch.
        CommonUtils.putValue(BaseApplication.appPreferences.prefs, "profile.lastupdate", System.currentTimeMillis());

        UserProfile profile = user;
        StatusSink memberRepository = this.memberRepository;
        // saveUser's result is passed to a with a success callback that ignores the Integer and an
        // error callback that logs the throwable.
        memberRepository.clubMemberDataMapper.saveUser(profile).a(new IntegerIgnoreAction(this), new ThrowableLogAction(this));
        List<ClubMember> clubMembers = profile.getClubMemberships();
        this.memberRepository.clubMemberDataMapper.saveClubMembers(clubMembers).a(new ResultIgnoreAction(this), new ErrorLogAction(this));
        StatusSink repository = this.memberRepository;
        // Memberships are also mapped and saved through the StatusSink itself, separately from the
        // mapper save above.
        repository.save(repository.mapClubMembers(profile.getClubMemberships()));
        // Returns 1 regardless of the lists or the save outcomes.
        return 1;
    }

    // Joins the ids into one string, each followed by '|'
    public final String joinIds(List<Integer> ids) {
        // For [3, 8] the loop appends "3|" and then "8|". An empty list returns the builder
        // exactly as createBuilder produced it.
        StringBuilder sb = CommonUtils.createBuilder('|');
        for (int i = 0; i < ids.size(); i++) {
            sb.append(ids.get(i));
            sb.append('|');
        }
        return sb.toString();
    }
}
