/*
 * A one-argument Kotlin function object, written in Java by extending Lambda with arity 1, that
 * ends the presenter's modify mode when invoked.
 */
package velrato.android.common.structure.presentation.progress.detail.presenter;

import app.progress.graphdetail.presenter.ProgressTrackerDetailPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** After the selected values are deleted, modify mode ends and the screen reloads. */
public final class DeleteMeltaToAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ProgressTrackerDetailPresenter presenter;

    public DeleteMeltaToAction(ProgressTrackerDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Object deleted) {
        presenter.onModifyModeExited();
        return Unit.INSTANCE;
    }
}
