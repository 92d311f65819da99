/*
 * Converts club data three ways: a Club into ContentValues keyed by the club table's column names,
 * a cursor row back into a Club, and a list of ClubV0JsonModel API objects into Clubs. Opening
 * periods and services are kept in the database as JSON text through LoganSquare. Colours arrive
 * from the API as hex strings, are turned into ints by parseColor, and are stored as integers.
 * Both read paths build a CoachMembership only from a non-empty type and a positive client limit.
 * convertAll needs clubFeatureMapper assigned first because it attaches feature items to each
 * club.
 */
package app.club;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.CoachMembershipJsonModel;

import app.db.club.ClubTable;
import app.ui.dialog.setting.CollectionUtils;
import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import club.dorroro.ClubFeatureMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps Club API Models [@see Club]
 */
public final class ClubMapper extends DatabaseConverter implements DatabaseConverter.ListMapper, DatabaseConverter.CursorMapper {

    /**
     * Must be assigned before convertAll handles any element, since convertAll throws when it is
     * unset; toContentValues and fromCursor never read it.
     */
    public ClubFeatureMapper clubFeatureMapper;

    /**
     * Builds the values for one club row from a non-null Club, and a null club fails at once with
     * an exception naming the parameter. Most fields are copied as they are, so null strings
     * become SQL nulls, while numbers and flags are boxed.
     */
    public final ContentValues toContentValues(Club club) {
        if (club == null) {
            Intrinsics.checkNotNullParameter(null, "club");
            throw null;
        }

        ContentValues contentValues = new ContentValues();
        // Each column getter is invoked before its column name is used as key.
        ClubTable.companion.getID();
        // The Club's remoteId fills the id column, and fromCursor reads it back as the first Club
        // constructor argument.
        contentValues.put("id", Long.valueOf(club.remoteId));
        ClubTable.companion.getSUPERCLUB_ID();
        contentValues.put("superclub_id", club.superclubId);
        ClubTable.companion.getURL_ID();
        contentValues.put("url_id", club.urlId);
        ClubTable.companion.getNAME();
        contentValues.put("name", club.name);
        ClubTable.companion.getDOMAIN();
        contentValues.put("domain", club.domain);
        ClubTable.companion.getDESCRIPTION();
        contentValues.put("description", club.description);
        ClubTable.companion.getLOGO();
        contentValues.put("logo", club.logoUrl);
        ClubTable.companion.getPRINT_LOGO();
        contentValues.put("print_logo", club.printLogo);
        ClubTable.companion.getLOGOBG();
        contentValues.put("logobg", club.logoBg);
        ClubTable.companion.getINFO_LINK();
        // json is shared by the hours and services serializations; it starts null so a failed
        // hours serialization stores null in the hours column.
        String json = null;
        contentValues.put("info_link", club.infoLink);
        ClubTable.companion.getHOURS();
        try {
            // The openingPeriods list is written as JSON text, which fromCursor parses back with
            // parseList into the same model type.
            json = LoganSquare.serialize(club.openingPeriods, ClubOpeningPeriodJsonModel.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        contentValues.put("hours", json);
        ClubTable.companion.getHOURS_NOTES();
        contentValues.put("hours_notes", club.hoursNotes);
        ClubTable.companion.getFACEBOOK_PAGE();
        contentValues.put("facebook_page", club.facebookPage);
        ClubTable.companion.getPRO_LINK();
        contentValues.put("pro_link", club.proLink);
        ClubTable.companion.getWEBSITE();
        contentValues.put("website", club.website);
        ClubTable.companion.getEMAIL();
        contentValues.put("email", club.email);
        ClubTable.companion.getCLUB_INFO_COVER_IMAGE();
        contentValues.put("club_info_cover_image", club.clubInfoCoverImage);
        ClubTable.companion.getLOCATION();
        // The location text is stored unchanged; convertAll builds it from the API coordinates.
        contentValues.put("location", club.gpsLocation);
        ClubTable.companion.getFORMATTED_ADDRESS();
        contentValues.put("formatted_address", club.formattedAddress);
        ClubTable.companion.getSTREET_NAME();
        contentValues.put("street_name", club.streetName);
        ClubTable.companion.getCITY();
        contentValues.put("city", club.city);
        ClubTable.companion.getZIPCODE();
        contentValues.put("zipcode", club.postalCode);
        ClubTable.companion.getCOUNTRY_CODE();
        contentValues.put("country_code", club.countryCode);
        ClubTable.companion.getCURRENCY_SIGN();
        contentValues.put("currency_sign", club.currency);
        ClubTable.companion.getPHONE();
        contentValues.put("phone", club.phone);
        ClubTable.companion.getLANG();
        contentValues.put("lang", club.lang);
        ClubTable.companion.getANDROID_APP_ID();
        contentValues.put("android_application_id", club.androidAppId);
        ClubTable.companion.getIOS_APP_ID();
        contentValues.put("ios_app_id", club.iosAppId);
        ClubTable.companion.getPORTAL_GROUP_ID();
        // portalGroupId is a primitive int, so it is always written, zero included.
        contentValues.put("portal_group_id", Integer.valueOf(club.portalGroupId));
        ClubTable.companion.getSERVICES();
        try {
            json = LoganSquare.serialize(club.services, ClubServiceJsonModel.class);
        } catch (IOException e2) {
            e2.printStackTrace();
            // Resetting json here matters: without it a failed services serialization would leave
            // the hours JSON in json and write it into the services column.
            json = null;
        }
        contentValues.put("services", json);
        ClubTable.companion.getCOLOUR();
        // Colours are stored as already-parsed int values, not as the hex text the API sends.
        contentValues.put("colour", Integer.valueOf(club.colour));
        ClubTable.companion.getGRADIENT_START();
        contentValues.put("gradient_start", Integer.valueOf(club.gradientStart));
        ClubTable.companion.getGRADIENT_END();
        contentValues.put("gradient_end", Integer.valueOf(club.gradientEnd));
        ClubTable.companion.getACCENT_COLOR();
        contentValues.put("accent_color", Integer.valueOf(club.accentColor));
        ClubTable.companion.getAFFILIATE_SHOP_LINK();
        contentValues.put("affiliate_shop_link", club.affiliateShopLink);
        ClubTable.companion.getIS_NONFITNESS();
        // Booleans are stored as 1 or 0, and fromCursor reads them back with DataUtils.getBoolean.
        contentValues.put("is_nonfitness", Integer.valueOf(club.isNonfitness ? 1 : 0));
        ClubTable.companion.getIS_FREEMIUM_COACHING();
        contentValues.put("is_freemium_coaching", Integer.valueOf(club.isFreemiumCoaching ? 1 : 0));
        CoachMembership coachMembership = club.coachMembership;
        // With no membership both coach columns are left out of the values rather than written.
        // fromCursor then builds a membership only if it finds a non-empty type and a positive
        // count.
        if (coachMembership != null) {
            ClubTable.companion.getCOACH_MEMBERSHIP_TYPE();
            contentValues.put("coach_membership_type", coachMembership.typeName);
            ClubTable.companion.getCOACH_MEMBERSHIP_MAX_CLIENTS();
            contentValues.put("coach_membership_max_clients", Integer.valueOf(coachMembership.maxClients));
        }
        return contentValues;
    }

    /**
     * Turns an API colour string into an int colour. A three-character value is repeated to six
     * characters, and a leading "#" is added when absent, so "abc" becomes "#abcabc" and "12ab34"
     * becomes "#12ab34". Null input, or any string Color.parseColor rejects, returns the fallback
     * -16777216 instead of throwing.
     */
    public final int parseColor(String color) {
        int parsedColor = -16777216;
        try {
            if (color != null) {
                // Only a length of exactly three is doubled; a string of any other length just
                // gets the "#" prefix when it lacks one.
                if (color.length() == 3) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(color);
                    sb.append(color);
                    color = sb.toString();
                }
                if (!StringsKt.startsWith(color, "#", false)) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("#");
                    sb2.append(color);
                    color = sb2.toString();
                }
                parsedColor = Color.parseColor(color);
            } else {
                // A null color ends up here, and the catch below swallows the thrown exception, so
                // null yields the fallback value.
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
        }
        // Holds the parsed value on success, or the initial fallback after any exception, because
        // the empty catch swallows every Exception.
        return parsedColor;
    }

    /**
     * Rebuilds a Club from the cursor's current row, which the caller must have positioned, and a
     * null cursor fails at once. Each column is found with getColumnIndexOrThrow, so a missing
     * column throws IllegalArgumentException. Unlike convertAll, this path sets no feature items
     * on the result.
     */
    @Override
    public Object fromCursor(Cursor cursor) {
        if (cursor == null) {
            Intrinsics.checkNotNullParameter(null, "cursor");
            throw null;
        }
        // The empty lists stay in place when the stored JSON is null, is empty, or fails to parse
        // with an IOException.
        List<ClubOpeningPeriodJsonModel> openingPeriods = new ArrayList<>();
        List<ClubServiceJsonModel> services = new ArrayList<>();

        try {
            ClubTable.companion.getHOURS();
            String hoursJson = cursor.getString(cursor.getColumnIndexOrThrow("hours"));
            if (!TextUtils.isEmpty(hoursJson)) {
                List<ClubOpeningPeriodJsonModel> parsedPeriods = LoganSquare.parseList(hoursJson, ClubOpeningPeriodJsonModel.class);
                Intrinsics.checkExpressionValueIsNotNull(parsedPeriods, "LoganSquare.parseList(\n …ss.java\n                )");
                openingPeriods = parsedPeriods;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A separate try keeps a bad hours value from affecting services, and the reverse.
        try {
            ClubTable.companion.getSERVICES();
            String servicesJson = cursor.getString(cursor.getColumnIndexOrThrow("services"));
            if (!TextUtils.isEmpty(servicesJson)) {
                List<ClubServiceJsonModel> parsedServices = LoganSquare.parseList(servicesJson, ClubServiceJsonModel.class);
                Intrinsics.checkExpressionValueIsNotNull(parsedServices, "LoganSquare.parseList(\n …ss.java\n                )");
                services = parsedServices;
            }
        } catch (IOException e2) {
            e2.printStackTrace();
        }

        ClubTable.companion.getCOACH_MEMBERSHIP_TYPE();
        String coachMembershipType = cursor.getString(cursor.getColumnIndexOrThrow("coach_membership_type"));
        ClubTable.companion.getCOACH_MEMBERSHIP_MAX_CLIENTS();
        // The count is read as a primitive int, so a zero or negative value here rules out a
        // membership below.
        int coachMembershipMaxClients = cursor.getInt(cursor.getColumnIndexOrThrow("coach_membership_max_clients"));
        CoachMembership coachMembership = null;

        // A null or zero-length type leaves isTypeEmpty true, so a row with an empty type and 20
        // clients still gives a null coachMembership.
        boolean isTypeEmpty = true;
        if (coachMembershipType != null) {
            if (coachMembershipType.length() != 0) {
                isTypeEmpty = false;
            }
        }

        // A membership needs both a non-empty type and a positive client limit. This is the same
        // rule convertAll applies to API data.
        if (!isTypeEmpty && coachMembershipMaxClients > 0) {
            // The type is always non-null at this point because isTypeEmpty was cleared, so the
            // else branch is not reached.
            if (coachMembershipType != null) {
                coachMembership = new CoachMembership(coachMembershipType, coachMembershipMaxClients);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

        ClubTable.companion.getID();
        long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        ClubTable.companion.getSUPERCLUB_ID();
        // Long.valueOf always gives a non-null Long here, whereas convertAll passes the API
        // model's superclubId through as it is.
        Long superclubId = Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("superclub_id")));
        ClubTable.companion.getURL_ID();
        String urlId = cursor.getString(cursor.getColumnIndexOrThrow("url_id"));
        // These checks make the whole read fail if url_id, name, domain, android_application_id,
        // ios_app_id, country_code, street_name, location, formatted_address or lang is null; the
        // other text columns may be null.
        Intrinsics.checkExpressionValueIsNotNull(urlId, "getString(cursor, URL_ID)");
        ClubTable.companion.getNAME();
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        Intrinsics.checkExpressionValueIsNotNull(name, "getString(cursor, NAME)");
        ClubTable.companion.getFACEBOOK_PAGE();
        String facebookPage = cursor.getString(cursor.getColumnIndexOrThrow("facebook_page"));
        ClubTable.companion.getPRO_LINK();
        String proLink = cursor.getString(cursor.getColumnIndexOrThrow("pro_link"));
        ClubTable.companion.getDESCRIPTION();
        String description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
        ClubTable.companion.getLOGO();
        String logo = cursor.getString(cursor.getColumnIndexOrThrow("logo"));
        ClubTable.companion.getPRINT_LOGO();
        String printLogo = cursor.getString(cursor.getColumnIndexOrThrow("print_logo"));
        ClubTable.companion.getDOMAIN();
        String domain = cursor.getString(cursor.getColumnIndexOrThrow("domain"));
        Intrinsics.checkExpressionValueIsNotNull(domain, "getString(cursor, DOMAIN)");
        ClubTable.companion.getLOGOBG();
        String logoBg = cursor.getString(cursor.getColumnIndexOrThrow("logobg"));
        ClubTable.companion.getCOLOUR();
        int colour = cursor.getInt(cursor.getColumnIndexOrThrow("colour"));
        ClubTable.companion.getGRADIENT_START();
        int gradientStart = cursor.getInt(cursor.getColumnIndexOrThrow("gradient_start"));
        ClubTable.companion.getGRADIENT_END();
        int gradientEnd = cursor.getInt(cursor.getColumnIndexOrThrow("gradient_end"));
        ClubTable.companion.getINFO_LINK();
        String infoLink = cursor.getString(cursor.getColumnIndexOrThrow("info_link"));
        ClubTable.companion.getANDROID_APP_ID();
        String androidApplicationId = cursor.getString(cursor.getColumnIndexOrThrow("android_application_id"));
        Intrinsics.checkExpressionValueIsNotNull(androidApplicationId, "getString(cursor, ANDROID_APP_ID)");
        ClubTable.companion.getIOS_APP_ID();
        String iosAppId = cursor.getString(cursor.getColumnIndexOrThrow("ios_app_id"));
        Intrinsics.checkExpressionValueIsNotNull(iosAppId, "getString(cursor, IOS_APP_ID)");
        ClubTable.companion.getHOURS_NOTES();
        String hoursNotes = cursor.getString(cursor.getColumnIndexOrThrow("hours_notes"));
        ClubTable.companion.getCOUNTRY_CODE();
        String countryCode = cursor.getString(cursor.getColumnIndexOrThrow("country_code"));
        Intrinsics.checkExpressionValueIsNotNull(countryCode, "getString(cursor, COUNTRY_CODE)");
        ClubTable.companion.getCURRENCY_SIGN();
        String currencySign = cursor.getString(cursor.getColumnIndexOrThrow("currency_sign"));
        ClubTable.companion.getSTREET_NAME();
        String streetName = cursor.getString(cursor.getColumnIndexOrThrow("street_name"));
        Intrinsics.checkExpressionValueIsNotNull(streetName, "getString(cursor, STREET_NAME)");
        ClubTable.companion.getZIPCODE();
        String zipcode = cursor.getString(cursor.getColumnIndexOrThrow("zipcode"));
        ClubTable.companion.getCITY();
        String city = cursor.getString(cursor.getColumnIndexOrThrow("city"));
        ClubTable.companion.getWEBSITE();
        String website = cursor.getString(cursor.getColumnIndexOrThrow("website"));
        ClubTable.companion.getEMAIL();
        String email = cursor.getString(cursor.getColumnIndexOrThrow("email"));
        ClubTable.companion.getPHONE();
        String phone = cursor.getString(cursor.getColumnIndexOrThrow("phone"));
        ClubTable.companion.getLOCATION();
        String location = cursor.getString(cursor.getColumnIndexOrThrow("location"));
        Intrinsics.checkExpressionValueIsNotNull(location, "getString(cursor, LOCATION)");
        ClubTable.companion.getACCENT_COLOR();
        int accentColor = cursor.getInt(cursor.getColumnIndexOrThrow("accent_color"));
        ClubTable.companion.getFORMATTED_ADDRESS();
        String formattedAddress = cursor.getString(cursor.getColumnIndexOrThrow("formatted_address"));
        Intrinsics.checkExpressionValueIsNotNull(formattedAddress, "getString(cursor, FORMATTED_ADDRESS)");
        ClubTable.companion.getLANG();
        String lang = cursor.getString(cursor.getColumnIndexOrThrow("lang"));
        Intrinsics.checkExpressionValueIsNotNull(lang, "getString(cursor, LANG)");
        ClubTable.companion.getCLUB_INFO_COVER_IMAGE();
        String clubInfoCoverImage = cursor.getString(cursor.getColumnIndexOrThrow("club_info_cover_image"));
        ClubTable.companion.getPORTAL_GROUP_ID();
        int portalGroupId = cursor.getInt(cursor.getColumnIndexOrThrow("portal_group_id"));
        ClubTable.companion.getAFFILIATE_SHOP_LINK();
        String affiliateShopLink = cursor.getString(cursor.getColumnIndexOrThrow("affiliate_shop_link"));
        ClubTable.companion.getIS_NONFITNESS();
        boolean isNonfitness = DataUtils.getBoolean(cursor, "is_nonfitness");
        ClubTable.companion.getIS_FREEMIUM_COACHING();
        // The positions passed null, 0 or false get the same placeholders in convertAll. The other
        // stored fields are set afterwards through setExtras, whose result is returned, and
        // is_freemium_coaching is read inline as its last argument.
        return new Club(id, null, urlId, name, description, logo, null, null, website, domain, null, 0, 0, 0, null, androidApplicationId, iosAppId,
                openingPeriods, city, countryCode, null, streetName, null, zipcode, phone, null, email, location, 0, formattedAddress, lang,
                currencySign, 0, services, null, false, false, coachMembership).setExtras(superclubId, facebookPage, proLink, printLogo, logoBg, colour,
                gradientStart, gradientEnd, infoLink, hoursNotes, accentColor, clubInfoCoverImage, portalGroupId, affiliateShopLink, isNonfitness, DataUtils.getBoolean(cursor, "is_freemium_coaching"));
    }

    /**
     * Converts API club models into Clubs, one per element and in order, and a null list or null
     * element fails with an exception. Missing Boolean flags become false, a null currency sign
     * becomes an empty string, colour strings go through parseColor, and gpsLocation is flattened
     * to text. An empty list returns an empty list without ever touching clubFeatureMapper.
     */
    @Override
    public List convertAll(List list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "jsonModels");
            throw null;
        }
        // Sizes the result list up front from the input list through collectionSizeOrDefault, with
        // 10 as the default argument.
        int capacity = CollectionUtils.collectionSizeOrDefault(list, 10);
        List clubs = new ArrayList(capacity);
        // Elements are cast to ClubV0JsonModel as they are read, so a list holding another type
        // throws ClassCastException.
        for (ClubV0JsonModel clubJsonModel : (Iterable<ClubV0JsonModel>) list) {
            if (clubJsonModel == null) {
                Intrinsics.checkNotNullParameter(null, "jsonModel");
                throw null;
            }

            // Plain string concatenation, so latitude 52.1 and longitude 5.3 give "52.1,5.3",
            // which toContentValues later writes to the location column.
            String location = clubJsonModel.gpsLocation.latitude + "," + clubJsonModel.gpsLocation.longitude;
            Boolean nonfitnessValue = clubJsonModel.isNonfitness;
            CoachMembership coachMembership = null;
            // A missing flag in the API data counts as false, so both booleans always have a
            // value.
            boolean isNonfitness = nonfitnessValue != null ? nonfitnessValue.booleanValue() : false;
            Boolean freemiumCoachingValue = clubJsonModel.isFreemiumCoaching;
            boolean isFreemiumCoaching = freemiumCoachingValue != null ? freemiumCoachingValue.booleanValue() : false;
            CoachMembershipJsonModel coachMembershipJsonModel = clubJsonModel.coachAppMembership;
            // A membership object that is present but has maxClients 0 still yields no
            // CoachMembership, and the club then has none.
            if (coachMembershipJsonModel != null) {

                boolean isTypeEmpty = true;
                if (coachMembershipJsonModel.type != null) {
                    if (coachMembershipJsonModel.type.length() != 0) {
                        isTypeEmpty = false;
                    }
                }

                if (!isTypeEmpty && coachMembershipJsonModel.maxClients > 0) {
                    if (coachMembershipJsonModel.type != null) {
                        coachMembership = new CoachMembership(coachMembershipJsonModel.type, coachMembershipJsonModel.maxClients);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }

            long id = clubJsonModel.id;
            Long superclubId = clubJsonModel.superclubId;
            String urlId = clubJsonModel.urlId;
            // The API model must supply url_id, name, domain, both app ids, country code, street
            // name, formatted address and language. If any of them is null, the whole conversion
            // aborts, not only this club.
            Intrinsics.checkExpressionValueIsNotNull(urlId, "jsonModel.url_id");
            String name = clubJsonModel.name;
            Intrinsics.checkExpressionValueIsNotNull(name, "jsonModel.name");
            String facebookPage = clubJsonModel.fbPage;
            String proLink = clubJsonModel.proLink;
            String description = clubJsonModel.description;
            String logo = clubJsonModel.logo;
            String printLogo = clubJsonModel.printLogo;
            String domain = clubJsonModel.domain;
            Intrinsics.checkExpressionValueIsNotNull(domain, "jsonModel.domain");
            String logoBg = clubJsonModel.background;
            // Each colour falls back to the parseColor default on its own, so one bad colour
            // string neither changes the others nor fails the club.
            int colour = parseColor(clubJsonModel.color);
            int gradientStart = parseColor(clubJsonModel.gradientDark);
            int gradientEnd = parseColor(clubJsonModel.gradientLight);
            String infoLink = clubJsonModel.clubInfoLink;
            String androidApplicationId = clubJsonModel.androidApplicationId;
            Intrinsics.checkExpressionValueIsNotNull(androidApplicationId, "jsonModel.android_application_id");
            String iosAppId = clubJsonModel.iosApplicationId;
            Intrinsics.checkExpressionValueIsNotNull(iosAppId, "jsonModel.ios_app_id");
            List<ClubOpeningPeriodJsonModel> openingPeriods = clubJsonModel.openingPeriods;
            String hoursNotes = clubJsonModel.openingNotes;
            String countryCode = clubJsonModel.countryCode;
            Intrinsics.checkExpressionValueIsNotNull(countryCode, "jsonModel.country_code");
            String currencySign = clubJsonModel.currencySign;
            // A null currency sign from the API is replaced with an empty string before it reaches
            // the Club.
            if (currencySign == null) {
                currencySign = "";
            }
            String streetName = clubJsonModel.streetName;
            Intrinsics.checkExpressionValueIsNotNull(streetName, "jsonModel.street_name");
            String zipcode = clubJsonModel.zipcode;
            String city = clubJsonModel.city;
            String website = clubJsonModel.website;
            String email = clubJsonModel.email;
            String phone = clubJsonModel.phone;
            int accentColor = parseColor(clubJsonModel.accentColor);
            String formattedAddress = clubJsonModel.formattedAddress;
            Intrinsics.checkExpressionValueIsNotNull(formattedAddress, "jsonModel.formatted_address");
            String lang = clubJsonModel.language;
            Intrinsics.checkExpressionValueIsNotNull(lang, "jsonModel.lang");
            String clubInfoCoverImage = clubJsonModel.clubInfoCoverImage;
            int portalGroupId = clubJsonModel.portalGroupId;
            List<ClubServiceJsonModel> services = clubJsonModel.services;
            // Uses the same argument layout as fromCursor, so both paths fill the same Club
            // fields; the affiliate shop link is taken straight from the model.
            Club club = new Club(id, null, urlId, name, description, logo, null, null, website, domain, null, 0, 0, 0, null, androidApplicationId, iosAppId, openingPeriods, city, countryCode, null, streetName, null, zipcode, phone, null, email, location, 0, formattedAddress, lang, currencySign, 0, services, null, false, false, coachMembership)
                    .setExtras(superclubId, facebookPage, proLink, printLogo, logoBg, colour, gradientStart, gradientEnd, infoLink, hoursNotes, accentColor, clubInfoCoverImage, portalGroupId, clubJsonModel.affiliateShopLink, isNonfitness, isFreemiumCoaching);
            // The feature mapper is checked for each element. If it is unset, the first element
            // throws before any club is added, so no partial list is ever returned.
            ClubFeatureMapper featureMapper = this.clubFeatureMapper;
            if (featureMapper != null) {
                // Feature items come only from the API model; a Club rebuilt by fromCursor gets
                // none.
                club.setItems(featureMapper.buildFeatures(clubJsonModel));
                clubs.add(club);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("clubFeatureMapper");
                throw null;
            }
        }
        // Keeps input order, with exactly one Club for each input model.
        return (List) clubs;
    }
}
