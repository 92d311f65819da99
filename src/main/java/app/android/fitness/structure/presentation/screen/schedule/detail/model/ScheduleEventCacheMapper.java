/*
 * Turns loaded event models into schedule events by delegating to the interactor's
 * scheduleEventMapper.
 */
package app.android.fitness.structure.presentation.screen.schedule.detail.model;

import java.util.List;

import app.schedule.event.ScheduleEvent;
import rx.Single;
import rx.functions.Func1;
import velrato.android.virtuagym.structure.domain.model.schedule.ScheduleEventJsonModel;

/** Maps the loaded event models to schedule events (with their activity definitions). */
public class ScheduleEventCacheMapper implements Func1<List<ScheduleEventJsonModel>, Single<List<ScheduleEvent>>> {
    public final ScheduleEventRetrieveInteractor interactor;

    public ScheduleEventCacheMapper(ScheduleEventRetrieveInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public Single<List<ScheduleEvent>> call(List<ScheduleEventJsonModel> jsonModels) {
        // The mapper field is read on each call, not at construction, so it must be set before the
        // first call.
        return interactor.scheduleEventMapper.mapJsonModels(jsonModels);
    }
}
