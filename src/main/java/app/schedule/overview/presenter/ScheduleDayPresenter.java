package app.schedule.overview.presenter;

import com.bluelinelabs.logansquare.LoganSquare;

import java.util.List;

import app.core.BaseApplication;
import app.http.ApiClient;
import app.resources.ResourceRetriever;
import app.schedule.event.ScheduleEvent;
import app.schedule.event.ScheduleEventMapper;
import event.request.IxbeDorRequest;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import schedule.overview.view.day.ScheduleDayFragment;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleEventApiResponse;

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
        subscriptionHandler.add(Single.<ApiClient.ApiResponse>fromCallable(() -> BaseApplication.storage.get(request.getPath()))
                .flatMap(this::toEvents)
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

    private Single<List<ScheduleEvent>> toEvents(ApiClient.ApiResponse response) {
        if (!response.isSuccess()) {
            return Single.error(new IllegalStateException(response.statusMessage));
        }
        try {
            ScheduleEventApiResponse parsed = LoganSquare.parse(String.valueOf(response.data), ScheduleEventApiResponse.class);
            return planController.mapJsonModels(parsed.getResult());
        } catch (java.io.IOException e) {
            return Single.error(e);
        }
    }
}
