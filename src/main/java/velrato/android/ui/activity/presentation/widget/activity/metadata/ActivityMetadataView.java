package velrato.android.ui.activity.presentation.widget.activity.metadata;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import velrato.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataView;
import velrato.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataView;
import velrato.android.ui.activity.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import velrato.android.virtuagym.pro.ryu.R;
import workout.exercise.ExerciseWrapper;

/**
 * The stats panel of the activity player and detail pages: the cardio stats of a timed activity,
 * or the sets of a strength activity, with the paused and auto-advance state of the one playing.
 */
public class ActivityMetadataView extends LinearLayout {
    public ExerciseWrapper activityInfo;
    public ActivityCardioDataView.Listener listener;
    private rx.Subscription shownActivity;

    public ActivityMetadataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.widget_activity_metadata, this, true);
    }

    public ActivityCardioDataView getCardioDataView() {
        return findViewById(R.id.cardio_metadata);
    }

    public StrengthSetContainerView getSetsView() {
        return findViewById(R.id.sets);
    }

    private void show(int id, boolean visible) {
        findViewById(id).setVisibility(visible ? VISIBLE : GONE);
    }

    /** Shows the fields of the activity's kind and binds it; the detail page's entry point. */
    public void setActivityInfo(ExerciseWrapper activityInfo) {
        if (activityInfo.isTimed()) {
            bindCardioActivity(activityInfo);
        } else {
            bindStrengthActivity(activityInfo);
        }
    }

    public void setCardio(boolean isCardio, boolean animate) {
        if (isCardio) {
            showCardioFields();
        } else {
            showStrengthFields();
        }
    }

    public void showCardioFields() {
        prepareCardioLayout();
        showCardioViews();
    }

    public void showStrengthFields() {
        prepareStrengthLayout();
        showStrengthViews();
    }

    public void prepareCardioLayout() {
        show(R.id.strength_metadata, false);
    }

    public void prepareStrengthLayout() {
        show(R.id.cardio_metadata, false);
    }

    public void showCardioViews() {
        show(R.id.cardio_metadata, true);
    }

    public void showStrengthViews() {
        show(R.id.strength_metadata, true);
    }

    public void resetCardioValues() {
        getCardioDataView().setMainStatValueText("");
        getCardioDataView().setKcalValue(0);
    }

    public void resetStrengthValues() {
        getSetsView().resetAllSets();
    }

    /** The cardio stats are filled by the cardio view's presenter, which its host sets. */
    public void bindCardioActivity(ExerciseWrapper activityInfo) {
        this.activityInfo = activityInfo;
        ActivityCardioDataView cardioData = getCardioDataView();
        if (cardioData.presenter != null) {
            cardioData.updateActivityInfo(activityInfo);
        }
    }

    public ActivityStrengthDataView getStrengthDataView() {
        return findViewById(R.id.strength_metadata);
    }

    /** The strength panel shows the sets, the set in play and its value, and opens a set's editor. */
    public void bindStrengthActivity(ExerciseWrapper activityInfo) {
        this.activityInfo = activityInfo;
        getStrengthDataView().loadActivityInfoData(activityInfo);
    }

    public void refreshCardioLayout() {
        requestLayout();
    }

    public void refreshStrengthLayout() {
        getSetsView().refreshAllSets();
        requestLayout();
    }

    public void showSets() {
        show(R.id.sets_container, true);
    }

    public void hideSets() {
        show(R.id.sets_container, false);
    }

    public void enableWeightEditing() {
        getSetsView().enableAllSets();
    }

    public void disableWeightEditing() {
        getSetsView().disableAllSets();
    }

    public void showCardioPaused() {
        show(R.id.button_pause, true);
    }

    public void showCardioActive() {
        show(R.id.button_pause, false);
    }

    public void showStrengthPaused() {
        show(R.id.button_pause, true);
    }

    public void showStrengthActive() {
        show(R.id.button_pause, false);
    }

    public void showCardioAutoAdvanceEnabled() {
        findViewById(R.id.next_button).setActivated(true);
    }

    public void showCardioAutoAdvanceDisabled() {
        findViewById(R.id.next_button).setActivated(false);
    }

    public void showStrengthAutoAdvanceEnabled() {
        findViewById(R.id.next_button).setActivated(true);
    }

    public void showStrengthAutoAdvanceDisabled() {
        findViewById(R.id.next_button).setActivated(false);
    }

    /** The activity in play started: it shows as playing. */
    public void onCardioStart() {
        showCardioActive();
    }

    public void onStrengthStart() {
        showStrengthActive();
        // while a strength activity plays, its skip button leads on to the next one
        getStrengthDataView().showSkipPlaylistItem();
    }

    /** The activity in play changed: its values are drawn again. */
    public void onCardioUpdate() {
        if (activityInfo != null) {
            bindCardioActivity(activityInfo);
        }
    }

    public void onStrengthUpdate() {
        if (activityInfo != null) {
            bindStrengthActivity(activityInfo);
        }
    }

    /** The page the panel sits on. */
    public void setListener(ActivityCardioDataView.Listener listener) {
        this.listener = listener;
    }

    /** The panel's tooltips: the strength sets' (the cardio stats have none). */
    public java.util.ArrayList<app.tooltip.Tooltip> getTooltips() {
        return getStrengthDataView().getTooltips();
    }

    /**
     * While resumed the panel shows each activity its page hands on (the activity stream of the
     * strength data bus) and follows the set in play.
     */
    public void onResume() {
        shownActivity = new activity.player.strength.ActivityPlayerBus().subscribeCardio(this::showActivity);
        getStrengthDataView().onViewResumed();
    }

    public void onPause() {
        shownActivity.unsubscribe();
        getStrengthDataView().onViewPaused();
    }

    /** Draws the activity shown again. */
    public void refresh() {
        if (activityInfo != null) {
            showActivity(activityInfo);
        }
    }

    /** The fields of the activity's kind, with its values. */
    private void showActivity(ExerciseWrapper activityInfo) {
        setCardio(activityInfo.isTimed(), false);
        setActivityInfo(activityInfo);
        if (activityInfo.isTimed()) {
            refreshCardioLayout();
        } else {
            refreshStrengthLayout();
        }
    }
}
