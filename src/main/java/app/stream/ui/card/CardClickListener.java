/*
 * Opens the detail screen for a card's stream item when the card is tapped. The navigator and the
 * item are read from the holder's presenter at click time, so the item opened is the one the
 * presenter holds when the tap happens.
 */
package app.stream.ui.card;

import android.view.View;

import app.deeplink.ActivityNavigator;
import app.stream.likes.presenter.StreamItemBasePresenter;
import app.stream.model.StreamItem;

import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    public final StreamItemViewHolder viewHolder;

    public CardClickListener(StreamItemViewHolder streamItemViewHolder) {
        this.viewHolder = streamItemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // getPresenter throws if the presenter field was never set. bind sets the presenter's item
        // on every bind, so it follows recycled holders.
        StreamItemBasePresenter presenter = this.viewHolder.getPresenter();
        ActivityNavigator navigator = presenter.navigator;
        // An unset navigator or item raises an uninitialized-property exception instead of
        // ignoring the click. The throw null after it is never reached.
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        StreamItem streamItem = presenter.streamItem;
        if (streamItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("streamItem");
            throw null;
        }
        navigator.openStreamItemDetail(streamItem);
    }
}
