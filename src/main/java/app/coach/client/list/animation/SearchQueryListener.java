/*
 * Applies a changed search query to the client selection list by storing the text in the
 * presenter's search model and then having the presenter reload.
 */
package app.coach.client.list.animation;

import app.coach.clientsearch.model.ElriTecSearchModel;

import app.coach.clientselect.presenter.ElriTecSelectPresenter;

import velrato.android.common.structure.presentation.widget.search.SearchBar;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchBar.OnQueryChangedListener {
    public final ElriTecSelectFragment screen;

    public SearchQueryListener(ElriTecSelectFragment elriTecSelectFragment) {
        this.screen = elriTecSelectFragment;
    }

    @Override
    public void onQueryChanged(String str) {
        ElriTecSelectPresenter presenter = this.screen.getPresenter();
        ElriTecSearchModel elriTecSearchModel = presenter.model;
        if (elriTecSearchModel != null) {
            // The query is set before reload so the reload sees the new text. Every query change
            // triggers its own reload, and nothing here throttles them.
            elriTecSearchModel.setSearchQuery(str);
            presenter.reload();
            return;
        }
        // Reached only when the presenter's model is unset.
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }
}
