/*
 * Opens the coach home, switches its pager to the library tab and waits for the library fragment
 * to finish loading. The loop idles the main looper and looks the fragment up again among the
 * home's fragments until its loader is no longer visible; the test then checks that the content
 * shows and that the tip pointer's two spacer weights place it over the library's tab.
 */
package app.coach.home.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.coach.home.view.CoachHomeActivity;
import app.resources.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The coach home's library tab: once the library shows, its loader is gone and the tab tip points at the library's own tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class CoachLibraryTabTest {

    @Test
    public void theLibraryShowsWithoutItsLoaderAndItsTipPointsAtItsTab() throws Exception {
        // Built from the home's own intent factory, with no server or sign-in set up here.
        CoachHomeActivity home = Robolectric.buildActivity(CoachHomeActivity.class,
                CoachHomeActivity.Companion.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        ViewPager pager = home.findViewById(ViewIds.pager);
        int tabs = pager.getAdapter().getCount();
        // The library is the second-to-last page: with five tabs, for example, that is index 3.
        pager.setCurrentItem(tabs - 2);
        CoachLibraryFragment library = null;
        // Up to 500 rounds of 20 ms; the fragment is searched for again each round because it may
        // exist only after the pager's work has been idled.
        for (int i = 0; i < 500 && (library == null || library.getView() == null
                || library.getView().findViewById(ViewIds.loader).getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            for (Fragment page : home.getSupportFragmentManager().getFragments()) {
                if (page instanceof CoachLibraryFragment) {
                    library = (CoachLibraryFragment) page;
                }
            }
        }

        assertNotNull(library);
        assertEquals(View.GONE, library.getView().findViewById(ViewIds.loader).getVisibility());
        assertEquals(View.VISIBLE, library.getView().findViewById(ViewIds.scroll_view).getVisibility());
        // The library is the tab before the account tab: the pointer has one tab's width to its right.
        LinearLayout.LayoutParams right = (LinearLayout.LayoutParams) library.getView().findViewById(ViewIds.pointer_space_right).getLayoutParams();
        LinearLayout.LayoutParams left = (LinearLayout.LayoutParams) library.getView().findViewById(ViewIds.pointer_space_left).getLayoutParams();
        assertEquals(1f, right.weight, 0f);
        // The left weight equals the library's index, so with five tabs there are three tab widths
        // left of the pointer and one to its right.
        assertEquals(tabs - 2, left.weight, 0f);
    }
}
