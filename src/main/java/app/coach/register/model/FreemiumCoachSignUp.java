/*
 * Value object with the details a new freemium coach enters at sign-up, plus survey answers about
 * client amount, physical location and goals. Its fields are final and set only by the
 * constructor, which throws before assigning anything if any reference argument is null, so every
 * built instance has all ten fields non-null. Equality, hashing and the string form all walk the
 * same ten fields in constructor-parameter order, so two sign-ups are equal only when every field
 * matches.
 */
package app.coach.register.model;

import app.workout.model.Gender;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FreemiumCoachSignUp {
    public final String businessName;
    public final String businessPhone;
    public final String email;
    public final String firstName;
    public final Gender gender;
    public final String lastName;
    public final String password;
    public final String surveyClientAmount;
    public final boolean surveyHasPhysicalLocation;
    public final List<String> surveyGoals;

    /**
     * Arguments are checked in parameter order, and the surveyGoals check also guards the
     * assignments. checkNotNullParameter throws a NullPointerException naming the first null
     * parameter, so the throw null after it is never reached. The boolean needs no check since it
     * cannot be null.
     */
    public FreemiumCoachSignUp(String firstName, String lastName, Gender gender, String businessName, String businessPhone, String email, String password, String surveyClientAmount, boolean surveyHasPhysicalLocation, List<String> surveyGoals) {
        if (firstName == null) {
            Intrinsics.checkNotNullParameter(null, "firstName");
            throw null;
        } else if (lastName == null) {
            Intrinsics.checkNotNullParameter(null, "lastName");
            throw null;
        } else if (gender == null) {
            Intrinsics.checkNotNullParameter(null, "gender");
            throw null;
        } else if (businessName == null) {
            Intrinsics.checkNotNullParameter(null, "businessName");
            throw null;
        } else if (businessPhone == null) {
            Intrinsics.checkNotNullParameter(null, "businessPhone");
            throw null;
        } else if (email == null) {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        } else if (password == null) {
            Intrinsics.checkNotNullParameter(null, "password");
            throw null;
        } else if (surveyClientAmount == null) {
            Intrinsics.checkNotNullParameter(null, "surveyClientAmount");
            throw null;
        } else if (surveyGoals != null) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.gender = gender;
            this.businessName = businessName;
            this.businessPhone = businessPhone;
            this.email = email;
            this.password = password;
            this.surveyClientAmount = surveyClientAmount;
            this.surveyHasPhysicalLocation = surveyHasPhysicalLocation;
            this.surveyGoals = surveyGoals;
        } else {
            Intrinsics.checkNotNullParameter(null, "surveyGoals");
            throw null;
        }
    }

    /**
     * Only email and password get accessors; the other fields are public and read directly.
     */
    public final String getEmail() {
        return email;
    }

    public final String getPassword() {
        return password;
    }

    /**
     * A same-reference match returns true at once. Otherwise the other object must be a
     * FreemiumCoachSignUp and every field must match, using null-tolerant areEqual for references
     * and != for the boolean. The first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FreemiumCoachSignUp) {
                FreemiumCoachSignUp freemiumCoachSignUp = (FreemiumCoachSignUp) obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, freemiumCoachSignUp.firstName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, freemiumCoachSignUp.lastName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.gender, freemiumCoachSignUp.gender) || !kotlin.jvm.internal.Intrinsics.areEqual(this.businessName, freemiumCoachSignUp.businessName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.businessPhone, freemiumCoachSignUp.businessPhone) || !kotlin.jvm.internal.Intrinsics.areEqual(this.email, freemiumCoachSignUp.email) || !kotlin.jvm.internal.Intrinsics.areEqual(this.password, freemiumCoachSignUp.password) || !kotlin.jvm.internal.Intrinsics.areEqual(this.surveyClientAmount, freemiumCoachSignUp.surveyClientAmount) || this.surveyHasPhysicalLocation != freemiumCoachSignUp.surveyHasPhysicalLocation || !kotlin.jvm.internal.Intrinsics.areEqual(this.surveyGoals, freemiumCoachSignUp.surveyGoals)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in the same order equals compares them, adding each hash and then
     * multiplying by 31, with int overflow wrapping silently. For example, firstName "A" has hash
     * 65, giving 65 * 31 = 2015 before lastName's hash is added. Equal objects therefore always
     * get equal hashes.
     */
    public int hashCode() {
        String firstName = this.firstName;
        int goalsHash = 0;
        int result = (firstName != null ? firstName.hashCode() : 0) * 31;
        String lastName = this.lastName;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        result = (result + this.gender.hashCode()) * 31;
        String businessName = this.businessName;
        result = (result + (businessName != null ? businessName.hashCode() : 0)) * 31;
        String businessPhone = this.businessPhone;
        result = (result + (businessPhone != null ? businessPhone.hashCode() : 0)) * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        String password = this.password;
        result = (result + (password != null ? password.hashCode() : 0)) * 31;
        String surveyClientAmount = this.surveyClientAmount;
        result = (result + (surveyClientAmount != null ? surveyClientAmount.hashCode() : 0)) * 31;
        // Maps the boolean to 1 or 0 so it can join the int fold like the other fields.
        int locationHash = this.surveyHasPhysicalLocation ? 1 : 0;
        result = (result + locationHash) * 31;
        List<String> list = this.surveyGoals;
        if (list != null) {
            goalsHash = list.hashCode();
        }
        return result + goalsHash;
    }

    /**
     * Renders FreemiumCoachSignUp(name=value, ...) for all ten fields in constructor-parameter
     * order, with the goals list printed through its own toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("FreemiumCoachSignUp(firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", businessName=");
        builder.append(this.businessName);
        builder.append(", businessPhone=");
        builder.append(this.businessPhone);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(", surveyClientAmount=");
        builder.append(this.surveyClientAmount);
        builder.append(", surveyHasPhysicalLocation=");
        builder.append(this.surveyHasPhysicalLocation);
        builder.append(", surveyGoals=");
        builder.append(this.surveyGoals);
        builder.append(")");
        return builder.toString();
    }
}
