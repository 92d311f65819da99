/*
 * Produces write tasks for the club table and exposes each one through toObservable. Inserts and
 * updates both go through ClubReplacer. An update first hands the club matching the session's
 * current club id to the injected settings writer.
 */
package app.db.club;

import app.android.common.core.ClubSession;
import app.db.query.QueryHelper;
import app.db.club.cleanup.ClubClearer;
import app.db.club.cleanup.ClubReplacer;
import app.club.Club;
import app.club.settings.ClubSettingsWriter;
import app.club.settings.SettingsWriter;

import h2.i;

import java.util.List;

import javax.inject.Inject;

public class ClubRepository extends QueryHelper
{
    public ClubRepository() {
        super();
    }

    @Inject public SettingsWriter dataStore;

    public i<Integer> insertClubs(List<Club> clubs) {
        ClubReplacer taskClubs = new ClubReplacer(clubs);
        return taskClubs.toObservable();
    }

    public i<Integer> updateClubs(List<Club> clubs)
    {
        for (Club club : clubs)
        {
            // Only the session's current club is written to settings. Because dataStore is cast to
            // ClubSettingsWriter, an injected writer of another type makes this cast throw.
            if (club.id == ClubSession.getCurrentClubId())
            {
                ((ClubSettingsWriter) dataStore).saveClub(club);
            }
        }

        ClubReplacer task = new ClubReplacer(clubs);
        return task.toObservable();
    }

    /**
     * Returns the observable of a new ClubClearer task.
     */
    public i<Integer> loadClubs() {
        ClubClearer clearer = new ClubClearer();
        return clearer.toObservable();
    }
}
