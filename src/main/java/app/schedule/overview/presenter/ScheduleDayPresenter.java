package app.schedule.overview.presenter;



import app.core.BaseApplication;
import app.paging.PagingLoader;
import app.resources.ResourceRetriever;
import app.schedule.event.ScheduleEventMapper;
import event.request.IxbeDorRequest;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import schedule.overview.view.day.ScheduleDayFragment;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleApiResponseParser;

/** Loads the primary club's classes of one day (of the selected schedule) into a schedule day page. */
public final class ScheduleDayPresenter {
    public View view;
    public ScheduleEventMapper planController;
    public ResourceRetriever resourceRetriever;
    public CompositeSubscription subscriptionHandler = new CompositeSubscription();

    public interface View {
        void hideLoader();

        void showErrorMessage(String message);
    }

    public void loadEvents() {
        if (subscriptionHandler.isUnsubscribed()) {
            subscriptionHandler = new CompositeSubscription();
        }
        ScheduleDayFragment page = (ScheduleDayFragment) view;
        IxbeDorRequest request = new IxbeDorRequest(BaseApplication.preferences.getPrimaryClubId(),
                page.selectedDay, page.selectedSchedule, null);
        // The day's events come from the API like an event's details (ScheduleRequester): the
        // request's response is parsed as a list of schedule events.
        subscriptionHandler.add(new PagingLoader().load(request)
                .map(new ScheduleApiResponseParser()::parseList)
                .flatMap(planController::mapJsonModels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                    view.hideLoader();
                    page.adapter.setEvents(events);
                }, error -> {
                    view.hideLoader();
                    view.showErrorMessage(resourceRetriever.getString(R.string.signuplogin_error_network));
                }));
    }
}
