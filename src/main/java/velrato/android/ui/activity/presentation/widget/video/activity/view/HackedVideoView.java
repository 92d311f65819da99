package velrato.android.ui.activity.presentation.widget.video.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** The video widget's player view (a VideoView laid out in the widget's square frame). */
public class HackedVideoView extends VideoView {
    public HackedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
