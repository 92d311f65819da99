package velrato.android.ui.activity.presentation.screen.activity.player._page.presenter;

import activity.player.strength.ActivityPlayerBus;
import app.activity.cardio.presenter.ActivityDataPresenter;
import app.activity.rest.update.ElraLorTable;
import app.core.AppPreferences;
import app.player.page.ActivityPlayerPageBus;
import app.workout.model.RxLoader;
import app.workout.setunit.SetValue;
import ui.tooltips.TooltipManager;
import velrato.android.ui.activity.presentation.screen.activity.player._page.model.FeatureFlags;
import workout.exercise.ExerciseWrapper;

/**
 * The activity player page's presenter: it loads the page's activity and hands the activity shown
 * (loaded, edited or the next one played) to the page's panels over the strength data bus, whose
 * activity stream the stats panel and the statistics page follow.
 */
public class ActivityPlayerPagePresenter extends ElraLorTable {
    public ActivityDataPresenter cardioDataBus;
    public ActivityPlayerBus strengthDataBus;
    public ActivityPlayerPageBus activityPlayerPageBus;
    public TooltipManager tooltipPresenter;
    public AppPreferences preferences;
    public RxLoader rxLoader;
    public FeatureFlags featureFlags;

    @Override
    public void prepareActivity(ExerciseWrapper activityInfo) {
        strengthDataBus.publishCardio(activityInfo);
    }

    @Override
    public void onActivityInfoUpdated(ExerciseWrapper activityInfo) {
        strengthDataBus.publishCardio(activityInfo);
    }

    @Override
    public void onNextActivityLoaded(ExerciseWrapper activityInfo) {
        prepareActivity(activityInfo);
    }

    /** The set's target, e.g. "12x" or "30s" (empty past the last set). */
    @Override
    public String getSetDescription(ExerciseWrapper activityInfo, int setIndex) {
        java.util.List<SetValue> sets = activityInfo.exercise.setEntries;
        return sets != null && setIndex < sets.size() ? sets.get(setIndex).format() : "";
    }

    /** The page has no rest notice of its own: it shows the next activity. */
    @Override
    public void showNextActivity(ExerciseWrapper activityInfo, int restDuration, String title, String subtitle) {
        prepareActivity(activityInfo);
    }
}
