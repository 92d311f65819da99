package app.elritec.detail.presenter;

import app.elritec.ElriTec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that stores the loaded client on the presenter; a null result clears the selection.
 */
public final class SelectedClientAssigner extends Lambda implements Function1 {
    public final ActivateElriTecPresenter presenter;

    public SelectedClientAssigner(ActivateElriTecPresenter activateElriTecPresenter) {
        super(1);
        this.presenter = activateElriTecPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument must be a ElriTec or null, or the cast throws.
        this.presenter.selectedElriTec = (ElriTec) obj;
        return Unit.INSTANCE;
    }
}
