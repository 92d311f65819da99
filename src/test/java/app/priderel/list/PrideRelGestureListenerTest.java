/*
 * Lays out a coordinator with an app bar driven by PrideRelListLayoutBehaviour and offsets it to
 * -100. It then feeds scroll distances to a PrideRelGestureListener over that layout and checks
 * how the offset follows.
 */
package app.priderel.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.list.PrideRelList;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.list.PrideRelListLayoutBehaviour;

@RunWith(RobolectricTestRunner.class)
public class PrideRelGestureListenerTest {

    @Test
    public void onlyADownwardDragMovesTheCollapsedHeaderBack() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // AppBarLayout checks for an AppCompat theme on its context.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        AppBarLayout appBar = new AppBarLayout(context);
        appBar.setId(R.id.appbar);
        View header = new View(context);
        AppBarLayout.LayoutParams headerParams = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200);
        // A 200 px header with the scroll and enter-always flags gives the app bar room to
        // collapse.
        headerParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        appBar.addView(header, headerParams);
        PrideRelListLayoutBehaviour behaviour = new PrideRelListLayoutBehaviour();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setBehavior(behaviour);
        coordinator.addView(appBar, params);
        // Measuring and laying out at 400 × 800 sizes the header and attaches the behaviour before
        // any offset is set.
        coordinator.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        coordinator.layout(0, 0, 400, 800);
        // The app bar starts half collapsed, at -100 of the header's 200 px.
        behaviour.setTopAndBottomOffset(-100);

        PrideRelGestureListener listener = new PrideRelGestureListener(new PrideRelList(coordinator));
        // A positive distanceY is an upward drag, and it leaves the offset at -100.
        listener.onScroll(null, null, 0f, 30f);
        assertEquals(-100, behaviour.getTopAndBottomOffset());
        // A 40 px downward drag moves the offset from -100 to -60.
        listener.onScroll(null, null, 0f, -40f);
        assertEquals(-60, behaviour.getTopAndBottomOffset());
    }
}
