package velrato.android.ui.activity.presentation.widget.wokoutcomplete;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The badge on top of the workout completed dialog; it grows into view when the dialog starts. */
public class WorkoutCompletedView extends LinearLayout {

    public WorkoutCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimating() {
        setScaleX(0f);
        setScaleY(0f);
        animate().scaleX(1f).scaleY(1f).setDuration(400).start();
    }
}
