/*
 * Wraps a club JSON model as a map marker item, keeping its club id, its parsed latitude and
 * longitude as a LatLng, and the model itself for getClub.
 */
package app.priderel.map;

import com.google.android.gms.maps.model.LatLng;

import app.priderel.marker.MapMarkerItem;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;

public class ClubMapMarker implements MapMarkerItem {

    public final int id;
    public final LatLng location;

    public ClubV1JsonModel club;

    public ClubMapMarker(ClubV1JsonModel item) {
        this.id = item.clubId;
        // Coordinates are parsed from strings as double, keeping their full
        // precision.
        this.location = new LatLng(Double.valueOf(item.gpsLocation.latitude), Double.valueOf(item.gpsLocation.longitude));
        String name = item.name;

        club = item;
    }

    public ClubV1JsonModel getClub() {
        return club;
    }
}
