package app.stream.adapter;

import app.data.Logger;
import rx.Subscriber;

/** Shows the Vimeo thumbnail URL that the requester found; a failed lookup is logged. */
public final class VimeoThumbnailCallback extends Subscriber<String> {
    public final StreamItemDefaultDelegateAdapter.StreamItemViewHolder holder;

    public VimeoThumbnailCallback(StreamItemDefaultDelegateAdapter.StreamItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(String thumbnailUrl) {
        holder.loadThumbnail(thumbnailUrl);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logException(e);
    }

    @Override
    public void onCompleted() {
    }
}
