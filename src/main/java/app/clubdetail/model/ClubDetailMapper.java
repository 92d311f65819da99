/*
 * Turns one club JSON model into a ClubDetailItem, section by section. It builds the contact from
 * the chosen logo's thumbnail URL and a parsed colour, then builds the opening hours, the map
 * location and the service list with icon URLs. Sections that are absent come out as null: opening
 * hours and services when their lists are null or empty, and location when any part of it fails. A
 * null period start or end, or a null service text, makes the whole call throw. The three public
 * fields must be set before map runs. imageLoader is read first, then clubFeatures, and
 * platformUrl only when the club has services.
 */
package app.clubdetail.model;

import android.graphics.Color;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import app.club.ClubFeatureFlags;
import app.club.detail.contact.ClubContactItem;
import app.club.detail.hours.ClubOpeningHours;
import app.club.detail.location.ClubLocation;
import app.common.core.data.domain.model.club.opening.OpeningPeriod;
import app.clubdetail.services.ClubService;
import app.clubdetail.services.ClubServiceList;
import app.image.loader.ImageLoader;
import app.image.loader.ThumbnailSize;
import app.server.ServerUrls;
import app.ui.dialog.setting.CollectionUtils;
import app.workout.model.DataUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ClubDetailMapper {
    /**
     * Must be assigned before map; otherwise map throws an uninitialized-property exception at the
     * point the field is read.
     */
    public ClubFeatureFlags clubFeatures;
    public ImageLoader imageLoader;
    public ServerUrls platformUrl;

    public final ClubDetailItem map(ClubV1JsonModel club) {
        if (club == null) {
            Intrinsics.checkNotNullParameter(null, "club");
            throw null;
        }

        String logo = club.logo;
        String printLogo = club.printLogo;

        // The print logo takes precedence when one is set
        boolean printLogoEmpty = true;
        // A print logo counts as empty when it is null or has length 0. In that case the regular
        // logo is used, even if it is null itself.
        if(printLogo != null && printLogo.length() != 0) {
            printLogoEmpty = false;
        }

        logo = printLogoEmpty ? logo : club.printLogo;

        ImageLoader imgLoader = this.imageLoader;
        if(imgLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        } else {
            String imageUrl = imgLoader.buildThumbUrl(logo, ThumbnailSize.CLUB_IMAGE_300_120);

            Integer color;
            try {
                // The raw value gets a '#' prefix, so "ff8800" becomes "#ff8800". A value that
                // cannot be parsed, including a null, which is appended as "null", is logged along
                // with the raw text. It leaves the colour null instead of failing the whole
                // mapping.
                color = Color.parseColor("#" + club.gradientLight);
            } catch (Exception e) {
                Crashlytics.log("Color : " + club.gradientLight);
                DataUtils.logException(e);
                color = null;
            }

            ClubFeatureFlags clubFeatures = this.clubFeatures;
            if(clubFeatures == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
                throw null;
            } else {
                // The feature flag is read on every call and stored in the contact, so the item
                // keeps the flag as it was at mapping time.
                boolean contactEnabled = clubFeatures.isClubContactEnabled();
                ClubContactItem contact = new ClubContactItem(club.name, imageUrl, color, club.email, club.website, club.phone, club.fbPage, contactEnabled);
                ClubOpeningHours openingHours;
                if(club.openingPeriods != null && !club.openingPeriods.isEmpty()) {
                    Iterable periodModels = club.openingPeriods;
                    if(periodModels == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    Intrinsics.checkExpressionValueIsNotNull(periodModels, "club.openingPeriods!!");
                    // The result is used only as the starting capacity of the list below.
                    int periodCount = CollectionUtils.collectionSizeOrDefault((Iterable)periodModels, 10);
                    Collection periods = new ArrayList(periodCount);
                    Iterator periodIterator = periodModels.iterator();

                    while(periodIterator.hasNext()) {
                        Object item = periodIterator.next();
                        ClubOpeningPeriodJsonModel periodModel = (ClubOpeningPeriodJsonModel)item;
                        String start = periodModel.start;
                        // A null start or end makes this check throw. Nothing here catches it, so
                        // unlike location the whole map call fails.
                        Intrinsics.checkExpressionValueIsNotNull(start, "it.start");
                        String end = periodModel.end;
                        Intrinsics.checkExpressionValueIsNotNull(end, "it.end");
                        OpeningPeriod period = new OpeningPeriod(periodModel.day, start, end);
                        periods.add(period);
                    }

                    // The periods are copied into a mutable list before they are handed to
                    // ClubOpeningHours.
                    List periodList = CollectionsKt.toMutableList((Collection<?>)((List)periods));
                    String openingNotes = club.openingNotes;
                    openingHours = new ClubOpeningHours(periodList, openingNotes);
                } else {
                    openingHours = null;
                }

                // Any missing or malformed location data leaves the location out
                ClubLocation location;
                // The try block covers every step, so a null gpsLocation, null coordinates, a null
                // name or address, or text that is not a number all give a null location.
                // Coordinates are paired as (latitude, longitude). For example, latitude "52.37"
                // parses, but "north" throws NumberFormatException and lands in the catch.
                try {
                    Intrinsics.checkExpressionValueIsNotNull(club.gpsLocation.latitude, "club.gpsLocation.latitude");
                    double latitude = Double.parseDouble(club.gpsLocation.latitude);
                    Intrinsics.checkExpressionValueIsNotNull(club.gpsLocation.longitude, "club.gpsLocation.longitude");
                    double longitude = Double.parseDouble(club.gpsLocation.longitude);
                    String name = club.name;
                    Intrinsics.checkExpressionValueIsNotNull(name, "club.name");
                    String formattedAddress = club.formattedAddress;
                    Intrinsics.checkExpressionValueIsNotNull(formattedAddress, "club.formattedAddress");
                    ClubLocation parsedLocation = new ClubLocation(name, formattedAddress, new Pair<>(latitude, longitude));
                    location = parsedLocation;
                } catch (Exception e) {
                    location = null;
                }

                ClubServiceList services;
                if(club.services != null && !club.services.isEmpty()) {
                    StringBuilder urlBuilder = new StringBuilder();
                    ServerUrls serverUrls = this.platformUrl;
                    if(serverUrls == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("platformUrl");
                        throw null;
                    }

                    // The base is computed once per club. With a static hostname H and an icon
                    // "pool.png", an entry's URL becomes H + "/images/club_services/pool.png". A
                    // null icon is appended as the text "null".
                    String iconBaseUrl = urlBuilder.append(serverUrls.staticHostname()).append("/images/club_services/").toString();
                    Iterable serviceModels = club.services;
                    if(serviceModels == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    Intrinsics.checkExpressionValueIsNotNull(serviceModels, "club.services!!");
                    int serviceCount = CollectionUtils.collectionSizeOrDefault((Iterable)serviceModels, 10);
                    ArrayList serviceItems = new ArrayList(serviceCount);
                    Iterator serviceIterator = serviceModels.iterator();

                    while(serviceIterator.hasNext()) {
                        Object item = serviceIterator.next();
                        ClubServiceJsonModel serviceModel = (ClubServiceJsonModel)item;
                        StringBuilder builder = new StringBuilder();
                        StringBuilder iconUrlBuilder = builder.append(iconBaseUrl);
                        String icon = serviceModel.icon;
                        iconUrlBuilder = iconUrlBuilder.append(icon);
                        String iconUrl = iconUrlBuilder.toString();
                        String text = serviceModel.text;
                        // A null service text throws here and is not caught, so one bad entry
                        // fails the whole mapping.
                        Intrinsics.checkExpressionValueIsNotNull(text, "service.text");
                        ClubService service = new ClubService(iconUrl, text);
                        serviceItems.add(service);
                    }

                    ClubServiceList serviceList = new ClubServiceList((List)serviceItems);
                    services = serviceList;
                } else {
                    services = null;
                }

                long clubId = club.clubId;
                // The new item starts with selected set to true.
                return new ClubDetailItem(clubId, contact, openingHours, location, services);
            }
        }
    }

    /**
     * Leaves all three fields null, so they must be assigned before map is called.
     */
    public ClubDetailMapper() {
    }
}
