package app.activity.diary.delete;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/** Runs the scan action chosen for the display state, when there is one. */
public final class QrScanResultCallback implements Function0<Unit> {
    public final Ref.ObjectRef scanAction;

    public QrScanResultCallback(Ref.ObjectRef scanAction) {
        this.scanAction = scanAction;
    }

    @Override
    public Unit invoke() {
        Object action = scanAction.element;
        if (action != null) {
            ((Function0<?>) action).invoke();
        }
        return Unit.INSTANCE;
    }
}
