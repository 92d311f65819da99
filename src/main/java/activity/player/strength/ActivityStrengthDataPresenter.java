/*
 * Drives the strength-data view: it shows the current set's title, value and unit, chooses the
 * note and weight visibility, and toggles set editing. It also routes a set selection either to a
 * warning dialog or to the set editor. Its fields are public and filled from outside, and each is
 * null-checked on read, throwing an uninitialized-property exception. So view, activityInfo,
 * resourceRetriever, dialogFactory, tooltipPresenter, bus and navigator must be set before the
 * methods that read them. Listeners and Rx actions in this package reach the presenter through the
 * view's getPresenter or hold it directly.
 */
package activity.player.strength;

import app.activity.player.ViewEventBus;

import app.dialog2.DialogFactory;
import app.dialog2.InfoDialog;

import app.navigation2.ActivityNavigator;

import app.profile.store.UserProfile;

import app.res.strings.StringIds;

import app.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;

import app.workout.setunit.SetValue;

import activity.video.presenter.ActivityPlayerViewBus;

import rx.subscriptions.CompositeSubscription;

import velrato.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataView;

import kotlin.jvm.internal.Intrinsics;

import ui.tooltips.TooltipManager;

import workout.exercise.ExerciseWrapper;

public final class ActivityStrengthDataPresenter {

    public ActivityStrengthDataView view;
    /**
     * When true, updateSetNavigation disables editing of the main set and the set list; when
     * false, it enables both.
     */
    public boolean showDetails;
    /**
     * Zero-based index of the selected set, written by the selection action and read by
     * updateSetValues and the current-set click listener.
     */
    public int currentSetPosition;

    public boolean readOnly;

    public ExerciseWrapper activityInfo;

    public ActivityPlayerBus bus;
    public boolean isWarmup;
    public boolean isCompleted;
    public final CompositeSubscription disposables = new CompositeSubscription();

    public ResourceRetriever resourceRetriever;
    public DialogFactory dialogFactory;
    public TooltipManager tooltipPresenter;

    public ActivityPlayerViewBus activityPlayerViewBus;

    public ViewEventBus analytics;
    public ActivityNavigator navigator;
    public UserProfile dataProvider;

    /**
     * Static accessor used by the Rx actions; it throws instead of returning null.
     */
    public static final ActivityStrengthDataView getView(ActivityStrengthDataPresenter presenter) {
        ActivityStrengthDataView activityStrengthDataView = presenter.view;
        if (activityStrengthDataView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            // The helper above always throws; this throw only tells Java that the branch ends
            // here.
            throw null;
        }
        return activityStrengthDataView;
    }

