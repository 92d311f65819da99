/*
 * Serializable value object for one club's detail screen: an id and a required contact section,
 * plus opening hours, location and services, which may be null. equals, hashCode and toString all
 * use those five values and leave out the mutable selected flag. Toggling selection therefore
 * never changes an item's equality or hash while it sits in a hash-based collection.
 */
package app.clubdetail.model;

import app.club.detail.contact.ClubContactItem;
import app.club.detail.hours.ClubOpeningHours;
import app.club.detail.location.ClubLocation;
import app.clubdetail.services.ClubServiceList;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ClubDetailItem implements Serializable {

    public final ClubContactItem contact;
    public final long clubId;
    /**
     * The only mutable state. It starts true for every new item and is changed only through
     * setSelected.
     */
    public boolean selected = true;


    public final ClubOpeningHours openingHours;
    public final ClubLocation location;
    public final ClubServiceList services;

    public ClubDetailItem(long clubId, ClubContactItem contact,
                          ClubOpeningHours openingHours,
                          ClubLocation location,
                          ClubServiceList services
    )
    {
        // Only contact is checked for null. The other three sections may be null. The Intrinsics
        // call throws for a null contact, so construction stops there.
        if (contact == null) {
            Intrinsics.checkNotNullParameter(null, "contact");
            throw null;
        }
        this.clubId = clubId;
        this.contact = contact;
        this.openingHours = openingHours;
        this.location = location;
        this.services = services;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean equals(Object other) {
        // The identity shortcut returns true before any field comparison.
        if(this != other) {
            if(other instanceof ClubDetailItem) {
                ClubDetailItem item = (ClubDetailItem)other;
                if((this.clubId == item.clubId)
                        && Intrinsics.areEqual(this.contact, item.contact)
                        && Intrinsics.areEqual(this.openingHours, item.openingHours)
                        && Intrinsics.areEqual(this.location, item.location)
                        && Intrinsics.areEqual(this.services, item.services)
                )
                    return true;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        long id = this.clubId;
        // Folds the 64-bit id into an int by XORing its high and low halves. For example, clubId 5
        // gives 5.
        int idHash = (int)(id ^ id >>> 32);
        ClubContactItem contact = this.contact;
        // Standard 31-multiplier chain in which a null part adds 0. With clubId 5, a contact hash
        // of 7 and the rest null: (155+7)*31=5022, then 5022*31=155682, then 155682*31=4826142 is
        // returned. Int overflow wraps silently.
        int withContact = ((idHash * 31) + (contact != null ? contact.hashCode() : 0)) * 31;
        ClubOpeningHours openingHours = this.openingHours;
        int withOpeningHours = ((withContact + (openingHours != null ? openingHours.hashCode() : 0)) * 31);
        ClubLocation location = this.location;
        int withLocation = ((withOpeningHours + (location != null ? location.hashCode() : 0)) * 31);
        ClubServiceList services = this.services;
        return withLocation + (services != null ? services.hashCode() : 0);
    }

    public String toString() {
        return "ClubDetailItem(clubId=" + this.clubId + ", contact=" + this.contact + ", openingHours=" + this.openingHours + ", location=" + this.location + ", services=" + this.services + ")";
    }
}
