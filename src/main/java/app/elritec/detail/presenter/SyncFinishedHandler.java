/*
 * Runs with the result of saving the selected client. When the presenter still holds a selected
 * client, it emits null on ActivateClientBus's static clientActivatedRelay; otherwise it does
 * nothing.
 */
package app.elritec.detail.presenter;

import app.widget.coach.activate.ActivateClientBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SyncFinishedHandler extends Lambda implements Function1 {
    public final ActivateElriTecPresenter presenter;

    public SyncFinishedHandler(ActivateElriTecPresenter activateElriTecPresenter) {
        super(1);
        this.presenter = activateElriTecPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ((Number) obj).intValue();
        if (this.presenter.selectedElriTec != null) {
            // The presenter's bus field is only checked for being set; the emission goes through
            // the static relay, not through that instance.
            if (this.presenter.activateClientBus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activateClientBus");
                throw null;
            }
            ActivateClientBus.clientActivatedRelay.onNext(null);
        }
        return Unit.INSTANCE;
    }
}
