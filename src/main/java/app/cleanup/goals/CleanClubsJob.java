/*
 * Club cleanup job: given a SingleSubscriber, it subscribes a CacheClearAction tagged
 * SyncType.CLUB to clubRepository.loadClubs() through CommonUtils, then removes every stored
 * preference whose key starts with "primary_club.".
 */
package app.cleanup.goals;

import app.PreferenceUtils;
import app.cleanup.activity.CleanJob;
import static app.core.BaseApplication.AppPreferences;
import app.db.club.ClubRepository;
import app.sync.CacheClearAction;
import app.sync.SyncType;
import app.util.CommonUtils;

import rx.SingleSubscriber;

public class CleanClubsJob extends CleanJob {
    public ClubRepository clubRepository;

    @Override
    public void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        CacheClearAction cacheClearAction = new CacheClearAction(subscriber, "clean clubs", SyncType.CLUB);
        CommonUtils.subscribe(clubRepository.loadClubs(), cacheClearAction);
        // Runs in the same call right after the subscription is set up.
        PreferenceUtils.clearWithPrefix(AppPreferences.preferences, "primary_club.");
    }
}