    /**
     * Three outcomes in order. hasSetCompleted true gives the filled note state. Otherwise, if the
     * set is neither warmup nor completed, the note is hidden. Otherwise the empty note state is
     * shown; for example, isWarmup true with hasSetCompleted false shows the empty state.
     */
    public final void updateSetButtons() {
        if (hasSetCompleted()) {
            ActivityStrengthDataView activityStrengthDataView = this.view;
            if (activityStrengthDataView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            activityStrengthDataView.showFilledNoteState();
            return;
        }
        if (!this.isWarmup && !this.isCompleted) {
            ActivityStrengthDataView activityStrengthDataView2 = this.view;
            if (activityStrengthDataView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            activityStrengthDataView2.hideNote();
            return;
        }
        ActivityStrengthDataView activityStrengthDataView3 = this.view;
        if (activityStrengthDataView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        activityStrengthDataView3.showEmptyNoteState();
    }

    public final void updateSetNavigation() {
        ActivityStrengthDataView activityStrengthDataView = this.view;
        if (activityStrengthDataView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        if (this.showDetails) {
            activityStrengthDataView.disableEditingMainSet$library_ui_activity_release();
            activityStrengthDataView.disableEditingSets$library_ui_activity_release();
        } else {
            activityStrengthDataView.enableEditingMainSet$library_ui_activity_release();
            activityStrengthDataView.enableEditingSets$library_ui_activity_release();
        }
    }

    /**
     * Reads currentSetPosition, so the position must be stored before this runs.
     */
    public final void updateSetValues() {
        ActivityStrengthDataView activityStrengthDataView = this.view;
        if (activityStrengthDataView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        ResourceRetriever resourceRetriever = this.resourceRetriever;
        if (resourceRetriever == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        // The title argument is one-based: position 0 formats edit_set with 1. The cast means any
        // ResourceRetriever other than ResourceRetrieverImpl throws ClassCastException.
        String setTitle = ((ResourceRetrieverImpl) resourceRetriever).getString(StringIds.edit_set, this.currentSetPosition + 1);
        Intrinsics.checkExpressionValueIsNotNull(setTitle, "resourceRetriever.getStr…, currentSetPosition + 1)");
        activityStrengthDataView.setMainSetTitleText$library_ui_activity_release(setTitle);
        ExerciseWrapper exerciseWrapper = this.activityInfo;
        if (exerciseWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
            throw null;
        }
        // getSet is called once here for the value and again below for the unit. A null set shows
        // value 0 and unit "".
        SetValue set = exerciseWrapper.getSet(this.currentSetPosition);
        int setValue = set != null ? set.value : 0;
        activityStrengthDataView.setMainSetValue$library_ui_activity_release(setValue);
        ExerciseWrapper exerciseWrapper2 = this.activityInfo;
        if (exerciseWrapper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
            throw null;
        }
        SetValue set2 = exerciseWrapper2.getSet(this.currentSetPosition);
        String unit = set2 != null ? set2.getUnit() : "";
        activityStrengthDataView.setMainSetUnit$library_ui_activity_release(unit);
    }

    /**
     * Editable exercises that use weights show their sets' weights (isBodyweight reads the
     * definition's usesWeights); read-only ones and those without weights hide them.
     */
    public final void updateDeleteOption() {
        // readOnly goes straight to hiding, before activityInfo is read, so a read-only presenter
        // does not need activityInfo for this method.
        if (!this.readOnly) {
            ExerciseWrapper exerciseWrapper = this.activityInfo;
            if (exerciseWrapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
                throw null;
            }
            if (exerciseWrapper.isBodyweight()) {
                ActivityStrengthDataView activityStrengthDataView = this.view;
                if (activityStrengthDataView != null) {
                    activityStrengthDataView.showSetsWeights$library_ui_activity_release();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
        }
        ActivityStrengthDataView activityStrengthDataView2 = this.view;
        if (activityStrengthDataView2 != null) {
            activityStrengthDataView2.hideSetsWeights$library_ui_activity_release();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    /**
     * Returns false only when the exercise is both unsupported and weightless; being supported
     * alone, or having weight alone, is enough for true.
     */
    public final boolean hasSetCompleted() {
        ExerciseWrapper exerciseWrapper = this.activityInfo;
        if (exerciseWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
            throw null;
        }
        if (!exerciseWrapper.isSupported()) {
            ExerciseWrapper exerciseWrapper2 = this.activityInfo;
            if (exerciseWrapper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
                throw null;
            }
            if (!exerciseWrapper2.hasWeight()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The tooltip refresh runs first on both branches. External exercises get only the warning
     * dialog and never reach the editor.
     */
    public final void selectSet(int setPosition) {
        TooltipManager tooltipManager = this.tooltipPresenter;
        if (tooltipManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tooltipPresenter");
            throw null;
        }
        tooltipManager.refreshTooltips("activity_player_sets");
        ExerciseWrapper exerciseWrapper = this.activityInfo;
        if (exerciseWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
            throw null;
        }
        if (exerciseWrapper.isExternal()) {
            DialogFactory factory = this.dialogFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
                throw null;
            }
            InfoDialog dialog = factory.createInfoDialog(StringIds.warning, StringIds.activity_player_edit_external_activity_warning);
            ActivityStrengthDataView activityStrengthDataView = this.view;
            if (activityStrengthDataView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            activityStrengthDataView.showDialog$library_ui_activity_release(dialog);
        } else {
            ActivityPlayerBus playerBus = this.bus;
            if (playerBus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bus");
                throw null;
            }
            // This emits null on the shared static strength subject, so its subscribers see a null
            // item before the editor opens.
            playerBus.clearStrength();
            boolean editable = !this.readOnly;
            ActivityNavigator activityNavigator = this.navigator;
            if (activityNavigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            ExerciseWrapper exerciseWrapper2 = this.activityInfo;
            if (exerciseWrapper2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
                throw null;
            }
            // Opens the editor at the position passed in, not at currentSetPosition. For example,
            // a highlight of 2 opens set 2, and it is editable only when readOnly is false.
            activityNavigator.openSetEditor(exerciseWrapper2, setPosition, editable);
        }
    }
}
