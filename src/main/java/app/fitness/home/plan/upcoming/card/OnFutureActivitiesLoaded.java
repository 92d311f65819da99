/*
 * Last step of the future-activities query. It chooses between an empty future card and a filled
 * one, and hands a non-empty list to the presenter to render.
 */
package app.fitness.home.plan.upcoming.card;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnFutureActivitiesLoaded extends Lambda implements Function1 {
    public final UpcomingPlanPresenter presenter;

    public OnFutureActivitiesLoaded(UpcomingPlanPresenter upcomingPlanPresenter) {
        super(1);
        this.presenter = upcomingPlanPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails Kotlin's parameter null check, which throws before the view is
        // touched.
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "activities");
            throw null;
        } else if (list.isEmpty()) {
            // The card is still shown when the list is empty, but in its no-activities state.
            UpcomingPlanPresenter.access$getView$p(this.presenter).showNoActivities();
            UpcomingPlanPresenter.access$getView$p(this.presenter).show();
        } else {
            UpcomingPlanPresenter.access$getView$p(this.presenter).showLoading();
            this.presenter.showFutureActivities(list);
        }
        return Unit.INSTANCE;
    }
}
