package app.challenge.overview.adapter;

import app.challenge.overview.ChallengeViewHolder;

/** A grid item's join-button listener: the view holder reads the item and handler from this adapter. */
public class OverviewAdapterItemListener implements ChallengeViewHolder.OnJoinClickListener {
    public final ChallengeGridAdapter adapter;

    public OverviewAdapterItemListener(ChallengeGridAdapter adapter) {
        this.adapter = adapter;
    }
}
