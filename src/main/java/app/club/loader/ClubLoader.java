/*
 * Builds a club for one id from four lookups (the club row, its feature list, its custom home
 * screen settings and its member record) and passes the four results to ClubCombiner. The combiner
 * attaches the features and home screen settings to the club, writes it to preferences, replaces
 * the stored member keys and then refreshes analytics user properties. Every public field must be
 * set before loadClub runs, and settingsStore must be a ClubSettingsWriter because the combiner
 * casts it.
 */
package app.club.loader;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.analytics.AnalyticsTracker;
import app.db.club.ClubQuery;
import app.client.core.data.domain.database.features.FeatureService;
import app.client.core.data.domain.database.groups.GroupService;
import app.client.core.data.domain.database.status.StatusService;
import app.client.core.data.domain.database.status.StatusSink;
import app.club.Club;
import club.dorroro.ClubFeature;
import club.welteren.custom.CustomHomeScreenSettings;
import club.dalvomex.db.ClubMember;
import app.club.settings.ClubSettingsWriter;
import app.club.settings.SettingsWriter;

import h2.i;
import h2.m;

import java.util.List;

import k1.a.a.a.i1.l.v0;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

public class ClubLoader {

    public ClubQuery clubSource;

    public StatusSink statusSink;
    public StatusService statusSource;

    public FeatureService featureSource;

    /**
     * Declared as the interface, but ClubCombiner casts it to ClubSettingsWriter, so any other
     * implementation fails with ClassCastException.
     */
    public SettingsWriter settingsStore;

    public GroupService groupSource;

    public AnalyticsTracker syncTrigger;

    public i<Club> loadClub(final long clubId) {
        i<Club> clubsObservable = clubSource.loadClub(clubId);
        i<List<ClubFeature>> featureObservable = groupSource.loadFeatures(clubId);
        i<CustomHomeScreenSettings> homeScreenObservable  = featureSource.loadHomeScreenSettings(clubId);
        i<ClubMember> statusObservable = statusSource.loadMember(clubId);

        // The array order matches the parameters of ClubCombiner.call: club, features, home screen
        // settings, member.
        i<Club> observable = v0.a(new i[] {
                clubsObservable, featureObservable, homeScreenObservable, statusObservable }, new m(new ClubCombiner()));

        return observable.b(Schedulers.io()).a(AndroidSchedulers.mainThread());
    }

    /**
     * Merges the club with its features, home screen settings and member, then stores the result.
     */
    public class ClubCombiner implements Func4<Club, List<ClubFeature>, CustomHomeScreenSettings, ClubMember, Club> {
        public Club call(Club club, List<ClubFeature> clubFeatureList, CustomHomeScreenSettings customHomeScreenSettings, ClubMember memberStatus) {
            club.setItems(clubFeatureList);
            club.customHomeScreenSettings = customHomeScreenSettings;
            ((ClubSettingsWriter) settingsStore).saveClub(club);

            // Member keys are cleared before the new member is saved, so a null member leaves no
            // member keys stored.
            AppPreferences.clearWithPrefix(BaseApplication.preferences.prefs, "member.");

            if (memberStatus != null) {
                statusSink.saveMember(memberStatus);
            }

            syncTrigger.setUserProperties();

            return club;
        }
    };
}
