/*
 * Holds one coach client's profile, address, bank and pro-membership fields, and normalises some
 * of them as it is built. The constructor rejects a null first name, last name or modified time,
 * and turns ids at or below zero into null. It also lowercases a non-empty email, stores an empty
 * email as "", and turns an empty language into null. The getters add derived values on top of the
 * stored fields: a full name, a default picture path, a parsed birthday and an age in whole years.
 */
package app.elritec;

import android.text.TextUtils;

import app.fitness.units.Timestamp;
import app.workout.model.Gender;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import k1.w.c.Intrinsics;

public final class ElriTec {

    public ElriTec(Long id, Long memberId, Long userId, long clubId, float length, float weight,
                String picture, String firstname, String lastname, String email,
                String phoneLandline, String phoneMobile, String birthday, String language,
                String street, String streetExtra, String zipCode, String city, String countryCode,
                Gender gender, String accountNumber, String accountHolder, String accountPlace, String bicCode,
                boolean isPro, Timestamp proStart, Timestamp proEnd, Timestamp lastInviteSent,
                boolean userActivationPending, boolean dirty, Timestamp modified) {

        if (firstname == null) {
            Intrinsics.a("firstname");
            throw null;
        }

        if (lastname == null) {
            Intrinsics.a("lastname");
            throw null;
        }

        if (modified == null) {
            Intrinsics.a("modified");
            throw null;
        }

        this.clubId = clubId;
        this.length = length;
        this.weight = weight;
        this.firstname = firstname;
        this.lastname = lastname;
        this.email = email;
        this.phoneLandline = phoneLandline;
        this.phoneMobile = phoneMobile;
        this.birthday = birthday;
        this.street = street;
        this.streetExtra = streetExtra;
        this.zipCode = zipCode;
        this.city = city;
        this.countryCode = countryCode;
        this.gender = gender;
        this.accountNumber = accountNumber;
        this.accountHolder = accountHolder;
        this.accountPlace = accountPlace;
        this.bicCode = bicCode;
        this.isPro = isPro;
        this.proStart = proStart;
        this.proEnd = proEnd;
        this.lastInviteSent = lastInviteSent;
        this.userActivationPending = userActivationPending;
        this.dirty = dirty;
        this.modified = modified;
        // Built once here from the two name fields, so later writes to the public firstname or
        // lastname do not change it; "Ann" and "Lee" give "Ann Lee".
        this.fullName = this.firstname + " " + this.lastname;

        setId(id);
        setMemberId(memberId);

        // Uses the same rule as setId: null, zero and negative values all become null.
        this.userId = userId != null && userId > 0 ? userId : null;

        this.clubId = clubId;
        this.picture = picture;
        // toLowerCase() without a locale follows the device's default locale.
        this.email = TextUtils.isEmpty(this.email) ? "" : email.toLowerCase();
        this.language = TextUtils.isEmpty(language) ? null : language;
    }

    public final void setId(Long id) {
        // Zero and negative ids are stored as null, so a stored id is either null or positive.
        this.id = id == null || id <= 0 ? null : id;
    }

    public final void setMemberId(Long memberId) {
        this.memberId = memberId == null || memberId <= 0 ? null : memberId;
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getPhoneLandline() {
        return phoneLandline;
    }

    /**
     * An empty or null picture yields a path built from the gender initial, falling back to "m"; a
     * null gender gives "/images/profile_pic_m.jpg". The mapper persists this derived path, so a
     * row read back later has a non-empty picture.
     */
    public final String getPicture() {
        if (TextUtils.isEmpty(picture)) {
            String genderInitial = gender != null ? this.gender.getInitial() : "m";
            return "/images/profile_pic_" + genderInitial + ".jpg";
        } else {
            return picture;
        }
    }

    public final boolean hasEmail() {
        return !TextUtils.isEmpty(email);
    }

    public final boolean hasPhoneMobile() {
        return !TextUtils.isEmpty(phoneMobile);
    }

    /**
     * The id fields are public, so a direct write can bypass setMemberId; this check repeats the
     * positive-value rule instead of relying on the setter.
     */
    public final boolean hasMemberId() {
        return memberId != null && memberId > 0;
    }

    public final boolean hasUserId() {
        return userId != null && userId > 0;
    }

    public final void setLanguage(String language) {
        this.language = TextUtils.isEmpty(language) ? null : language;
    }

    /**
     * Expects day-month-year with dashes, for example "09-04-2020". It returns null when the
     * birthday is empty or does not parse. SimpleDateFormat is lenient by default, so an
     * out-of-range day such as "32-01-2000" rolls into the next month rather than failing.
     */
    public final Date getBirthdayDate() {
        if (TextUtils.isEmpty(birthday)) {
            return null;
        }

        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(birthday);
        } catch (ParseException error) { ; }

        return null;
    }

    /**
     * Age in whole years. It is one less if today's month and day are still before the birth
     * month and day; for example, born on 19 July 1990 and today is 9 April 2020 gives 29.
     */
    public final Integer getAge() {
        if (TextUtils.isEmpty(birthday)) {
            return null;
        }

        try {
            // Uses the same pattern as getBirthdayDate. A ParseException is swallowed, so a
            // malformed birthday gives null, not an exception.
            Date birthdate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(birthday);

            Calendar dobCalendar = Calendar.getInstance();
            dobCalendar.setTime(birthdate);

            Calendar todayCalendar = Calendar.getInstance();
            // The plain year difference is one too high until the birthday has passed this year,
            // which the check below corrects.
            int age = todayCalendar.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR);

            if (todayCalendar.get(Calendar.MONTH) < dobCalendar.get(Calendar.MONTH)
                    || (todayCalendar.get(Calendar.MONTH) == dobCalendar.get(Calendar.MONTH)
                    && todayCalendar.get(Calendar.DAY_OF_MONTH) < dobCalendar.get(Calendar.DAY_OF_MONTH)))
                age--;

            return age;

        } catch (ParseException error) { ; }

        return null;
    }

    public final String fullName;

    public Long id;

    public Long memberId;

    public Long userId;

    public long clubId;

    public final float length;

    public final float weight;

    public String picture;

    public String firstname;

    public String lastname;

    public String email;

    public final String phoneLandline;

    public String phoneMobile;

    public String birthday;

    public String language;

    public String street;

    public String streetExtra;

    public String zipCode;

    public String city;

    public String countryCode;

    public Gender gender;

    public String accountNumber;

    public String  accountHolder;

    public String accountPlace;

    public String bicCode;

    public boolean isPro;

    public Timestamp proStart;

    public Timestamp proEnd;

    public Timestamp lastInviteSent;

    public boolean userActivationPending;

    /**
     * The mapper builds JSON-sourced clients with this set to false and stores it as 1 or 0.
     */
    public boolean dirty;

    public Timestamp modified;
}
