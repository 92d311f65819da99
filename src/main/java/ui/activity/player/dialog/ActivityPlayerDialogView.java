package ui.activity.player.dialog;

import android.app.Dialog;

import app.activity.presentation.widget.dialog.WorkoutCompleted;
import app.activity.presentation.widget.dialog.WorkoutPauseFragment;
import app.player.model.ActivityPlayerItem;
import ui.tooltips.TooltipPresenter;

import java.util.List;

/**
 * Contains this view's presenter-layer API towards the view.
 */
public interface ActivityPlayerDialogView extends TooltipPresenter.TooltipView {

    /**
     * Tell this view to show the amount of exercises.
     *
     * @param count Amount of exercises to be shown in the title.
     */
    void setCount(int count);

    /**
     * Tell this view to show the provided title.
     *
     * @param title The title to show.
     */
    void setTitle(String title);

    /**
     * Tell this view to show the provided dialog.
     *
     * @param dialog The dialog to show.
     */
    void showDialog(Dialog dialog);

    /**
     * Tell this view to dismiss its dialog.
     */
    void dismissDialog();

    /**
     * Tell this view to open the details dialog
     *
     * @param fragment The fragment for which the details should be shown.
     */
    void showDetails(WorkoutPauseFragment fragment);

    /**
     * Tell this view to open a wheel picker
     *
     * @param defaultlocation The default location of the picker.
     * @param max The maximum to show in the picker.
     */
    void showNumberPicker(int defaultlocation, int max, WorkoutCompleted.WorkoutFinishedListener listener);

    /**
     * Should get the amount of activities shown by this view.
     */
    int getCount();

    /**
     * Get the items currently shown by this view.
     */
    List<ActivityPlayerItem> getItems();

    /**
     * Asks the view to redraw its current state. The shown code gives no further detail on what is
     * refreshed or when callers are expected to use it.
     */
    void refresh();
}
