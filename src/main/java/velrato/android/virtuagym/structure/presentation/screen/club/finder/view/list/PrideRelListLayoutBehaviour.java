package velrato.android.virtuagym.structure.presentation.screen.club.finder.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/** The club finder list's app bar behaviour: a fling resets the list header (see PrideRelPanels). */
public class PrideRelListLayoutBehaviour extends AppBarLayout.Behavior {

    public PrideRelListLayoutBehaviour() {
    }

    public PrideRelListLayoutBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A drag forwarded by hand (PrideRelGestureListener) moves the app bar as a touch scroll. */
    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        onNestedPreScroll(parent, child, target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
    }
}
