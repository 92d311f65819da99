/*
 * When the credits request fails, tells the presenter's view to show its error and ignores the
 * throwable.
 */
package app.productscard.presenter;

import rx.functions.Action1;

public final class LoadErrorHandler<T> implements Action1<Throwable> {
    public final HomeMeProductsCardPresenter presenter;

    @Override
    public void call(Throwable throwable) {
        presenter.getView(presenter).showError();
    }

    public LoadErrorHandler( HomeMeProductsCardPresenter presenter) {
        this.presenter = presenter;
    }
}
