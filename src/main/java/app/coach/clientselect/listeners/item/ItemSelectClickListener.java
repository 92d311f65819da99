/*
 * Handles a tap on one client row. It reaches the selection presenter through the holder's
 * callbacks, toggles the item in the interactor and refreshes that row. It then enables the
 * confirm button only while something is selected. Finally it scans the presenter's coachClients
 * for entries with the same client id, clears their checked flag, and asks the view to refresh the
 * last matching position. An unset holder item or presenter property throws the Kotlin
 * uninitialized-property exception.
 */
package app.coach.clientselect.listeners.item;

import android.view.View;

import app.coach.client.list.animation.ItemHolderCallbacks;

import app.coach.clientlist.model.ElriTecItem;

import app.coach.clientselect.interactor.ElriTecSelectInteractor;

import app.coach.clientselect.presenter.ElriTecSelectPresenter;

import app.coach.clientselect.presenter.ElriTecSelectPresenter.ClientSelectView;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ItemSelectClickListener implements View.OnClickListener {
    /**
     * The item and callbacks are read from this holder at click time, so rebinding the holder
     * changes what a later click acts on.
     */
    public final ItemSelectHolders.ItemHolder holder;

    @Override
    public final void onClick(View view) {
        ItemSelectHolders.ItemHolder itemHolder = this.holder;
        ItemSelectHolders.Callbacks callbacks = itemHolder.callbacks;
        ElriTecItem elriTecItem = this.holder.item;
        if (elriTecItem != null) {
            ElriTecSelectPresenter presenter =
                    ((ItemHolderCallbacks) callbacks).screen.getPresenter();
            ElriTecSelectInteractor elriTecSelectInteractor =
                    presenter.elriTecSelectInteractor;
            if (elriTecSelectInteractor != null) {
                elriTecSelectInteractor.toggleSelection(elriTecItem);
                ClientSelectView clientSelectView = presenter.view;
                if (clientSelectView != null) {
                    clientSelectView.updateItem(elriTecItem);
                    ClientSelectView clientSelectView2 = presenter.view;
                    if (clientSelectView2 != null) {
                        ElriTecSelectInteractor elriTecSelectInteractor2 =
                                presenter.elriTecSelectInteractor;
                        if (elriTecSelectInteractor2 != null) {
                            // hasSelection is read after the toggle, so deselecting the last
                            // selected item disables confirm.
                            clientSelectView2.setConfirmEnabled(elriTecSelectInteractor2.hasSelection());
                            Iterator<ElriTecItem> it = presenter.coachClients.iterator();
                            int index = 0;
                            // Stays -1 when no entry in coachClients shares the tapped item's
                            // client id, and -1 is then what gets passed to notifyItemChanged.
                            int changedPosition = -1;
                            while (it.hasNext()) {
                                Object next = it.next();
                                int nextIndex = index + 1;
                                // Guards against the int counter wrapping past Integer.MAX_VALUE
                                // into a negative index.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                } else {
                                    ElriTecItem elriTecItem2 = (ElriTecItem) next;
                                    // Ids are compared with null-safe equals. A match is unchecked
                                    // whatever the toggle did, and with several matches
                                    // changedPosition ends at the last one. For example, ids 4, 7,
                                    // 9 with tapped id 7 give changedPosition 1.
                                    if (Intrinsics.areEqual(elriTecItem2.clientId, elriTecItem.clientId)) {
                                        elriTecItem2.checked = false;
                                        changedPosition = index;
                                    }
                                    index = nextIndex;
                                }
                            }
                            ClientSelectView clientSelectView3 = presenter.view;
                            if (clientSelectView3 != null) {
                                clientSelectView3.notifyItemChanged(changedPosition);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("elriTecSelectInteractor");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("elriTecSelectInteractor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
    }

    public ItemSelectClickListener(ItemSelectHolders.ItemHolder itemHolder) {
        this.holder = itemHolder;
    }
}
