package app.activity.diary.delete;

/** What DeleteItemsHandler updates once the selected rows' activities are deleted: the day diary's presenter. */
public final class DeleteItemsHost {
    public final ActivityDiaryDayPresenter presenter;

    public DeleteItemsHost(ActivityDiaryDayPresenter presenter) {
        this.presenter = presenter;
    }
}
