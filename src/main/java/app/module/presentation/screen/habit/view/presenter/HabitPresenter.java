package app.module.presentation.screen.habit.view.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class HabitPresenter {
    public habit.domain.HabitInteractor habitInteractor;
    public app.profile.store.UserDetails userDetails;

}
