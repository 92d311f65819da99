/*
 * Applies a loaded activity definition to the planner screen. It sets the title from the
 * definition's name, shows the instructions button only when the definition has segments, and
 * hides it otherwise. It runs as a one-argument callback that returns Unit, and it reads the
 * presenter's view each time. That view must be set before it runs, or it throws
 * UninitializedPropertyAccessException.
 */
package app.android.fitness.structure.presentation.screen.activity.planner.presenter;

import app.activitydefinition.ActivityDefinition;
import app.android.fitness.structure.presentation.screen.activity.planner.view.ActivityPlannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityDefinitionHandler extends Lambda implements Function1 {
    public final ActivityPlannerPresenter presenter;

    public ActivityDefinitionHandler(ActivityPlannerPresenter activityPlannerPresenter) {
        // The value 1 sets the lambda's arity, matching Function1's single argument.
        super(1);
        this.presenter = activityPlannerPresenter;
    }

    @Override
    public Object invoke(Object argument) {
        ActivityDefinition activityDefinition = (ActivityDefinition) argument;
        ActivityPlannerPresenter activityPlannerPresenter = this.presenter;

        // A null definition throws IllegalStateException here, before the view is touched.
        Intrinsics.checkExpressionValueIsNotNull(activityDefinition, "activityDefinition");
        ActivityPlannerView view = activityPlannerPresenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.setTitle(activityDefinition.name);
        if (activityDefinition.hasSegments()) {
            ActivityPlannerView view2 = activityPlannerPresenter.view;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view2.showInstructionsButton();
        } else {
            ActivityPlannerView view2 = activityPlannerPresenter.view;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view2.hideInstructionsButton();
        }
        return Unit.INSTANCE;
    }
}
