/*
 * Action1 that ignores its value and redraws the body composition screen by calling the
 * presenter's loadData.
 */
package app.bodycomposition.mapper;

import rx.functions.Action1;

public final class DataLoadCallback<T> implements Action1<Object> {
    public final BodyCompositionPresenter presenter;

    @Override
    public final void call(Object obj) {
        this.presenter.loadData();
    }

    public DataLoadCallback(BodyCompositionPresenter bodyCompositionPresenter) {
        this.presenter = bodyCompositionPresenter;
    }
}
