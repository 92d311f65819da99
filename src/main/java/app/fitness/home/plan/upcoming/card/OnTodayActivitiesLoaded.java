/*
 * Callback for today's activity list that drives the second stage of the upcoming card. The
 * presenter first renders today's result and sets hasActivities. Then this callback either starts
 * the future query or hides the future card. The future query looks up the entry at the end of
 * today, passes it through ActivityToDefinitionFunc, and delivers the resulting list to
 * OnFutureActivitiesLoaded.
 */
package app.fitness.home.plan.upcoming.card;

import app.fitness.units.Timestamp;

import app.activity.sync.ActInstDao;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Single;
import rx.Subscription;

public final class OnTodayActivitiesLoaded extends Lambda implements Function1 {
    public final UpcomingPlanPresenter presenter;

    public OnTodayActivitiesLoaded(UpcomingPlanPresenter upcomingPlanPresenter) {
        super(1);
        this.presenter = upcomingPlanPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        UpcomingPlanPresenter upcomingPlanPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        upcomingPlanPresenter.handleTodayResult(list);
        // hasActivities is written by handleTodayResult just above. Reading it before that call
        // would act on the previous load's value.
        if (this.presenter.hasActivities) {
            UpcomingPlanPresenter.access$getView$p(this.presenter).showFutureLoading();
            UpcomingPlanPresenter upcomingPlanPresenter2 = this.presenter;
            ActInstDao activityRepository = upcomingPlanPresenter2.activityRepository;
            if (activityRepository != null) {
                Timestamp now = Timestamp.now();
                Intrinsics.checkExpressionValueIsNotNull(now, "Timestamp.now()");
                // The lookup uses the end of the current day. ActivityToDefinitionFunc turns a
                // missing entry into an empty list, so OnFutureActivitiesLoaded gets its empty
                // case.
                Single single = activityRepository.findAtTime(now.endOfDay()).a(new ActivityToDefinitionFunc(upcomingPlanPresenter2));
                Intrinsics.checkExpressionValueIsNotNull(single, "activityRepository.findF…     }\n\n                }");
                Subscription subscribe = ViewUtils.subscribe(ViewUtils.applySchedulers(single), new OnFutureActivitiesLoaded(upcomingPlanPresenter2));
                // The subscription joins the presenter's composite so it can be cancelled together
                // with the definition loads.
                upcomingPlanPresenter2.subscriptions.add(subscribe);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activityRepository");
                throw null;
            }
        } else {
            // With nothing planned today, no future query runs. The future card is hidden and the
            // card is shown at once.
            UpcomingPlanPresenter.access$getView$p(this.presenter).hideFutureCard();
            UpcomingPlanPresenter.access$getView$p(this.presenter).show();
        }
        return Unit.INSTANCE;
    }
}
