/*
 * Holds a user's profile in mutable public fields, several of them with getters. The constructor
 * rejects a null for displayName, avatar, coverImageId, gender, countryCode or city, checking in
 * that order and throwing IllegalArgumentException named after the first null one, so a call with
 * several nulls reports only the first. The Long counts and totals are boxed and may be null.
 */
package app.users.profile;

public final class UserProfile {

    public int id;
    public String displayName;
    public String avatar;
    public String coverImageId;
    public int level;
    public boolean verified;
    public String countryCode;
    public String city;
    /**
     * Boxed so a count can be null; unboxing a null one, for example assigning getFollowerCount()
     * to a long, throws NullPointerException.
     */
    public Long followerCount;
    public Long followingCount;
    public Long workoutCount;
    public Long achievementCount;
    public boolean active;
    public boolean private_profile;
    /** The user's lifetime totals; null when the server sent none. */
    public Long totalKcal;
    public Long totalMin;
    public Long totalKm;
    public Long fitnessPoints;

    public UserProfile(int id, boolean active, String displayName, String avatar, String coverImageId, boolean pro, String gender,
            int level, boolean verified, String countryCode, String city, Long followerCount, Long followingCount, Long workoutCount,
            Long achievementCount, boolean local, boolean private_profile1) {
        // Every check runs before any field is assigned, so no field is set unless all six strings
        // are non-null.
        if(displayName == null) {
            throw new IllegalArgumentException("userDisplayname");
        } else if(avatar == null) {
            throw new IllegalArgumentException("userAvatar");
        } else if(coverImageId == null) {
            throw new IllegalArgumentException("coverImageId");
        } else if(gender == null) {
            throw new IllegalArgumentException("gender");
        } else if(countryCode == null) {
            throw new IllegalArgumentException("countryCode");
        } else if(city == null) {
            throw new IllegalArgumentException("city");
        } else {
            // displayName is non-null here; unlike UserCompact there is no empty-string default,
            // so a missing name fails instead.
            this.id = id;
            this.displayName = displayName;
            this.avatar = avatar;
            this.coverImageId = coverImageId;
            this.level = level;
            this.verified = verified;
            this.countryCode = countryCode;
            this.city = city;
            this.followerCount = followerCount;
            this.followingCount = followingCount;
            this.workoutCount = workoutCount;
            this.achievementCount = achievementCount;
            this.active = local;
            this.private_profile = private_profile1;
        }
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public final Long getAchievementCount() {
        return this.achievementCount;
    }

    public final Long getFollowerCount() {
        return this.followerCount;
    }

    public final Long getWorkoutCount() {
        return this.workoutCount;
    }

    public final Long getFollowingCount() {
        return this.followingCount;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    /** The profile's user id, the id other screens open a profile by. */
    public final int getUserId() {
        return this.id;
    }
}
