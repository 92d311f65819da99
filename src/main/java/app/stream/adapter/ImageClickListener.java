package app.stream.adapter;

import android.view.View;

/** A tap on a post's full-width image opens it zoomed. */
public final class ImageClickListener implements View.OnClickListener {
    public final StreamItemDefaultDelegateAdapter.StreamItemViewHolder holder;

    public ImageClickListener(StreamItemDefaultDelegateAdapter.StreamItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.getVideoConfig().openImageZoom(holder.streamItem.rentaTor.thumbnailUrl);
    }
}
