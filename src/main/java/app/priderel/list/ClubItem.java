/*
 * Builds a display model for one club list row from the club JSON model, parsing its colour and
 * opening hours and keeping the model itself for later use.
 */
package app.priderel.list;

import android.graphics.Color;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.model.LatLng;

import app.workout.model.DataUtils;

import club.tordavik.ClubOpeningHours;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

import java.util.ArrayList;

public class ClubItem {

    public final String name;
    public final String imageUrl;
    public final String fallbackImageUrl;
    public final String address;
    public ClubOpeningHours openingHours;
    public ClubV1JsonModel clubModel;

    public int color;

    public ClubItem(ClubV1JsonModel model) {
        new ArrayList<>();
        int id = model.clubId;
        this.name = model.name;
        // Fallback logo, used when there is no print logo
        this.fallbackImageUrl = model.logo;
        try {
            // A hash is prepended, so gradientLight is expected without one; if parsing throws,
            // the raw value is logged and color keeps its default of 0, which is transparent
            // black.
            this.color = Color.parseColor("#" + model.gradientLight);
        } catch (Exception e) {
            Crashlytics.log("Color : " + model.gradientLight);
            DataUtils.logException(e);
        }

        this.imageUrl = model.printLogo;
        this.address = model.streetName;
        LatLng gpsLocation = new LatLng(Float.valueOf(model.gpsLocation.latitude),
                Float.valueOf(model.gpsLocation.longitude));
        openingHours = new ClubOpeningHours(model.openingPeriods);

        clubModel = model;
    }
}
