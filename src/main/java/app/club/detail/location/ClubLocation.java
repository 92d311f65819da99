/*
 * Serializable value for a club's map location: name, address and a coordinate pair. The location
 * presenter reads the pair's first value as latitude and its second as longitude.
 */
package app.club.detail.location;

import java.io.Serializable;

import kotlin.Pair;

public final class ClubLocation implements Serializable {
    public final String clubName;
    public final String clubAddress;
    public final Pair<Double, Double> latLngPair;

    public final String getClubAddress() {
        return clubAddress;
    }

    public ClubLocation(String clubName, String clubAddress, Pair<Double, Double> latLngPair) {
        this.clubName = clubName;
        this.clubAddress = clubAddress;
        this.latLngPair = latLngPair;
    }
}
