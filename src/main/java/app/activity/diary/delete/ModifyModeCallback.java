package app.activity.diary.delete;

/** Modify mode's way back to the day diary: leaving it clears the selection. */
public final class ModifyModeCallback {
    public final ActivityDiaryDayPresenter presenter;

    public ModifyModeCallback(ActivityDiaryDayPresenter presenter) {
        this.presenter = presenter;
    }

    public void onFinished() {
        presenter.view.exitModifyMode();
        presenter.loadItems();
    }
}
