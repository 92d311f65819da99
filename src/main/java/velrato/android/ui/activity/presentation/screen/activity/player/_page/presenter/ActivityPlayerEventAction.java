package velrato.android.ui.activity.presentation.screen.activity.player._page.presenter;

import android.util.Pair;

import app.activity.player.ActivityPlaylistItem;
import app.activity.player.page.ActivityPlayerPageFragment;
import rx.functions.Action1;
import workout.exercise.ExerciseWrapper;

/**
 * The player moved on to the next playlist item: the page takes its activity (its arguments too,
 * so a resume keeps it) and shows it.
 */
public final class ActivityPlayerEventAction implements Action1<Pair<ActivityPlaylistItem, ActivityPlaylistItem>> {
    public final ActivityPlayerPagePresenter presenter;

    public ActivityPlayerEventAction(ActivityPlayerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Pair<ActivityPlaylistItem, ActivityPlaylistItem> item) {
        ExerciseWrapper activityInfo = item.second.activityInfo;
        presenter.storeActivityInfo(activityInfo);
        if (presenter.view != null) {
            ((ActivityPlayerPageFragment) presenter.view).updateArguments(activityInfo);
        }
        presenter.prepareActivity(activityInfo);
    }
}
