package app.module.presentation.screen.schedule.view.presenter;

import app.module.domain.api.schedule.requester.ScheduleRequester;
import app.module.domain.db.schedule.ScheduleRepository;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ScheduleInteractor {
    public ScheduleRepository repository;
    public ScheduleRequester requester;
    public UserDetails userDetails;

}
