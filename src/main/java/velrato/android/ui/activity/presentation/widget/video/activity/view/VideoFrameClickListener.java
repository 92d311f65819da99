package velrato.android.ui.activity.presentation.widget.video.activity.view;

import android.view.View;

/** A tap on the video frame goes to the presenter. */
public class VideoFrameClickListener implements View.OnClickListener {
    public final ActivityVideoView view;

    public VideoFrameClickListener(ActivityVideoView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.getPresenter().onVideoFrameClicked();
    }
}
