/*
 * Inflates the cardio stats layout into itself, wires its buttons and stat fields to click
 * listeners, and offers setters and visibility switches for the cardio presenter to drive. Several
 * methods read the presenter's fields (navigator, dialog factory, tooltip manager, expanded
 * flags), so the presenter must be set before they are called. Expanding or collapsing goes
 * through the presenter's flags and its updateViewState rather than touching the views directly.
 */
package velrato.android.ui.activity.presentation.widget.activity.cardio;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.activity.cardio.presenter.CardioDataPresenter;
import app.activity.cardio.presenter.EditClickListener;
import app.activity.cardio.presenter.PlayerClickListener;
import app.deeplink.ActivityNavigator;
import app.dialog2.InfoDialog;
import app.tooltip.Tooltip;
import velrato.android.virtuagym.pro.ryu.R;
import unnamed.ActivityCardioDataClickListener;
import workout.exercise.ExerciseWrapper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The cardio stats of the activity in play: the main stat (time left), calories, and for editable
 * activities distance and speed, shown collapsed, expanded or live as the presenter decides.
 */
public class ActivityCardioDataView extends LinearLayout {
    /**
     * Public and set from outside; the constructor does not create it.
     */
    public CardioDataPresenter presenter;

    /** The page that holds the stats panel. */
    public interface Listener {
    }

    public ActivityCardioDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's views become children of this view and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_activity_meta_data_cardio, this, true);
        findViewById(R.id.edit_button).setOnClickListener(new EditClickListener(this));
        findViewById(R.id.play_button).setOnClickListener(new PlayerClickListener(this));
        // The stats open their editors (duration, calories, distance, speed) and the heart rate.
        int[] fields = {R.id.main_stat_value, R.id.cardio_kcal_value, R.id.cardio_data_distance, R.id.cardio_data_speed, R.id.heart_rate_info_container};
        // Each listener gets its field's position in the array: 0 main stat, 1 calories, 2
        // distance, 3 speed, 4 heart rate. Reordering the array changes the index each field
        // reports.
        for (int i = 0; i < fields.length; i++) {
            findViewById(fields[i]).setOnClickListener(new ActivityCardioDataClickListener(i, this));
        }
    }

    public CardioDataPresenter getPresenter() {
        return presenter;
    }

    /**
     * Casts to TextView, so every id passed here must be a TextView in the layout.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public void setMainStatValueText(String text) {
        setText(R.id.main_stat_value, text);
    }

    public void setKcalValue(int kcal) {
        setText(R.id.cardio_kcal_value, String.valueOf(kcal));
    }

    /**
     * The English locale keeps a dot as the decimal separator on any device; 3.456 shows as 3.46.
     */
    public void setDistanceValue(float distance) {
        setText(R.id.cardio_distance_value, String.format(Locale.ENGLISH, "%.2f", distance));
    }

    public void setDistanceLabel(String label) {
        setText(R.id.cardio_distance_label, label);
    }

    public void setCardioSpeedValue(float speed) {
        // One decimal: 12.34 shows as 12.3.
        setText(R.id.cardio_speed_value, String.format(Locale.ENGLISH, "%.1f", speed));
    }

    public void setCardioSpeedLabel(String label) {
        setText(R.id.cardio_speed_label, label);
    }

    /**
     * GONE also frees the holder's space in the layout.
     */
    public void setDistanceHolderVisible(boolean visible) {
        findViewById(R.id.cardio_data_distance).setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSpeedHolderVisible(boolean visible) {
        findViewById(R.id.cardio_data_speed).setVisibility(visible ? VISIBLE : GONE);
    }

    /** Live: the time left plays; the edit row and the edit button are hidden. */
    public void showLiveStats() {
        findViewById(R.id.cardio_data_row_1).setVisibility(GONE);
        findViewById(R.id.edit_button).setVisibility(GONE);
    }

    /**
     * Collapsed differs from live only in keeping the edit button visible.
     */
    public void showCollapsedStats() {
        findViewById(R.id.cardio_data_row_1).setVisibility(GONE);
        findViewById(R.id.edit_button).setVisibility(VISIBLE);
    }

    public void showExpandedStats() {
        findViewById(R.id.cardio_data_row_1).setVisibility(VISIBLE);
        findViewById(R.id.edit_button).setVisibility(VISIBLE);
    }

    /** Opens the edit row when both parts are closed, else closes it. */
    public void updateExpandedState(ExerciseWrapper activityInfo, boolean distanceExpanded, boolean speedExpanded) {
        // Example: both parts closed on an editable activity gives true, opening both; either part
        // open, or a non-editable activity, gives false, closing both.
        boolean expand = !distanceExpanded && !speedExpanded && activityInfo.isEditable();
        presenter.isDistanceExpanded = expand;
        presenter.isSpeedExpanded = expand;
        // Both flags are written first so that the redraw sees them together.
        presenter.updateViewState();
    }

    public void updateActivityInfo(ExerciseWrapper activityInfo) {
        presenter.bind(this, activityInfo);
    }

    public void showTooltip() {
        // A one-item list is built on each call; the same key names the tooltip and is passed to
        // the tooltip manager.
        ArrayList<Tooltip> tooltips = new ArrayList<>();
        tooltips.add(new Tooltip("activity_player_edit_cardio", getResources().getString(R.string.tooltip_activity_player_edit_cardio),
                findViewById(R.id.edit_button), it.sephiroth.android.library.tooltip.Tooltip.Gravity.TOP, true));
        presenter.tooltipPresenter.showNextTooltip(() -> tooltips, "activity_player_edit_cardio");
    }

    public void showDialog(Dialog dialog) {
        dialog.show();
    }

    public void showInfoDialog(InfoDialog dialog) {
        dialog.show();
    }

    /** The heart rate recorded with the activity. */
    public void showHeartRateData(long activityLocalId) {
        ((ActivityNavigator) presenter.navigator).openHeartRateMeasurement(activityLocalId);
    }

    /** Measures the heart rate for the activity with a paired device. */
    public void startHeartRateMeasurement(long activityLocalId) {
        ((ActivityNavigator) presenter.navigator).openHeartRateMeasure(activityLocalId);
    }

    public void showNoDeviceWarning() {
        // A message dialog titled with the info string and the no-device text, shown at once.
        showInfoDialog(presenter.dialogFactory.createMessageDialog(R.string.info, R.string.dialog_heart_rate_no_device));
    }
}
