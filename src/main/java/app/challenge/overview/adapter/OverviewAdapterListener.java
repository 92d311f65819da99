package app.challenge.overview.adapter;

import app.challenge.overview.ChallengeViewHolder;

/** A grid item's click listener: the view holder reads the item and handler from this adapter. */
public class OverviewAdapterListener implements ChallengeViewHolder.OnItemClickListener {
    public final ChallengeGridAdapter adapter;

    public OverviewAdapterListener(ChallengeGridAdapter adapter) {
        this.adapter = adapter;
    }
}
