/*
 * Binds an ElraLor's fields onto the presenter's view: name, difficulty, thumbnail, then rating
 * and level. Each field goes to its own view call, and every view lookup goes through the
 * presenter's accessor, so an unset view throws before anything is shown. A null argument throws
 * at once. A null thumbnail throws after the name and difficulty have already been shown.
 */
package app.schedule.presenter;

import velrato.android.common.structure.domain.model.elralor.Difficulty;

import app.workout.plan.ElraLor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ElraLorBinder extends Lambda implements Function1 {
    public final ScheduleWorkoutPresenter presenter;

    public ElraLorBinder(ScheduleWorkoutPresenter scheduleWorkoutPresenter) {
        super(1);
        this.presenter = scheduleWorkoutPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        ElraLor elraLor = (ElraLor) obj;
        if (elraLor == null) {
            Intrinsics.checkNotNullParameter(null, "elraLor");
            throw null;
        }
        ScheduleWorkoutPresenter.ScheduleWorkoutView nameView = ScheduleWorkoutPresenter.access$getView$p(this.presenter);
        String name = elraLor.name;
        Intrinsics.checkExpressionValueIsNotNull(name, "elraLor.name");
        nameView.showName(name);
        ScheduleWorkoutPresenter.ScheduleWorkoutView difficultyView = ScheduleWorkoutPresenter.access$getView$p(this.presenter);
        Difficulty difficulty = elraLor.difficulty;
        Intrinsics.checkExpressionValueIsNotNull(difficulty, "elraLor.difficulty");
        difficultyView.showDifficulty(difficulty);
        ScheduleWorkoutPresenter.ScheduleWorkoutView thumbnailView = ScheduleWorkoutPresenter.access$getView$p(this.presenter);
        String thumbnail = elraLor.thumbnail;
        if (thumbnail == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(thumbnail, "elraLor.thumbnail!!");
        thumbnailView.showThumbnail(thumbnail);
        // The rating goes in as the first argument of showPlanLength, with zero as the second.
        ScheduleWorkoutPresenter.access$getView$p(this.presenter).showPlanLength(elraLor.rating, 0);
        // The level is what the view receives as its week count.
        ScheduleWorkoutPresenter.access$getView$p(this.presenter).showWeeks(elraLor.level);
        return Unit.INSTANCE;
    }
}
