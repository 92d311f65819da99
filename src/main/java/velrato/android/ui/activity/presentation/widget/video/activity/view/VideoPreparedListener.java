package velrato.android.ui.activity.presentation.widget.video.activity.view;

import android.media.MediaPlayer;

/** The video file is open: the exercise video loops, and the presenter may start it. */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ActivityVideoView view;

    public VideoPreparedListener(ActivityVideoView view) {
        this.view = view;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        view.getPresenter().onVideoPrepared();
    }
}
