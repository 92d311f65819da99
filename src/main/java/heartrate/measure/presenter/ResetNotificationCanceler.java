package heartrate.measure.presenter;

/**
 * Cancels the measurement notification and shows that the session was saved.
 */
public class ResetNotificationCanceler extends HeartRateMeasurePresenter.NotificationCanceler {
    public final HeartRateMeasurePresenter presenter;

    public ResetNotificationCanceler(HeartRateMeasurePresenter presenter) {
        // The inner class needs its enclosing presenter, which is passed in here.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onDisconnected() {
        // The notification is cancelled before the saved message is shown.
        super.onDisconnected();
        presenter.measureView.showSessionSaved();
    }
}
