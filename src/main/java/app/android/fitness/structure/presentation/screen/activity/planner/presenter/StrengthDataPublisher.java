/*
 * Runnable that publishes one captured ActivityInfo to the presenter's strengthDataBus. The
 * presenter posts it with a 200 ms delay after notes are edited.
 */
package app.android.fitness.structure.presentation.screen.activity.planner.presenter;

import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import app.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataBus;

import kotlin.jvm.internal.Intrinsics;

public final class StrengthDataPublisher implements Runnable {
    public final ActivityPlannerPresenter presenter;
    public final ActivityInfo activityInfo;

    public StrengthDataPublisher(ActivityPlannerPresenter activityPlannerPresenter, ActivityInfo activityInfo) {
        this.presenter = activityPlannerPresenter;
        this.activityInfo = activityInfo;
    }

    @Override
    public final void run() {
        // The bus is read when the task runs, not when it is built, so it only needs to be set by
        // then. If it is still null, the task throws UninitializedPropertyAccessException.
        ActivityStrengthDataBus strengthDataBus = this.presenter.strengthDataBus;

        if (strengthDataBus != null) {
            strengthDataBus.publishCardio(this.activityInfo);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("strengthDataBus");
            throw null;
        }
    }
}
