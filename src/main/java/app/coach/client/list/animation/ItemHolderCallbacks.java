/*
 * Holds the client selection fragment so row holders can reach its presenter.
 * ItemSelectClickListener casts its holder's callbacks to this type to get the screen.
 */
package app.coach.client.list.animation;

import app.coach.clientselect.listeners.item.ItemSelectHolders;

public final class ItemHolderCallbacks implements ItemSelectHolders.Callbacks {
    public final ElriTecSelectFragment screen;

    public ItemHolderCallbacks(ElriTecSelectFragment elriTecSelectFragment) {
        this.screen = elriTecSelectFragment;
    }
}
