package app.activity.presentation.highlight;

/**
 * Base of the presenters that highlight the muscle groups of an activity definition on a body
 * view; MuscleHighlighter draws through its view.
 */
public class MuscleGroupPresenter<V extends MuscleGroupPresenter.MuscleGroupView> {
    public V view;

    public interface MuscleGroupView {
        void reset();

        void highlight(String muscleGroupKey, float alpha);
    }
}
