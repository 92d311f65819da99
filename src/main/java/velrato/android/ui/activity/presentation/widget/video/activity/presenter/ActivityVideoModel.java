package velrato.android.ui.activity.presentation.widget.video.activity.presenter;

import android.net.Uri;

import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;

/** What the video widget shows: the activity, its video file once found, and whether it plays. */
public class ActivityVideoModel {
    public ActivityInfo activityInfo;
    public Uri videoUri;
    public boolean locked;
    public boolean prepared;
    public boolean playing;
    public boolean playWhenPrepared;
    public boolean countDownBeforePlay;
}
