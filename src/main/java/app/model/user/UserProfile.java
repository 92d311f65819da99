/*
 * Holds one user's profile: identity, names, body measures, club role lists, selected metrics and
 * activity counts. The constructor stores every argument as given, except that each null list or
 * set becomes a fresh empty one. Some fields are final and set once. The editable ones can be
 * changed directly or through setters, and setGender and setAvatar also stamp lastModified with
 * the current time.
 */
package app.model.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import club.dalvomex.db.ClubMember;
import app.fitness.units.HeightValue;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.workout.model.Gender;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class UserProfile {

    public final long id;
    public String email;
    public String username;
    @Nullable
    public final String usernameUrl;
    public final String fullName;
    public final String displayName;

    public String firstName;
    public String lastName;
    public Gender gender;

    public String avatarUrl;
    public final String coverImageUrl;
    public String birthdate;
    public final boolean proUser;
    public final boolean activated;
    public String language;
    public String contentLanguage;
    public HeightValue height;
    public WeightValue weight;

    /**
     * Marked nullable, but the constructor never leaves it null; only a later direct assignment
     * could.
     */
    @Nullable
    public List<ClubMember> clubMemberships;
    /**
     * The club id lists are kept by reference, so changes made through the caller's list also show
     * in this profile.
     */
    public final List<Integer> clubIds;
    public final List<Integer> coachClubIds;
    public final List<Integer> adminClubIds;
    public final List<Integer> employeeClubIds;
    /**
     * An insertion-ordered set, so metrics keep the order they were added in and duplicates
     * collapse.
     */
    public LinkedHashSet<String> selectedMetrics;

    /**
     * Not final, unlike most stored values, so refreshLastModified can replace it.
     */
    public Timestamp lastModified;
    public final long totalKcal;
    public final long totalMinutes;
    public final long totalKm;
    public final long fitnessPoints;
    public final String country;
    public final String city;
    @Nullable
    public final String timezone;
    public final long nrLikes;
    public final long nrFollowers;
    public final long nrFollowing;

    public final boolean hasCoach;

    /**
     * The argument order has displayName before fullName, while the fields are declared the other
     * way round, so callers must follow this order. The NonNull marks are annotations only, and
     * nothing here checks them.
     */
    public UserProfile(
            long userId,
            @NonNull String email,
            @NonNull String username,
            @Nullable String usernameUrl,
            @NonNull String displayName,
            @NonNull String fullName,
            @NonNull String firstName,
            @NonNull String lastName,
            @NonNull Gender gender,
            @NonNull String avatarUrl,
            @NonNull String coverImageUrl,
            @NonNull String birthdate,
            boolean proUser,
            boolean isActivated,
            String language,
            String contentLanguage,
            @NonNull HeightValue height,
            @NonNull WeightValue weight,
            List<Integer> clubIds,
            Timestamp lastModified,
            long totalKcal,
            long totalMinutes,
            long totalKm,
            long fitnessPoints,
            String country,
            String city,
            @Nullable String timezone,
            List<Integer> coachClubIds,
            List<Integer> adminClubIds,
            List<Integer> employeeClubIds,
            LinkedHashSet<String> selectedMetrics,
            boolean hasCoach,
            long nrLikes,
            long nrFollowers,
            long nrFollowing,
            List<ClubMember> clubMemberships
    ) {
        this.id = userId;
        this.email = email;
        this.username = username;
        this.usernameUrl = usernameUrl;
        this.fullName = fullName;
        this.displayName = displayName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.avatarUrl = avatarUrl;
        this.coverImageUrl = coverImageUrl;
        this.birthdate = birthdate;
        this.proUser = proUser;
        this.activated = isActivated;
        this.language = language;
        this.contentLanguage = contentLanguage;
        this.height = height;
        this.weight = weight;
        // A null membership list is swapped for a new empty list, so getClubMemberships returns
        // non-null right after construction.
        this.clubMemberships = clubMemberships == null ? new ArrayList<>() : clubMemberships;

        this.clubIds = clubIds == null ? new ArrayList<>() : clubIds;
        this.lastModified = lastModified;
        this.totalKcal = totalKcal;
        this.totalMinutes = totalMinutes;
        this.totalKm = totalKm;
        this.fitnessPoints = fitnessPoints;
        this.country = country;
        this.city = city;
        this.timezone = timezone;
        this.coachClubIds = coachClubIds == null ? new ArrayList<>() : coachClubIds;
        this.adminClubIds = adminClubIds == null ? new ArrayList<>() : adminClubIds;
        this.employeeClubIds = employeeClubIds == null ? new ArrayList<>() : employeeClubIds;
        this.selectedMetrics = selectedMetrics == null ? new LinkedHashSet<>() : selectedMetrics;
        this.hasCoach = hasCoach;
        this.nrLikes = nrLikes;
        this.nrFollowers = nrFollowers;
        this.nrFollowing = nrFollowing;
    }

    public void setGender(@NonNull Gender gender) {
        this.gender = gender;
        refreshLastModified();
    }

    @Nullable
    public String getTimezone() {
        return timezone;
    }

    @NonNull
    public WeightValue getWeight() {
        return weight;
    }

    @NonNull
    public WeightUnit getWeightUnit() {
        // Delegates to the weight value, so a null weight throws NullPointerException here.
        return weight.getUnit();
    }

    public boolean isProUser() {
        return proUser;
    }

    @NonNull
    public final Timestamp refreshLastModified() {
        lastModified = Timestamp.now();
        return lastModified;
    }

    public void setAvatar(@NonNull String avatarUrl) {
        this.avatarUrl = avatarUrl;
        refreshLastModified();
    }


    @Nullable
    public  List<ClubMember> getClubMemberships() {
        return clubMemberships;
    }
}
