/*
 * Switches a metadata view between cardio and strength layouts to match the exercise, and keeps
 * the view's pause, set and auto-advance controls in step with the public flags. setActivity picks
 * the type from the exercise and runs that type's layout sequence. It then refreshes the
 * navigation and cardio controls. Each update method first checks activityType, so a call meant
 * for the other type does nothing. Callers change a flag and then call the matching update method,
 * and view must be assigned before any of them runs.
 */
package activity.player.state;

import activity.video.presenter.ActivityPlayerViewBus;

import velrato.android.ui.activity.presentation.widget.activity.metadata.ActivityMetadataView;

import workout.exercise.ExerciseWrapper;

public class ActivityPlayerStatePresenter {

    /**
     * NONE lasts until setActivity sees a timed or strength exercise, and while it holds, every
     * update method leaves the view untouched.
     */
    public enum ActivityType {
        NONE, CARDIO, STRENGTH
    }

    public ActivityPlayerViewBus playerBus;
    public ActivityMetadataView view;
    /**
     * Defaults are auto-advance on, sets shown and neither type paused.
     */
    public boolean autoAdvance = true;
    public boolean showSets = true;
    public boolean strengthPaused = false;
    public boolean cardioPaused = false;
    public ActivityType activityType = ActivityType.NONE;

    public ActivityPlayerStatePresenter() {
        super();
    }

    public final void updateSetControls() {
        if (this.activityType == ActivityType.STRENGTH) {
            if (showSets) {
                view.showSets();
            } else {
                view.hideSets();
            }
        }
    }

    public final void updateCardioControls() {
        if (this.activityType == ActivityType.CARDIO) {
            if (cardioPaused) {
                view.showCardioPaused();
            } else {
                view.showCardioActive();
            }
        }
    }

    public final void updateStrengthControls() {
        if (this.activityType == ActivityType.STRENGTH) {
            if (strengthPaused) {
                view.showStrengthPaused();
            } else {
                view.showStrengthActive();
            }
        }
    }

    /**
     * Chooses one of four view calls from the type and autoAdvance. For example, STRENGTH with
     * autoAdvance false calls showStrengthAutoAdvanceDisabled.
     */
    public final void updateNavigationControls() {
        if (this.activityType == ActivityType.CARDIO) {
            if (autoAdvance) {
                view.showCardioAutoAdvanceEnabled();
            } else {
                view.showCardioAutoAdvanceDisabled();
            }
        } else if (this.activityType == ActivityType.STRENGTH) {
            if (autoAdvance) {
                view.showStrengthAutoAdvanceEnabled();
            } else {
                view.showStrengthAutoAdvanceDisabled();
            }
        }
    }

    /**
     * isTimed is tested first, so an exercise that is both timed and strength gets the cardio
     * layout. If it is neither, activityType keeps its previous value and the trailing calls
     * repaint controls for that earlier type.
     */
    public void setActivity(ExerciseWrapper activity) {
        if (activity.isTimed()) {
            view.prepareCardioLayout();
            // activityType is set here because updateCardioControls, run after this branch, reads
            // it.
            this.activityType = ActivityType.CARDIO;
            view.showCardioViews();
            view.resetCardioValues();
            view.bindCardioActivity(activity);
            view.refreshCardioLayout();
        } else if (activity.isStrength()) {
            view.prepareStrengthLayout();
            this.activityType = ActivityType.STRENGTH;
            view.showStrengthViews();
            view.resetStrengthValues();
            view.bindStrengthActivity(activity);
            // Set and pause controls are applied before refreshStrengthLayout. The cardio branch
            // gets its pause state only afterwards, from the call at the end.
            updateSetControls();
            updateStrengthControls();
            view.refreshStrengthLayout();
        }

        updateNavigationControls();
        updateCardioControls();
    }
}
