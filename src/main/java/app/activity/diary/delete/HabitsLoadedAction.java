package app.activity.diary.delete;

import java.util.List;

import rx.functions.Action1;

/** Receives the week's enabled habits for the day diary of a non-premium user. */
public final class HabitsLoadedAction implements Action1<List<?>> {
    public final ActivityDiaryDayPresenter presenter;

    public HabitsLoadedAction(ActivityDiaryDayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(List<?> habits) {
        presenter.view.refreshAdapter();
    }
}
