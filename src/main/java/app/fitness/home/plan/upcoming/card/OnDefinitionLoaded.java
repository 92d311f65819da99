/*
 * One-argument Kotlin function passed to UpcomingPlanPresenter.loadActivityDefinition. It reaches
 * the presenter's thumbnail, fallback and view only through the presenter's static access$
 * helpers.
 */
package app.fitness.home.plan.upcoming.card;

import app.workout.model.DataUtils;

import app.activitydefinition.ActivityDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* Shows the thumbnail of today's first activity once its definition is loaded. */
public final class OnDefinitionLoaded extends Lambda implements Function1 {
    public final UpcomingPlanPresenter presenter;

    public OnDefinitionLoaded(UpcomingPlanPresenter upcomingPlanPresenter) {
        super(1);
        this.presenter = upcomingPlanPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        ActivityDefinition activityDefinition = (ActivityDefinition) obj;
        // A null result means no definition was found for the entry. The error is logged and no
        // today thumbnail is set.
        if (activityDefinition != null) {
            String thumb = UpcomingPlanPresenter.access$getThumb(this.presenter, activityDefinition);
            // The fallback drawable is chosen from the same definition: the cardio default for
            // cardio, the strength default otherwise.
            UpcomingPlanPresenter.access$getView$p(this.presenter).loadTodayThumbnail(thumb, UpcomingPlanPresenter.access$getThumbnailFallbackResId(this.presenter, activityDefinition));
        } else {
            DataUtils.logError("Activity Definition not found in activity widget");
        }
        return Unit.INSTANCE;
    }
}
