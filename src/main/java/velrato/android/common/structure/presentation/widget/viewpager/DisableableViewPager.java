/*
 * Lets paging be switched off. While pagingEnabled is false, the pager neither intercepts nor
 * handles touches, so swipes cannot change pages. Paging starts enabled.
 */
package velrato.android.common.structure.presentation.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class DisableableViewPager extends ViewPager {

    public boolean pagingEnabled;

    public DisableableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves the touch stream to child views, so the pager never takes over a
        // drag while disabled.
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    /**
     * Gates touch input only; page changes made from code are unaffected.
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
