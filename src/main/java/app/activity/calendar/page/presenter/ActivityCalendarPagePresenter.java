package app.activity.calendar.page.presenter;

import app.activity.calendar.page.ActivityCalendarLoader;
import app.activity.calendar.page.model.ActivityCalendarPageModel;
import app.deeplink.ActivityNavigator;
import rx.subscriptions.CompositeSubscription;

/** One month page of the activity calendar: its month, the day icons it loads, the day a tap opens. */
public class ActivityCalendarPagePresenter {
    public ActivityCalendarPageModel model;
    public ActivityCalendarLoader bus;
    public ActivityNavigator navigator;
    public View view;
    public ActivityCalendarPageModel.PageItem pageItem;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /** The page's screen (the month page fragment). */
    public interface View {
    }
}
