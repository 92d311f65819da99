/*
 * Holds one club's profile data as built from server values, plus extra display and link fields
 * that are filled in afterwards. The constructor rejects a null for ten required string
 * parameters, defaults the opening period and service lists to empty lists, and starts items
 * empty. setExtras then sets the extra fields in one call and returns the same object, so it can
 * be chained straight after the constructor. The remaining methods are read helpers: they parse
 * the GPS string and report whether the optional lists and the website have content.
 */
package app.club;

import android.text.TextUtils;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import club.dorroro.ClubFeature;
import club.welteren.custom.CustomHomeScreenSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Club {
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public CustomHomeScreenSettings customHomeScreenSettings;
    public final long remoteId;
    // The remote id under the name the club writers read it by.
    public final long id;
    public final String urlId;
    public final String name;
    public final String description;
    public final String logoUrl;
    public final String bannerUrl;
    public final String iconUrl;
    public final String website;
    public final String domain;
    public final String brandColor;
    public final int memberCount;
    public final int coachCount;
    public final int parentClubId;
    public final String appName;
    public final String androidAppId;
    public final String iosAppId;
    public final String city;
    public final String countryCode;
    public final String region;
    public final String streetName;
    public final String streetNumber;
    public final String postalCode;
    public final String phone;
    public final String fax;
    public final String email;
    public final String gpsLocation;
    public final int timezoneOffset;
    public final String formattedAddress;
    public final String lang;
    public final String currency;
    public final int category;
    public final String contactInfo;
    public final boolean hasCoaching;
    public final boolean isVerified;
    public final CoachMembership coachMembership;
    /**
     * Nullable and mutable, unlike remoteId. The constructor stores whatever Long it receives,
     * null included.
     */
    public Long localId;
    /**
     * Mutable and replaced through setItems. It starts as a fresh empty list for each instance.
     */
    public List<? extends ClubFeature> items;
    /**
     * Never null once the constructor has run, because a null argument is replaced with an empty
     * list.
     */
    public final List<ClubOpeningPeriodJsonModel> openingPeriods;
    public final List<ClubServiceJsonModel> services;
    // Columns and JSON fields the club table and mapper keep besides the constructor's values.
    public Long superclubId;
    public String facebookPage;
    public String proLink;
    public String printLogo;
    public String logoBg;
    public int colour;
    public int gradientStart;
    public int gradientEnd;
    public String infoLink;
    public String hoursNotes;
    public int accentColor;
    public String clubInfoCoverImage;
    public int portalGroupId;
    public String affiliateShopLink;
    public boolean isNonfitness;
    public boolean isFreemiumCoaching;

    public Club(long remoteId, Long localId, String urlId, String name, String description, String logoUrl,
            String bannerUrl, String iconUrl, String website, String domain, String brandColor, int memberCount,
            int coachCount, int parentClubId, String appName, String androidAppId, String iosAppId,
            List<? extends ClubOpeningPeriodJsonModel> openingPeriods, String city, String countryCode,
            String region, String streetName, String streetNumber, String postalCode, String phone, String fax,
            String email, String gpsLocation, int timezoneOffset, String formattedAddress, String lang,
            String currency, int category, List<? extends ClubServiceJsonModel> services, String contactInfo,
            boolean hasCoaching, boolean isVerified, CoachMembership coachMembership) {
        // Kotlin's checkNotNullParameter throws a NullPointerException that names the parameter.
        // Only these ten strings are checked; others such as description, city or email may be
        // null.
        if (urlId == null) {
            Intrinsics.checkNotNullParameter(null, "urlId");
            throw null;
        }
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }
        if (domain == null) {
            Intrinsics.checkNotNullParameter(null, "domain");
            throw null;
        }
        if (androidAppId == null) {
            Intrinsics.checkNotNullParameter(null, "androidAppId");
            throw null;
        }
        if (iosAppId == null) {
            Intrinsics.checkNotNullParameter(null, "iosAppId");
            throw null;
        }
        if (countryCode == null) {
            Intrinsics.checkNotNullParameter(null, "countryCode");
            throw null;
        }
        if (streetName == null) {
            Intrinsics.checkNotNullParameter(null, "streetName");
            throw null;
        }
        if (gpsLocation == null) {
            Intrinsics.checkNotNullParameter(null, "gpsLocation");
            throw null;
        }
        if (formattedAddress == null) {
            Intrinsics.checkNotNullParameter(null, "formattedAddress");
            throw null;
        }
        if (lang == null) {
            Intrinsics.checkNotNullParameter(null, "lang");
            throw null;
        }
        this.remoteId = remoteId;
        // Both fields are final and are set from the same argument, so id and remoteId always hold
        // the same value.
        this.id = remoteId;
        this.urlId = urlId;
        this.name = name;
        this.description = description;
        this.logoUrl = logoUrl;
        this.bannerUrl = bannerUrl;
        this.iconUrl = iconUrl;
        this.website = website;
        this.domain = domain;
        this.brandColor = brandColor;
        this.memberCount = memberCount;
        this.coachCount = coachCount;
        this.parentClubId = parentClubId;
        this.appName = appName;
        this.androidAppId = androidAppId;
        this.iosAppId = iosAppId;
        this.city = city;
        this.countryCode = countryCode;
        this.region = region;
        this.streetName = streetName;
        this.streetNumber = streetNumber;
        this.postalCode = postalCode;
        this.phone = phone;
        this.fax = fax;
        this.email = email;
        this.gpsLocation = gpsLocation;
        this.timezoneOffset = timezoneOffset;
        this.formattedAddress = formattedAddress;
        this.lang = lang;
        this.currency = currency;
        this.category = category;
        this.contactInfo = contactInfo;
        this.hasCoaching = hasCoaching;
        this.isVerified = isVerified;
        this.coachMembership = coachMembership;
        this.localId = localId;
        this.items = new ArrayList<>();
        // A null list becomes a new empty list. A non-null list is kept by reference, not copied,
        // so later changes the caller makes to it show here. The cast only narrows the wildcard
        // type.
        this.openingPeriods = openingPeriods == null ? new ArrayList<>() : (List<ClubOpeningPeriodJsonModel>) openingPeriods;
        this.services = services == null ? new ArrayList<>() : (List<ClubServiceJsonModel>) services;
    }

    /**
     * Overwrites all sixteen extra fields on every call, null values included. Before the first
     * call, the object fields are null, the ints are 0 and the booleans are false. Returns this,
     * so it can be written as new Club(...).setExtras(...).
     */
    public final Club setExtras(Long superclubId, String facebookPage, String proLink, String printLogo, String logoBg,
            int colour, int gradientStart, int gradientEnd, String infoLink, String hoursNotes, int accentColor,
            String clubInfoCoverImage, int portalGroupId, String affiliateShopLink, boolean isNonfitness,
            boolean isFreemiumCoaching) {
        this.superclubId = superclubId;
        this.facebookPage = facebookPage;
        this.proLink = proLink;
        this.printLogo = printLogo;
        this.logoBg = logoBg;
        this.colour = colour;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.infoLink = infoLink;
        this.hoursNotes = hoursNotes;
        this.accentColor = accentColor;
        this.clubInfoCoverImage = clubInfoCoverImage;
        this.portalGroupId = portalGroupId;
        this.affiliateShopLink = affiliateShopLink;
        this.isNonfitness = isNonfitness;
        this.isFreemiumCoaching = isFreemiumCoaching;
        return this;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this club's
     * items.
     */
    public final List<ClubFeature> getItems() {
        return (List<ClubFeature>) items;
    }

    public final String getFormattedAddress() {
        return formattedAddress;
    }

    // gpsLocation holds "latitude,longitude"; returns null when it cannot be parsed
    public final Pair<Double, Double> getGpsCoordinates() {
        try {
            // For "52.37,4.89" the split gives ["52.37", "4.89"], so latitude is 52.37.
            // Double.parseDouble ignores surrounding whitespace, so "52.37, 4.89" parses as well.
            double latitude = Double.parseDouble((String) StringsKt.split(gpsLocation, new String[]{","}, false, 0).get(0));
            // The string is split a second time for the second token. Any tokens after the second,
            // as in "1,2,3", are ignored.
            double longitude = Double.parseDouble((String) StringsKt.split(gpsLocation, new String[]{","}, false, 0).get(1));
            return new Pair<>(latitude, longitude);
        } catch (Exception e) {
            return null;
        }
    }

    public final String getCity() {
        return city;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhone() {
        return phone;
    }

    public final boolean hasOpeningPeriods() {
        // No null check is needed, because the constructor guarantees a non-null list.
        return !openingPeriods.isEmpty();
    }

    public final boolean hasWebsite() {
        // TextUtils.isEmpty is true for both null and "", so either gives false. A blank " " still
        // counts as a website.
        return !TextUtils.isEmpty(website);
    }

    public final boolean hasServices() {
        return !services.isEmpty();
    }

    public final void setItems(List<? extends ClubFeature> list) {
        // Maps null to a new empty list, so after this call items is never null. Any other list is
        // stored by reference.
        if (list == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = list;
        }
    }
}
