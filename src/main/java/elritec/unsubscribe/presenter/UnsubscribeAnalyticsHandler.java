/*
 * Success step of the unsubscribe flow. It takes the emitted Boolean, logs an unsubscribe-client
 * analytics event, and then hides the loader and closes the screen. If the presenter's analytics
 * tracker is unset, it throws an uninitialized-property exception before touching the view.
 */
package elritec.unsubscribe.presenter;

import app.analytics.AnalyticsTracker;
import app.workout.option.DisplayOption;
import app.tracking.events.AnalyticsActionEvent;
import elritec.unsubscribe.view.UnsubscribeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnsubscribeAnalyticsHandler extends Lambda implements Function1 {
    public final UnsubscribePresenter this$0;

    @Override
    public Object invoke(Object obj) {
        // Unboxing a null argument here would throw a NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AnalyticsTracker analyticsTracker = this.this$0.firebaseAnalyticsInteractor;
        if (analyticsTracker != null) {
            // The event is logged before the view is hidden and closed.
            analyticsTracker.logEvent(new DisplayOption(AnalyticsActionEvent.UNSUBSCRIBE_CLIENT));
            UnsubscribeView unsubscribeView = (UnsubscribeView) UnsubscribePresenter.getView(this.this$0);
            unsubscribeView.hideLoader();
            unsubscribeView.close();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
        throw null;
    }

    public UnsubscribeAnalyticsHandler(UnsubscribePresenter unsubscribePresenter) {
        super(1);
        this.this$0 = unsubscribePresenter;
    }
}
