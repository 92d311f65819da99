/*
 * Builds the JSON body for creating or updating a club member; the create and update requests in
 * this package return an instance directly as their POST body. The constructor first nulls each
 * argument whose bit is set in defaultsMask. It then writes the remaining values into this object
 * under snake_case keys. Text and time fields go through JsonPayload helpers, gender and birthday
 * are converted first, and address and bank fields are added only when non-null. A JSONException
 * raised while building leaves the constructor unchecked through rethrow.
 */
package app.clubmember.body;

import app.fitness.units.Timestamp;
import app.workout.model.DataUtils;
import app.workout.model.Gender;
import json.JsonPayload;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;

public final class ClubMemberRequestBody extends JsonPayload {
    /**
     * Bit i of defaultsMask matches the i-th parameter, from 1 for firstName up to 2097152 for
     * proEnd; for example a mask of 5 (1 + 4) discards firstName and timestampEdit even when they
     * were passed non-null.
     */
    public ClubMemberRequestBody(String firstName, String lastName, Timestamp timestampEdit, String email, Gender gender, Date birthday, String phone, String mobile, String zip, String street, String streetExtra, String place, String country, String bankAccountOwner, String bankAccountNumber, String bankAccountPlace, String bankBicCode, String language, String picture, Boolean isPro, Timestamp proStart, Timestamp proEnd, int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching argument with null
        firstName = (defaultsMask & 1) != 0 ? null : firstName;
        lastName = (defaultsMask & 2) != 0 ? null : lastName;
        timestampEdit = (defaultsMask & 4) != 0 ? null : timestampEdit;
        email = (defaultsMask & 8) != 0 ? null : email;
        gender = (defaultsMask & 16) != 0 ? null : gender;
        birthday = (defaultsMask & 32) != 0 ? null : birthday;
        phone = (defaultsMask & 64) != 0 ? null : phone;
        mobile = (defaultsMask & 128) != 0 ? null : mobile;
        zip = (defaultsMask & 256) != 0 ? null : zip;
        street = (defaultsMask & 512) != 0 ? null : street;
        streetExtra = (defaultsMask & 1024) != 0 ? null : streetExtra;
        place = (defaultsMask & 2048) != 0 ? null : place;
        country = (defaultsMask & 4096) != 0 ? null : country;
        bankAccountOwner = (defaultsMask & 8192) != 0 ? null : bankAccountOwner;
        bankAccountNumber = (defaultsMask & 16384) != 0 ? null : bankAccountNumber;
        bankAccountPlace = (defaultsMask & 32768) != 0 ? null : bankAccountPlace;
        bankBicCode = (defaultsMask & 65536) != 0 ? null : bankBicCode;
        language = (defaultsMask & 131072) != 0 ? null : language;
        picture = (defaultsMask & 262144) != 0 ? null : picture;
        isPro = (defaultsMask & 524288) != 0 ? null : isPro;
        proStart = (defaultsMask & 1048576) != 0 ? null : proStart;
        proEnd = (defaultsMask & 2097152) != 0 ? null : proEnd;
        try {
            putNonEmptyString("firstname", firstName);
            putNonEmptyString("lastname", lastName);
            // The Timestamp is reduced to its millisecond value before the helper sees it, and a
            // null timestamp stays null instead of failing on getMillis.
            putPositiveLong("timestamp_edit", timestampEdit != null ? Long.valueOf(timestampEdit.getMillis()) : null);
            putNonEmptyString("email", email);
            if (gender != null) {
                // Only the value of getInitial() is sent, not the enum itself.
                put("gender", gender.getInitial());
            }
            if (birthday != null) {
                // A new formatter is made on each call and writes a four-digit year, month and day
                // joined by hyphens, using the locale from DataUtils.getDeviceLocale and the
                // formatter's default time zone.
                putNonEmptyString("birthday", new SimpleDateFormat("yyyy-MM-dd", DataUtils.getDeviceLocale()).format(birthday));
            }
            putNonEmptyString("lang", language);
            putNonEmptyString("picture", picture);
            // Address, phone and bank fields use plain put, so an empty string is stored as it is;
            // only null leaves them out.
            if (zip != null) {
                put("zip", zip);
            }
            if (street != null) {
                put("street", street);
            }
            if (streetExtra != null) {
                put("street_extra", streetExtra);
            }
            if (place != null) {
                put("place", place);
            }
            if (country != null) {
                put("country", country);
            }
            if (mobile != null) {
                put("mobile", mobile);
            }
            if (phone != null) {
                put("phone", phone);
            }
            if (bankAccountOwner != null) {
                put("ba_owner", bankAccountOwner);
            }
            if (bankAccountNumber != null) {
                put("ba_number", bankAccountNumber);
            }
            if (bankAccountPlace != null) {
                put("ba_place", bankAccountPlace);
            }
            if (bankBicCode != null) {
                put("ba_bic_code", bankBicCode);
            }
            // org.json's putOpt stores nothing when isPro is null, so a cleared flag is left out
            // rather than sent as false.
            putOpt("is_pro", isPro);
            putPositiveDuration("pro_start", proStart);
            putPositiveDuration("pro_end", proEnd);
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Throws the checked exception unwrapped and undeclared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
