/*
 * Keeps an activity's content view as tall as the visible window area, for example while a soft
 * keyboard covers part of the screen. The constructor takes the first child of the content frame
 * and runs resizeForKeyboard on every global layout pass, which sets that child's height and
 * requests a new layout. The child's layout params must be FrameLayout.LayoutParams, or the
 * constructor's cast fails.
 */
package strength.editor.listeners;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class ContentResizer {
    public FrameLayout.LayoutParams contentLayoutParams;
    public View contentView;
    public int usableHeightPrevious;

    public ContentResizer(Activity activity) {
        View childAt = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        this.contentView = childAt;
        childAt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeForKeyboard();
            }
        });
        this.contentLayoutParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
    }

    public final void resizeForKeyboard() {
        Rect rect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(rect);
        int usableHeight = rect.bottom;
        // Work happens only when the visible bottom edge moves, so the layout that requestLayout
        // starts does not trigger yet another resize.
        if (usableHeight != this.usableHeightPrevious) {
            int height = this.contentView.getRootView().getHeight();
            int heightDifference = height - usableHeight;
            // Example: a root height of 2000 and a visible bottom of 1200 give a difference of
            // 800, which is above 500, so the height becomes 1200.
            if (heightDifference > height / 4) {
                this.contentLayoutParams.height = height - heightDifference;
            } else {
                this.contentLayoutParams.height = usableHeight;
            }
            this.contentView.requestLayout();
            this.usableHeightPrevious = usableHeight;
        }
    }
}
