/*
 * Moves coach clients between four forms: API JSON models, ClubMemberRequestBody request bodies,
 * database rows and ElriTec objects. fromCursor and toContentValues are meant to round-trip: a
 * timestamp of zero or below read from a row becomes null, and a null timestamp is written back as
 * a null column. convertAll builds objects from JSON with no local id, marks them not dirty, and
 * stamps them with the current time. Pro start and end arrive as "yyyy-MM-dd" strings, while the
 * last invite time arrives in seconds. toPartialModel sends only the pro fields and toFullModel
 * sends the profile, and each passes its own fixed final argument to the request body.
 */
package app.elritec;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel.ElriTecJsonModel;

import app.clubmember.body.ClubMemberRequestBody;
import app.fitness.units.Timestamp;
import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.workout.model.Gender;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import k1.w.c.Intrinsics;

/**
 * Converts coach clients between API JSON, request bodies, database rows and ElriTec objects.
 */
public final class ElriTecMapper extends DatabaseConverter implements DatabaseConverter.ListMapper, DatabaseConverter.JsonRequestMapper<ClubMemberRequestBody, ElriTec>, DatabaseConverter.ModelHolder<ElriTec>, DatabaseConverter.CursorMapper {

    /**
     * Reads every column by name, so a missing column throws IllegalArgumentException from
     * getColumnIndexOrThrow.
     */
    @Override
    public Object fromCursor(Cursor cursor) {
        if (cursor == null) {
            Intrinsics.a("cursor");
            throw null;
        }

        Gender gender = Gender.from(cursor.getString(cursor.getColumnIndexOrThrow("gender")));

        long proStartMillis = cursor.getLong(cursor.getColumnIndexOrThrow("pro_start"));
        // A zero read from the column, which the Android SQLite cursor also returns for a null
        // column, is treated as "no pro start". The same applies to pro_end and last_invite_sent
        // below.
        Timestamp proStart = proStartMillis > 0 ? Timestamp.fromMillis(proStartMillis) : null;

        long proEndMillis = cursor.getLong(cursor.getColumnIndexOrThrow("pro_end"));
        Timestamp proEnd = proEndMillis > 0 ? Timestamp.fromMillis(proEndMillis) : null;

        long lastInviteSentMillis = cursor.getLong(cursor.getColumnIndexOrThrow("last_invite_sent"));
        Timestamp lastInviteSent = lastInviteSentMillis > 0 ? Timestamp.fromMillis(lastInviteSentMillis) : null;

        // A 0 or null id column becomes a null id through the ElriTec constructor's
        // normalisation.
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        long memberId = cursor.getLong(cursor.getColumnIndexOrThrow("member_id"));
        long userId = cursor.getLong(cursor.getColumnIndexOrThrow("user_id"));
        // club_id is read with getInt and widened to long, so a stored value beyond the int range
        // comes back truncated.
        long clubId = cursor.getInt(cursor.getColumnIndexOrThrow("club_id"));

        float length = cursor.getFloat(cursor.getColumnIndexOrThrow("length"));
        float weight = cursor.getFloat(cursor.getColumnIndexOrThrow("weight"));

        String picture = cursor.getString(cursor.getColumnIndexOrThrow("picture"));

        String firstname = cursor.getString(cursor.getColumnIndexOrThrow("firstname"));
        String lastname = cursor.getString(cursor.getColumnIndexOrThrow("lastname"));
        String email = cursor.getString(cursor.getColumnIndexOrThrow("email"));
        String phoneLandline = cursor.getString(cursor.getColumnIndexOrThrow("phone_landline"));
        String phoneMobile = cursor.getString(cursor.getColumnIndexOrThrow("phone_mobile"));
        String birthday = cursor.getString(cursor.getColumnIndexOrThrow("birthday"));
        String language = cursor.getString(cursor.getColumnIndexOrThrow("language"));
        String street = cursor.getString(cursor.getColumnIndexOrThrow("street"));
        String streetExtra = cursor.getString(cursor.getColumnIndexOrThrow("street_extra"));
        String zipCode = cursor.getString(cursor.getColumnIndexOrThrow("zip_code"));
        String city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
        String countryCode = cursor.getString(cursor.getColumnIndexOrThrow("country_code"));

        String accountNumber = cursor.getString(cursor.getColumnIndexOrThrow("account_number"));
        String accountHolder = cursor.getString(cursor.getColumnIndexOrThrow("account_holder"));
        String accountPlace = cursor.getString(cursor.getColumnIndexOrThrow("account_place"));
        String bicCode = cursor.getString(cursor.getColumnIndexOrThrow("bic_code"));

        boolean isPro = DataUtils.getBoolean(cursor, "is_pro");

        boolean userActivationPending = DataUtils.getBoolean(cursor, "user_activation_pending");

        boolean dirty = DataUtils.getBoolean(cursor, "dirty");
        // Unlike the other timestamps this one is not checked against zero, because ElriTec
        // requires a non-null modified value.
        Timestamp modified = Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("modified")));

        return new ElriTec(id, memberId, userId, clubId, length, weight,
                picture, firstname, lastname, email,
                phoneLandline, phoneMobile, birthday, language,
                street, streetExtra, zipCode, city, countryCode,
                gender, accountNumber, accountHolder, accountPlace, bicCode,
                isPro, proStart, proEnd, lastInviteSent, userActivationPending, dirty, modified);
    }

    /**
     * Expects year-month-day, for example "2020-04-09". Any exception, including one raised for a
     * null string, gives null, so a missing pro date in the JSON simply leaves the field empty.
     */
    public final Timestamp parseDate(String dateString) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dateString);
            Intrinsics.a(date, "date");
            return Timestamp.fromMillis(date.getTime());
        } catch (Exception error) {
            return null;
        }
    }

    /**
     * Without a positive member id, all three pro values stay null, so the request body carries
     * only nulls plus the fixed final argument.
     */
    public final ClubMemberRequestBody toPartialModel(ElriTec elriTec) {
        if (elriTec == null) {
            Intrinsics.a("elriTec");
            throw null;
        }

        Boolean isPro = null;
        Timestamp proStart = null;
        Timestamp proEnd = null;

        if (elriTec.hasMemberId()) {
            isPro = elriTec.isPro;
            proStart = elriTec.proStart;
            proEnd = elriTec.proEnd;
        }

        // Arguments are positional and must follow ClubMemberRequestBody's constructor order; here
        // only the last four slots are filled.
        return new ClubMemberRequestBody(
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, isPro,
                proStart, proEnd, 524287
        );
    }

    public ClubMemberRequestBody toFullModel(ElriTec elriTec) {
        if (elriTec == null) {
            Intrinsics.a("elriTec");
            throw null;

        }

        // The birthday is sent as a Date from getBirthdayDate, so an empty or unparsable birthday
        // goes out as null. The picture goes through getPicture, so a client without one sends the
        // default gender path. The language picks "no" or the stored value depending on the check
        // against "nb", which pairs with the "no"/"nb" choice in toContentValues.
        return new ClubMemberRequestBody(
                elriTec.firstname, elriTec.lastname, elriTec.modified,
                elriTec.email, elriTec.gender, elriTec.getBirthdayDate(),
                null, elriTec.phoneMobile, elriTec.zipCode,
                elriTec.street, elriTec.streetExtra, elriTec.city, elriTec.countryCode,
                elriTec.accountHolder, elriTec.accountNumber, elriTec.accountPlace, elriTec.bicCode,
                Intrinsics.a((Object) elriTec.language, (Object) "nb") ? "no" : elriTec.language, elriTec.getPicture(), null,
                null, null, 3670080
        );
    }

    public ContentValues toContentValues(ElriTec elriTec) {
        if (elriTec == null) {
            Intrinsics.a("elriTec");
            throw null;
        }

        ContentValues values = new ContentValues();

        // A null id, member id or user id is written as a null column. fromCursor reads those
        // columns back as 0, and the ElriTec constructor turns 0 back into null.
        values.put("_id", elriTec.id);
        values.put("member_id", elriTec.memberId);
        values.put("user_id", elriTec.userId);
        values.put("club_id", elriTec.clubId);
        values.put("length", elriTec.length);
        values.put("weight", elriTec.weight);
        // Stores the derived path rather than the raw field, so the default image path becomes the
        // stored picture.
        values.put("picture", elriTec.getPicture());

        values.put("firstname", elriTec.firstname);
        values.put("lastname", elriTec.lastname);
        values.put("email", elriTec.email);
        values.put("phone_landline", elriTec.phoneLandline);
        values.put("phone_mobile", elriTec.phoneMobile);
        values.put("birthday", elriTec.birthday);
        values.put("is_pro", elriTec.isPro ? 1 : 0);

        values.put("street", elriTec.street);
        values.put("street_extra", elriTec.streetExtra);
        values.put("zip_code", elriTec.zipCode);
        values.put("city", elriTec.city);
        values.put("country_code", elriTec.countryCode);

        values.put("account_number", elriTec.accountNumber);
        values.put("account_holder", elriTec.accountHolder);
        values.put("account_place", elriTec.accountPlace);
        values.put("bic_code", elriTec.bicCode);

        values.put("language", Intrinsics.a((Object) elriTec.language, (Object) "no") ? "nb" : elriTec.language);
        values.put("dirty", elriTec.dirty ? 1 : 0);
        // Safe to dereference only because the constructor rejects a null modified; the field is
        // public and could still be set to null later.
        values.put("modified", elriTec.modified.getMillis());

        Timestamp proStart = elriTec.proStart;
        // A null timestamp becomes a null column, and fromCursor reads that back as 0 and then as
        // null.
        values.put("pro_start", proStart != null ? proStart.getMillis() : null);

        Timestamp proEnd = elriTec.proEnd;
        values.put("pro_end", proEnd != null ? proEnd.getMillis() : null);

        Timestamp lastInviteSent = elriTec.lastInviteSent;
        values.put("last_invite_sent", lastInviteSent != null ? lastInviteSent.getMillis() : null);
        values.put("user_activation_pending", elriTec.userActivationPending ? 1 : 0);

        Gender gender = elriTec.gender;
        // Stores the gender initial; fromCursor rebuilds the gender with Gender.from on that
        // string.
        values.put("gender", gender != null ? gender.getInitial() : null);

        return values;
    }

    @Override
    public List convertAll(List list) {
        if (list == null) {
            Intrinsics.a("jsonModels");
            throw null;
        }

        ArrayList<ElriTec> coachClients = new ArrayList<>();

        int i = 0;
        int length = list.size();

        while (i < length) {
            ElriTecJsonModel jsonModel = (ElriTecJsonModel) list.get(i);
            if (jsonModel == null) {
                Intrinsics.a("jsonModel");
                throw null;
            }

            Gender gender = Gender.from(jsonModel.gender);

            Long memberId = jsonModel.memberId;
            Long userId = jsonModel.userId;
            long clubId = jsonModel.clubId;

            float length1 = jsonModel.length;
            float weight = jsonModel.weight;

            String picture = jsonModel.picture;

            String firstName = jsonModel.firstname;
            Intrinsics.a(firstName, "jsonModel.firstname");

            String lastName = jsonModel.lastname;
            Intrinsics.a(lastName, "jsonModel.lastname");

            String email = jsonModel.email;
            String phoneLandline = jsonModel.phoneLandline;
            String phoneMobile = jsonModel.phoneMobile;
            String birthday = jsonModel.birthday;

            String language = jsonModel.lang;
            String street = jsonModel.street;
            String streetExtra = jsonModel.streetExtra;
            String zipCode = jsonModel.zip;
            String city = jsonModel.place;
            String countryCode = jsonModel.country;

            String accountNumber = jsonModel.baNumber;
            String accountHolder = jsonModel.baOwner;
            String accountPlace = jsonModel.baPlace;
            String bicCode = jsonModel.baBicCode;

            boolean isPro = jsonModel.isPro;
            Timestamp proStart = parseDate(jsonModel.proStart);
            Timestamp proEnd = parseDate(jsonModel.proEnd);

            // lastInviteSent is given in seconds, while the pro dates are date strings parsed by
            // parseDate.
            Timestamp lastInviteSent = jsonModel.lastInviteSent != null ? Timestamp.fromSeconds(jsonModel.lastInviteSent) : null;
            boolean userActivationPending = jsonModel.userActivationPending;

            // Each converted client is stamped with the current time at conversion, so clients in
            // one batch can differ slightly.
            Timestamp modified = Timestamp.now();
            Intrinsics.a(modified, "Timestamp.now()");

            // The id is null and dirty is false; the constructor still normalises a non-positive
            // memberId or userId from the JSON to null.
            coachClients.add(new ElriTec(
                    null, memberId, userId, clubId, length1, weight,
                    picture, firstName, lastName, email,
                    phoneLandline, phoneMobile, birthday, language,
                    street, streetExtra, zipCode, city, countryCode,
                    gender,
                    accountNumber, accountHolder, accountPlace, bicCode,
                    isPro, proStart, proEnd, lastInviteSent, userActivationPending, false, modified
            ));

            ++i;
        }

        return coachClients;
    }
}
