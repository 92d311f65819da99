/*
 * Forwards clicks on the stream header to the holder's content-type spinner, so a tap on the
 * header opens it just as tapping the spinner would.
 */
package community.streamfilter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import app.resources.ids.ViewIds;

public final class StreamHeaderClickListener implements View.OnClickListener{
    /**
     * The spinner is found again in this holder's itemView on every click rather than cached here.
     */
    public final CommunityStreamFilterItemDelegateAdapter.CommunityStreamFilterItemViewHolder viewHolder;

    public StreamHeaderClickListener(CommunityStreamFilterItemDelegateAdapter.CommunityStreamFilterItemViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ((AppCompatSpinner) this.viewHolder.itemView.findViewById(ViewIds.content_type_selector)).performClick();
    }
}
