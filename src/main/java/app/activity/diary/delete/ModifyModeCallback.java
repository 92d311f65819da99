package app.activity.diary.delete;

/** Modify mode's way back to the day diary: leaving it clears the selection. */
public final class ModifyModeCallback implements app.actionmode.ActionModeCallback.ActionModeListener {
    public final ActivityDiaryDayPresenter presenter;

    public ModifyModeCallback(ActivityDiaryDayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinished() {
        presenter.view.exitModifyMode();
        presenter.loadItems();
    }
}
