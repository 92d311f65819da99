package app.schedule.detail.presenter;

import app.network.ApiResponse;
import kotlin.jvm.functions.Function1;
import rx.Single;

/** The cancel action of the event detail screen: leaves the event with the reason the user picked. */
public final class ScheduleEventDetailPresenter$cancelEvent$1 implements Function1<String, Single<ApiResponse>> {
    public final ScheduleEventDetailPresenter presenter;
    public final String reason;

    public ScheduleEventDetailPresenter$cancelEvent$1(ScheduleEventDetailPresenter presenter, String reason) {
        this.presenter = presenter;
        this.reason = reason;
    }

    @Override
    public Single<ApiResponse> invoke(String eventId) {
        return presenter.getScheduleEventRetrieveInteractor().scheduleRequester
                .leaveEvent(ScheduleEventDetailPresenter.getView(presenter).getClubId(), eventId, reason);
    }
}
