/*
 * A one-argument Kotlin function that paints an activity definition's muscle groups on the
 * presenter's view. It resets the view, highlights every secondary key at 0.4 intensity, then
 * every primary key at 1.0, and always returns Unit. An argument that is not an ActivityDefinition
 * fails the cast.
 */
package app.activity.presentation.highlight;

import app.activitydefinition.ActivityDefinition;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MuscleHighlighter extends Lambda implements Function1 {

    public final MuscleGroupPresenter presenter;

    @Override
    public final Object invoke(final Object argument) {
        final ActivityDefinition activityDefinition = (ActivityDefinition) argument;
        // A null definition skips all drawing, so the view is not even reset.
        if (activityDefinition != null) {
            MuscleGroupPresenter.MuscleGroupView view = this.presenter.view;
            // The presenter's view is a late-initialized property, so reading it before assignment
            // throws UninitializedPropertyAccessException.
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }

            view.reset();
            List<String> primaryKeys = activityDefinition.getMuscPrimaryKeys();
            Intrinsics.checkExpressionValueIsNotNull(primaryKeys, "activityDefinition.primaryMuscleGroupKeys");
            List<String> secondaryKeys = activityDefinition.getMuscSecondaryKeys();
            Intrinsics.checkExpressionValueIsNotNull(secondaryKeys, "activityDefinition.secondaryMuscleGroupKeys");
            MuscleGroupPresenter.MuscleGroupView view2;
            // Secondary muscle groups are highlighted fainter than the primary ones.
            if (!secondaryKeys.isEmpty()) {
                for (String key : secondaryKeys) {
                    // The view is re-read and checked for each key rather than cached from the
                    // reset step.
                    view2 = this.presenter.view;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(key, "key");
                    view2.highlight(key, 0.4f);
                }
            }

            // Primaries run after secondaries, so for a key in both lists the 1.0 call is the last
            // one made.
            if (!primaryKeys.isEmpty()) {
                for (String key : primaryKeys) {
                    view2 = this.presenter.view;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }

                    Intrinsics.checkExpressionValueIsNotNull(key, "key");
                    view2.highlight(key, 1.0f);
                }
            }

        }

        return Unit.INSTANCE;
    }

    public MuscleHighlighter(MuscleGroupPresenter presenter) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
        this.presenter = presenter;
    }
}
