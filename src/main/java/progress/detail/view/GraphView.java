package progress.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The progress detail screen's graph area; the callout's edit and delete reach the screen's
 * presenter through it.
 */
public class GraphView extends FrameLayout {

    public ProgressTrackerDetailActivity screen;

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
