/*
 * Fetches the primary club's schedules through the paging loader on an IO thread and parses them
 * there. On the main thread it preselects the schedule whose id equals selectedScheduleId, or the
 * first one, then hands the list and that position to the view. selectedScheduleId therefore has
 * to be set before loadSchedules for the preselection to apply. setDate stores the day for the
 * calendar pager and shows it.
 */
package app.schedule.overview.presenter;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.paging.PagingLoader;
import event.request.ClubSchedulesRequest;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import velrato.android.virtuagym.structure.domain.api.schedule.response.ScheduleApiResponse;
import velrato.android.virtuagym.structure.domain.model.schedule.ScheduleJsonModel;

/** The schedule overview: the primary club's schedules (the spinner), and the schedule and day its calendar pager shows. */
public final class SchedulePresenter {
    public View view;
    public List<ScheduleJsonModel> activeSchedules;
    /**
     * Read during loadSchedules to find the preselected row, then overwritten with the chosen
     * schedule's id by selectSchedule.
     */
    public long selectedScheduleId;
    public Timestamp date;
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public interface View {
        void showSchedules(List<ScheduleJsonModel> schedules, int selectedPosition);

        void showDate(Timestamp date);
    }

    /** Loads the club's schedules; the one the overview was opened with (else the first) is selected. */
    public void loadSchedules() {
        subscriptions.add(new PagingLoader().load(new ClubSchedulesRequest(BaseApplication.preferences.getPrimaryClubId()))
                .map(result -> {
                    try {
                        List<ScheduleJsonModel> schedules = LoganSquare.parse(result.responseText, ScheduleApiResponse.class).getResult();
                        // A missing result and a parse failure both become an empty list, so the
                        // subscriber gets no schedules instead of an error.
                        return schedules == null ? new ArrayList<ScheduleJsonModel>() : schedules;
                    } catch (IOException e) {
                        return new ArrayList<ScheduleJsonModel>();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(schedules -> {
                    activeSchedules = schedules;
                    // With no schedules, activeSchedules is still replaced by the empty list, but
                    // the view is not told and nothing is selected.
                    if (schedules.isEmpty()) {
                        return;
                    }
                    int selected = 0;
                    // The loop has no break, so if two schedules share the id the last one wins,
                    // and no match leaves position 0. For example, ids [4, 7, 9] with
                    // selectedScheduleId 7 select position 1.
                    for (int i = 0; i < schedules.size(); i++) {
                        if (schedules.get(i).id == selectedScheduleId) {
                            selected = i;
                        }
                    }
                    selectSchedule(schedules.get(selected));
                    view.showSchedules(schedules, selected);
                }, error -> {
                }));
    }

    public void selectSchedule(ScheduleJsonModel schedule) {
        selectedScheduleId = schedule.id;
    }

    /** The calendar pager moves to the given day. */
    public void setDate(Timestamp date) {
        this.date = date;
        view.showDate(date);
    }
}
