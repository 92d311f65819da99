/*
 * Holds one coach's profile in final fields. The constructor rejects null for the names, job
 * title, gender, skills and products, stores the thirteen values it is given, and then derives
 * fullName and the four contact flags from them. equals, hashCode and toString cover only those
 * thirteen given fields, in declaration order. CoachProfileMapper in this package builds these
 * objects from JSON models and turns them back into request models.
 */
package app.coach.profile;

import app.workout.model.Gender;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CoachProfile implements Serializable {
    public final long userId;
    public final long memberId;
    public final String firstName;
    public final String lastName;
    /**
     * Derived rather than passed in: it is firstName, a space, then lastName.
     */
    public final String fullName;
    public final String jobTitle;
    public final String thumbId;
    public final Gender gender;
    public final String bio;
    public final String phone;
    public final String email;
    public final String link;
    /**
     * Each has-flag is true only when the matching string is non-null and non-empty; a blank value
     * such as " " still counts as present.
     */
    public final boolean hasPhone;
    public final boolean hasEmail;
    public final boolean hasLink;
    /**
     * True when at least one of phone, email or link is present.
     */
    public final boolean hasContactInfo;
    public final List<CoachSkill> skills;
    public final List<CoachProfileProduct> products;

    /**
     * thumbId, bio, phone, email and link may be null. The other object parameters are checked in
     * the order firstName, lastName, jobTitle, gender, skills, products, and the first null one
     * fails with an exception naming it.
     */
    public CoachProfile(long userId, long memberId, String firstName, String lastName, String jobTitle, String thumbId, Gender gender, String bio, String phone, String email, String link, List<CoachSkill> skills, List<CoachProfileProduct> products) {
        if (firstName == null) {
            Intrinsics.checkNotNullParameter(null, "firstName");
            throw null;
        } else if (lastName == null) {
            Intrinsics.checkNotNullParameter(null, "lastName");
            throw null;
        } else if (jobTitle == null) {
            Intrinsics.checkNotNullParameter(null, "jobTitle");
            throw null;
        } else if (gender == null) {
            Intrinsics.checkNotNullParameter(null, "gender");
            throw null;
        } else if (skills == null) {
            Intrinsics.checkNotNullParameter(null, "skills");
            throw null;
        } else if (products != null) {
            this.userId = userId;
            this.memberId = memberId;
            this.firstName = firstName;
            this.lastName = lastName;
            this.jobTitle = jobTitle;
            this.thumbId = thumbId;
            this.gender = gender;
            this.bio = bio;
            this.phone = phone;
            this.email = email;
            this.link = link;
            this.skills = skills;
            this.products = products;
            // Example: "Ana" and "Lee" give "Ana Lee"; an empty lastName leaves a trailing space,
            // as in "Ana ".
            this.fullName = this.firstName + " " + this.lastName;
            CharSequence phoneText = this.phone;
            // linkEmpty starts true and is cleared only for a non-null, non-empty link, which
            // gives hasLink the same rule as phone and email.
            boolean linkEmpty = true;
            // true ^ x is the same as !x, so hasPhone is the negation of "null or empty".
            this.hasPhone = true ^ (phoneText == null || phoneText.length() == 0);
            CharSequence emailText = this.email;
            this.hasEmail = true ^ (emailText == null || emailText.length() == 0);
            CharSequence linkText = this.link;
            if (!(linkText == null || linkText.length() == 0)) {
                linkEmpty = false;
            }
            this.hasLink = true ^ linkEmpty;
            // Must come after the three flag assignments above, because it reads them.
            this.hasContactInfo = this.hasPhone || this.hasEmail || this.hasLink;
        } else {
            Intrinsics.checkNotNullParameter(null, "products");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CoachProfile) {
                CoachProfile coachProfile = (CoachProfile) obj;
                // Ids compare by value and the other fields with null-tolerant equality, while
                // lists compare element by element. fullName and the has-flags are skipped, which
                // cannot make equal profiles differ, since those flags follow only from compared
                // fields.
                if (this.userId == coachProfile.userId && this.memberId == coachProfile.memberId && Intrinsics.areEqual((Object) this.firstName, (Object) coachProfile.firstName) && Intrinsics.areEqual((Object) this.lastName, (Object) coachProfile.lastName) && Intrinsics.areEqual((Object) this.jobTitle, (Object) coachProfile.jobTitle) && Intrinsics.areEqual((Object) this.thumbId, (Object) coachProfile.thumbId) && Intrinsics.areEqual(this.gender, coachProfile.gender) && Intrinsics.areEqual((Object) this.bio, (Object) coachProfile.bio) && Intrinsics.areEqual((Object) this.phone, (Object) coachProfile.phone) && Intrinsics.areEqual((Object) this.email, (Object) coachProfile.email) && Intrinsics.areEqual((Object) this.link, (Object) coachProfile.link) && Intrinsics.areEqual(this.skills, coachProfile.skills) && Intrinsics.areEqual(this.products, coachProfile.products)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long userId = this.userId;
        long memberId = this.memberId;
        String firstName = this.firstName;
        int i = 0;
        // Starts the usual 31-multiplier chain. Each long is folded to an int by XOR of its high
        // and low halves, as Long.hashCode does. Each later field's hash is then added and the
        // running total multiplied by 31, with a null field adding 0.
        int withFirstName = ((firstName != null ? firstName.hashCode() : 0) + ((((int) (userId ^ (userId >>> 32))) * 31) + ((int) (memberId ^ (memberId >>> 32)))) * 31) * 31;
        String lastName = this.lastName;
        int withLastName = (withFirstName + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String jobTitle = this.jobTitle;
        int withJobTitle = (withLastName + (jobTitle != null ? jobTitle.hashCode() : 0)) * 31;
        String thumbId = this.thumbId;
        int withThumbId = (withJobTitle + (thumbId != null ? thumbId.hashCode() : 0)) * 31;
        Gender gender = this.gender;
        int withGender = (withThumbId + (gender != null ? gender.hashCode() : 0)) * 31;
        String bio = this.bio;
        int withBio = (withGender + (bio != null ? bio.hashCode() : 0)) * 31;
        String phone = this.phone;
        int withPhone = (withBio + (phone != null ? phone.hashCode() : 0)) * 31;
        String email = this.email;
        int withEmail = (withPhone + (email != null ? email.hashCode() : 0)) * 31;
        String link = this.link;
        int withLink = (withEmail + (link != null ? link.hashCode() : 0)) * 31;
        List<CoachSkill> skills = this.skills;
        int withSkills = (withLink + (skills != null ? skills.hashCode() : 0)) * 31;
        List<CoachProfileProduct> products = this.products;
        if (products != null) {
            i = products.hashCode();
        }
        // products is added last with no further multiply, ending the chain.
        return withSkills + i;
    }

    @Override
    public String toString() {
        // Prints the thirteen constructor values in declaration order; fullName and the flags are
        // not printed.
        StringBuilder builder = new StringBuilder("CoachProfile(userId=");
        builder.append(this.userId);
        builder.append(", memberId=");
        builder.append(this.memberId);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", jobTitle=");
        builder.append(this.jobTitle);
        builder.append(", thumbId=");
        builder.append(this.thumbId);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", bio=");
        builder.append(this.bio);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", skills=");
        builder.append(this.skills);
        builder.append(", products=");
        builder.append(this.products);
        builder.append(")");
        return builder.toString();
    }
}
