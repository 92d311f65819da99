/*
 * Action1 for Void events that refreshes the body composition screen by calling the presenter's
 * loadData each time it fires.
 */
package app.bodycomposition.mapper;

import rx.functions.Action1;

public final class UpdateCallback<T> implements Action1<Void> {
    public final BodyCompositionPresenter presenter;

    @Override
    public void call(Void unused) {
        this.presenter.loadData();
    }

    public UpdateCallback(BodyCompositionPresenter bodyCompositionPresenter) {
        this.presenter = bodyCompositionPresenter;
    }
}
