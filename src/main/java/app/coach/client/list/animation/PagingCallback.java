/*
 * Loads further pages of the client selection list when the endless scroll state asks for them.
 * Each call fetches the page from the presenter's search model and applies the shared schedulers.
 * It then subscribes ClientSelectLoadFunc to handle the result and adds the subscription to the
 * presenter's clientListLoader.
 */
package app.coach.client.list.animation;

import app.coach.clientsearch.model.ElriTecSearchModel;

import app.coach.clientselect.presenter.ClientSelectLoadFunc;

import app.coach.clientselect.presenter.ElriTecSelectPresenter;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import app.scrolling.EndlessScrollState.PageLoader;

import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;

public final class PagingCallback implements PageLoader {
    public final ElriTecSelectFragment screen;

    public PagingCallback(ElriTecSelectFragment elriTecSelectFragment) {
        this.screen = elriTecSelectFragment;
    }

    @Override
    public final void loadNextPage(int page) {
        ElriTecSelectPresenter presenter = this.screen.getPresenter();
        ElriTecSearchModel elriTecSearchModel = presenter.model;
        if (elriTecSearchModel != null) {
            Subscription subscribeWith = ViewUtils.subscribeWith(
                    ViewUtils.applySchedulers(elriTecSearchModel.getClientsForPage(page)),
                    new ClientSelectLoadFunc(presenter));
            // Keeps this page request with the presenter's other list loads, so whatever the
            // presenter does with clientListLoader also covers it.
            presenter.clientListLoader.add(subscribeWith);
        } else {
            // Thrown when the presenter's model was never set, before any page is requested.
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }
}
