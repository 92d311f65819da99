package app.activity.diary.delete;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After a plan QR code was handled: reloads the day (action 0) or its plan view (action 1). */
public final class QrScanResultAction implements Function0<Unit> {
    public final int action;
    public final ActivityDiaryDayPresenter presenter;

    public QrScanResultAction(int action, ActivityDiaryDayPresenter presenter) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public Unit invoke() {
        presenter.haveDayItemsChanged = true;
        presenter.scrollToBottomAfterLoad = action == 0;
        presenter.loadItems();
        return Unit.INSTANCE;
    }
}
