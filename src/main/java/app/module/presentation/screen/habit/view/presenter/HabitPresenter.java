package app.module.presentation.screen.habit.view.presenter;

import app.profile.store.UserDetails;
import habit.domain.HabitInteractor;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class HabitPresenter {
    public HabitInteractor habitInteractor;
    public UserDetails userDetails;

}
