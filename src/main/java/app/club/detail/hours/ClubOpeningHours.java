/*
 * Serializable holder for a club's opening periods and a special note, kept exactly as passed,
 * with no copy of the list and no null checks.
 */
package app.club.detail.hours;

import app.common.core.data.domain.model.club.opening.OpeningPeriod;

import java.io.Serializable;
import java.util.List;

public final class ClubOpeningHours implements Serializable {
    public final List<OpeningPeriod> openingPeriods;
    public final String specialNote;

    public ClubOpeningHours(List<OpeningPeriod> openingPeriods, String specialNote) {
        this.openingPeriods = openingPeriods;
        this.specialNote = specialNote;
    }
}
