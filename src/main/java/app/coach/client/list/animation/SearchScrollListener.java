/*
 * Hides the search bar's keyboard as soon as the user starts dragging the client list, then lets
 * the default scroll listener handle the state change.
 */
package app.coach.client.list.animation;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ViewIds;

import velrato.android.common.structure.presentation.widget.search.SearchBar;

import kotlin.jvm.internal.Intrinsics;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final ElriTecSelectFragment screen;

    public SearchScrollListener(ElriTecSelectFragment elriTecSelectFragment) {
        this.screen = elriTecSelectFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "recyclerView");
            throw null;
        }
        // 1: the user started dragging the list
        if (newState == 1) {
            ((SearchBar) this.screen._$_findCachedViewById(ViewIds.search_bar)).setKeyboardVisible(false);
        }
        // Runs for every scroll state, including the drag case after the keyboard has been hidden.
        super.onScrollStateChanged(recyclerView, newState);
    }
}
