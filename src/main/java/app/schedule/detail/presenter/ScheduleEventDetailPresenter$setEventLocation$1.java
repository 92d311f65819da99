package app.schedule.detail.presenter;

import rx.functions.Action1;

/** Shows the club's name as the event location when the event has no notes. */
public final class ScheduleEventDetailPresenter$setEventLocation$1 implements Action1<String> {
    public final ScheduleEventDetailPresenter presenter;

    public ScheduleEventDetailPresenter$setEventLocation$1(ScheduleEventDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(String clubName) {
        ScheduleEventDetailPresenter.getView(presenter).setEventLocation(clubName);
    }
}
