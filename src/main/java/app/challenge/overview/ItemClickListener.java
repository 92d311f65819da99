/*
 * Forwards a tap on a grid cell's join control to the adapter's item handler. It reads the view
 * holder's join listener, which must be an OverviewAdapterItemListener or the cast fails. It looks
 * up the item at the holder's position in that listener's adapter and passes it to onJoinClicked.
 */
package app.challenge.overview;

import android.view.View;

import app.challenge.items.ChallengeItem;
import app.challenge.overview.adapter.ChallengeGridAdapter;
import app.challenge.overview.adapter.ChallengeItemHandler;
import app.challenge.overview.adapter.OverviewAdapterItemListener;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ChallengeViewHolder viewHolder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChallengeViewHolder.OnJoinClickListener joinClickListener = this.viewHolder.onJoinButtonClickListener;
        if (joinClickListener != null) {
            Intrinsics.checkNotNull(view, "v");
            // The position is read at click time rather than stored, so it matches where the
            // holder sits now.
            int position = this.viewHolder.getPosition();
            OverviewAdapterItemListener overviewAdapterItemListener = (OverviewAdapterItemListener) joinClickListener;
            ChallengeItemHandler itemHandler = ChallengeGridAdapter.getItemHandler(overviewAdapterItemListener.adapter);
            ChallengeItem item = ChallengeGridAdapter.getItem(overviewAdapterItemListener.adapter, position);
            Intrinsics.checkNotNull(item, "getItem(position)");
            itemHandler.onJoinClicked(item);
            return;
        }
        // With no join listener set, the tap throws a NullPointerException instead of being
        // ignored.
        Intrinsics.throwNpe();
        throw null;
    }

    public ItemClickListener(ChallengeViewHolder challengeViewHolder) {
        this.viewHolder = challengeViewHolder;
    }
}
