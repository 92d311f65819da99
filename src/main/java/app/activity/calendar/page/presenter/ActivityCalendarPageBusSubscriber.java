package app.activity.calendar.page.presenter;

import app.fitness.units.Timestamp;
import rx.functions.Action1;

/**
 * A tapped day opens the diary at that day. Every resumed page hears the tap; only the page of the
 * day's month acts on it, so a day of a neighbouring month shown in the grid opens once.
 */
public final class ActivityCalendarPageBusSubscriber implements Action1<Timestamp> {
    public final ActivityCalendarPagePresenter presenter;

    public ActivityCalendarPageBusSubscriber(ActivityCalendarPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Timestamp day) {
        if (presenter.pageItem != null && day.isSameMonth(presenter.pageItem.month) && presenter.navigator != null) {
            presenter.navigator.openDiary(false, day, null);
        }
    }
}
