package velrato.android.ui.activity.presentation.widget.activityusedmusclegroups.presenter;

import app.activity.model.holder.ActivityHolder;
import app.activity.presentation.highlight.MuscleGroupPresenter;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the used-muscle-groups widget: loads the activity definition through its
 * interactor and highlights its muscle groups on the view.
 */
public final class MuscleGroupsUsedPresenter extends MuscleGroupPresenter<MuscleGroupsUsedPresenter.View> {
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public ActivityHolder muscleGroupsUsedInteractor;

    public interface View extends MuscleGroupPresenter.MuscleGroupView {
        void clearHighlight();

        void highlightMusclegroup(String muscleGroup, float alpha);

        @Override
        default void reset() {
            clearHighlight();
        }

        @Override
        default void highlight(String muscleGroupKey, float alpha) {
            highlightMusclegroup(muscleGroupKey, alpha);
        }
    }
}
