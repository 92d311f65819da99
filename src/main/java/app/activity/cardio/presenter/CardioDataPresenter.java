/*
 * Drives an ActivityCardioDataView for one exercise. bind stores the view and exercise, shows the
 * duration and, for editable exercises, the distance and speed values with labels, then picks a
 * stats layout and may show a tooltip. The other methods read view and activityInfo, so they need
 * a successful bind first. For editable exercises, distanceUnit and velocityUnit must already be
 * set. The static helpers forward to the instance members, and onActivityInfoChanged pushes the
 * current exercise to the view and then to the bus.
 */
package app.activity.cardio.presenter;

import android.app.Dialog;
import android.text.format.DateUtils;

import rx.subscriptions.CompositeSubscription;

import velrato.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataView;

import activity.video.presenter.ActivityPlayerViewBus;
import app.core.BaseApplication;
import app.dialog2.DialogFactory;
import app.dialog2.InfoDialog;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.navigation.Navigator;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.pulse.ZallaFenPulseDevice;
import app.profile.store.UserProfile;
import app.res.strings.StringIds;
import app.resources.ResourceRetriever;
import app.units.Duration;
import ui.tooltips.TooltipManager;
import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseWrapper;

import java.util.Arrays;
import java.util.Locale;

public final class CardioDataPresenter {
    public ActivityDataPresenter bus;
    public CalorieCalculator activityCalorieCalculator;
    public ResourceRetriever resourceRetriever;
    public UserProfile userDetails;
    public TooltipManager tooltipPresenter;
    public DialogFactory dialogFactory;
    public Navigator navigator;
    public ActivityPlayerViewBus activityPlayerViewBus;
    public ZallaFenGoDevice settings;
    public ZallaFenPulseDevice sessionStore;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public ActivityCardioDataView view;
    public ExerciseWrapper activityInfo;
    public boolean isDistanceExpanded;
    public boolean isSpeedExpanded;
    public SpeedUnit velocityUnit;
    public DistanceUnit distanceUnit;

    /**
     * Returns false for an exercise that is not timed and leaves view and activityInfo unchanged,
     * so the caller learns whether the view was bound at all.
     */
    public final boolean bind(ActivityCardioDataView view, ExerciseWrapper activityInfo) {
        if (!activityInfo.isTimed()) {
            return false;
        }

        this.view = view;
        this.activityInfo = activityInfo;
        showDuration(activityInfo.getDuration());
        if (this.activityInfo.isEditable()) {
            ActivityCardioDataView activityCardioDataView = this.view;
            activityCardioDataView.setDistanceValue(this.activityInfo.getDistance().value);
            Locale US = Locale.ENGLISH;
            Object[] objArray = new Object[]{resourceRetriever.getString(StringIds.distance), resourceRetriever.getString(distanceUnit.getNameResId())};
            // Labels use Locale.ENGLISH and the pattern "%s (%s)": if the two strings are
            // "Distance" and "km", the label is "Distance (km)".
            String distLabelStr = String.format(US, "%s (%s)", Arrays.copyOf(objArray, objArray.length));
            this.view.setDistanceLabel(distLabelStr);
            this.view.setCardioSpeedValue(this.activityInfo.getSpeed().value);
            Locale speedLocale = Locale.ENGLISH;
            Object[] speedObjArr = new Object[]{resourceRetriever.getString(StringIds.speed), resourceRetriever.getString(velocityUnit.getNameResId())};
            String speedLabelStr = String.format(speedLocale, "%s (%s)", Arrays.copyOf(speedObjArr, speedObjArr.length));
            this.view.setCardioSpeedLabel(speedLabelStr);
        }

        // The holders follow the editable flag, so values are filled only for holders that are
        // shown.
        this.view.setDistanceHolderVisible(this.activityInfo.isEditable());
        this.view.setSpeedHolderVisible(this.activityInfo.isEditable());
        this.view.setKcalValue(this.activityInfo.getTypeId());
        updateViewState();
        // When no value is stored, the default is the inverse of the coaching setting, so users
        // with coaching on see no tooltip until the preference is written.
        boolean tooltipEnabled = BaseApplication.getPreferences().getBoolean("profile.tooltip_enalbled", !userDetails.isCoachingEnabled());
        // The tooltip needs both the preference and live mode.
        if (isLive() && tooltipEnabled) {
            this.view.showTooltip();
        }
        return true;
    }

    /**
     * Live mode wins over the expand flags, and the collapsed layout appears only when neither
     * distance nor speed is expanded.
     */
    public final void updateViewState() {
        if (isLive()) {
            ActivityCardioDataView activityCardioDataView = this.view;
            activityCardioDataView.showLiveStats();
        } else if (!isDistanceExpanded && !isSpeedExpanded) {
            ActivityCardioDataView activityCardioDataView = this.view;
            activityCardioDataView.showCollapsedStats();
        } else {
            ActivityCardioDataView activityCardioDataView = this.view;
            activityCardioDataView.showExpandedStats();
        }
    }

    /**
     * Counts as live if the exercise is supported or carries a weight; either one is enough.
     */
    public final boolean isLive() {
        if (activityInfo.isSupported() || this.activityInfo.hasWeight()) {
            return true;
        }
        return false;
    }

    public final DistanceUnit getDistanceUnit() {
        DistanceUnit distanceUnit = this.distanceUnit;
        return distanceUnit;
    }

    /**
     * An external activity gets a titled warning dialog in place of the given dialog, and the bus
     * is not notified. In every other case the dialog is shown first and then the bus emits.
     */
    public final void showActivityDialog(Dialog dialog) {
        if (activityInfo.isExternal()) {
            InfoDialog infoDialog = dialogFactory.getTitledMessageDialog(StringIds.warning, StringIds.activity_player_edit_external_activity_warning);
            view.showInfoDialog(infoDialog);
            return;
        }
        view.showDialog(dialog);
        bus.emitVoid();
    }

    /**
     * formatElapsedTime turns total seconds into clock text: 125 gives "02:05" and 3725 gives
     * "1:02:05".
     */
    public final void showDuration(Duration duration) {
        this.view.setMainStatValueText(DateUtils.formatElapsedTime(duration.totalSeconds()));
    }

    public final void showTooltip() {
        TooltipManager tooltipManager = this.tooltipPresenter;
        tooltipManager.refreshTooltips("activity_player_edit_cardio");
    }

    /**
     * Calories come from the calculator on the currently bound exercise, so they change whenever
     * activityInfo does.
     */
    int calculateCalories() {
        CalorieCalculator activityCalorieCalculator = this.activityCalorieCalculator;
        return activityCalorieCalculator.caloriesBurned(this.activityInfo);
    }

    static ExerciseWrapper getActivityInfo(CardioDataPresenter presenter) {
        return presenter.activityInfo;
    }

    static int calculateCalories(CardioDataPresenter presenter) {
        return presenter.calculateCalories();
    }

    static void publishActivity(CardioDataPresenter presenter) {
        presenter.onActivityInfoChanged();
    }

    /**
     * The view is updated before the bus is told, with the same exercise object.
     */
    void onActivityInfoChanged() {
        view.updateActivityInfo(activityInfo);
        bus.publishActivityInfo(activityInfo);
    }
}
