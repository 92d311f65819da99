/*
 * An adapter listener for the client selection list. Selection changes are forwarded to the
 * fragment's presenter, while plain item clicks only pass the null check and do nothing else.
 */
package app.coach.client.list.animation;

import app.coach.clientlist.model.ElriTecItem;

import app.coach.clientlist.view.ElriTecAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectionListener implements ElriTecAdapter.ItemClickListener {
    public final ElriTecSelectFragment screen;

    public ItemSelectionListener(ElriTecSelectFragment elriTecSelectFragment) {
        this.screen = elriTecSelectFragment;
    }

    @Override
    public void onSelectionChanged(ElriTecItem elriTecItem) {
        if (elriTecItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        // Only a non-null item reaches the presenter, and it is passed as received.
        this.screen.getPresenter().onClientSelectionChanged(elriTecItem);
    }

    @Override
    public void onItemClick(ElriTecItem elriTecItem) {
        if (elriTecItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
