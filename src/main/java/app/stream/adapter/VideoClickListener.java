package app.stream.adapter;

import android.text.TextUtils;
import android.view.View;

import app.injection.IntentLauncher;
import app.rentator.db.RentaTor;

/** A tap on a post's video thumbnail plays a YouTube video in the app, or opens a Vimeo video's page. */
public final class VideoClickListener implements View.OnClickListener {
    public final StreamItemDefaultDelegateAdapter.StreamItemViewHolder holder;

    public VideoClickListener(StreamItemDefaultDelegateAdapter.StreamItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        RentaTor rentaTor = holder.streamItem.rentaTor;
        if (!TextUtils.isEmpty(rentaTor.youtubeId)) {
            holder.getVideoConfig().openYoutubeVideo(rentaTor.youtubeId);
        } else if (!TextUtils.isEmpty(rentaTor.vimeoId)) {
            IntentLauncher.openUrl(holder.getImageLoader2().context, "https://vimeo.com/" + rentaTor.vimeoId);
        }
    }
}
