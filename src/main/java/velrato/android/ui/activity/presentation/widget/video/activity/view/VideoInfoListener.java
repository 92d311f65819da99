/*
 * Watches the media player's info events for the first rendered video frame and reports it to the
 * view's presenter.
 */
package velrato.android.ui.activity.presentation.widget.video.activity.view;

import android.media.MediaPlayer;

/** The first video frame is rendered: the presenter takes the still away. */
public class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final ActivityVideoView view;

    public VideoInfoListener(ActivityVideoView view) {
        this.view = view;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Only this code is claimed with true; every other info code returns false, which reports
        // it as not handled here.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            view.getPresenter().onVideoRenderingStarted();
            return true;
        }
        return false;
    }
}
