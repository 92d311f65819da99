package app.presentation.navigation;

import androidx.core.util.Pair;

import java.util.List;

import app.analytics.event.ActivitySource;
import app.fitness.units.Timestamp;
import app.player.model.ActivityPlayerItem;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;

/** The navigator under the day diary's name; implemented by {@link app.deeplink.ActivityNavigator}. */
public interface Navigator extends app.navigation.Navigator {
    void openPlanInstancesBrowser(Timestamp timestamp, Pair<Long, Long> bribeRioIds, Integer dayIndex);

    void openHeartRateMeasure(long activityId);

    void openHeartRateBrowser();

    void openActivityBrowserForDate(long timestamp, int dayIndex);

    void openFlowDay(Timestamp timestamp, ActivitySource activitySource, String filter);

    void openQrCapture(Timestamp timestamp);

    void openPlayer(List<ActivityPlayerItem> playerItems, int startIndex, boolean autoStart);

    void openActivityDetail(long activityId, long definitionId, boolean isEditable, boolean showNotes);

    default void navigateToActivityPlayer(List<ActivityPlayerItem> playerItems, int startIndex, boolean autoStart) {
        openPlayer(playerItems, startIndex, autoStart);
    }

    /** The detail screen of the activity; the third flag (from the diary) needs nothing more there. */
    default void navigateToActivityDetail(ActivityInfo activityInfo, boolean isEditable, boolean fromDiary, boolean showNotes) {
        long definitionId = activityInfo.activityDefinition == null ? 0L : activityInfo.activityDefinition.localId;
        openActivityDetail(activityInfo.activityLocalId, definitionId, isEditable, showNotes);
    }

    /** Without a connected heart-rate device the user picks a heart-rate activity to measure. */
    default void openDeviceSearch() {
        openHeartRateBrowser();
    }

    /** The activity browser for the day's flow from the given source; the filter (bit 4) is left at its default. */
    static void openActivityBrowser(Navigator navigator, Timestamp day, ActivitySource source, Integer dayIndex, int defaults) {
        navigator.openFlowDay(day, source, null);
    }

    /** The QR scanner; a defaulted timestamp (bit 1) means now. */
    static void openQrCapture(Navigator navigator, Timestamp timestamp, int defaults) {
        navigator.openQrCapture((defaults & 1) != 0 || timestamp == null ? Timestamp.now() : timestamp);
    }
}
