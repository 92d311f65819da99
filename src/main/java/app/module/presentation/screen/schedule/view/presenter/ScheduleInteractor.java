package app.module.presentation.screen.schedule.view.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ScheduleInteractor {
    public app.module.domain.db.schedule.ScheduleRepository repository;
    public app.module.domain.api.schedule.requester.ScheduleRequester requester;
    public app.profile.store.UserDetails userDetails;

}
