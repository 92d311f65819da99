/*
 * Rx action that ignores its Void value and has the presenter load the selected client on each
 * call.
 */
package app.widget.coach.activate;

import rx.functions.Action1;

public final class LoadSelectedClientAction<T> implements Action1<Void> {
    public final ActivateElriTecCardPresenter presenter;

    public LoadSelectedClientAction(ActivateElriTecCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Void aVoid) {
        presenter.loadSelectedClient();
    }
}
