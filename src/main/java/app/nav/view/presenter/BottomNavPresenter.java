/*
 * Connects an AHBottomNavigation bar to a view pager and the tab items. A tab selection switches
 * the pager without animation, tells the view, and moves the active state from the old item to the
 * new one. currentSelectedTabIndex holds the shown tab between selections and must start as a
 * valid index into navItems, since each selection reads it before overwriting it. The adapter
 * builds pages from navItems but prefers fragments the view already holds. The public fields must
 * be set before updateColor or a selection runs.
 */
package app.nav.view.presenter;

import android.app.Activity;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

import velrato.android.virtuagym.pro.ryu.R;

import app.nav.view.tab.BottomNavItem;

import app.theme.color.Tinted;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BottomNavPresenter implements AHBottomNavigation.OnTabSelectedListener {

    /**
     * Source of the accent color; it must be non-null before updateColor is called.
     */
    public Tinted primaryColor;

    public final void updateColor() {
        ahBottomNavigation.setAccentColor(primaryColor.getColor());
        ahBottomNavigation.setInactiveColor(ContextCompat.getColor(activity, R.color.inactive_bottom_nav_item));
    }


    /**
     * Receives tab selections and may supply fragments, which the adapter prefers over the items'
     * own.
     */
    public interface BottomNavView {
        void selectTab(int index);

        List<Fragment> getFragments();
    }

    /** A screen holding the tabs: its attached fragments are the tabs' fragments, a tab choice goes to onTabClicked. */
    public interface BottomNavHolderView extends BottomNavView {
        List<Fragment> getCurrentFragments();

        void onTabClicked(int index);

        @Override
        default List<Fragment> getFragments() {
            return getCurrentFragments();
        }

        @Override
        default void selectTab(int index) {
            onTabClicked(index);
        }
    }

    public Activity activity;
    public AHBottomNavigation ahBottomNavigation;
    public List<? extends BottomNavItem> navItems;
    public AHBottomNavigationViewPager pager;
    public NavPagerAdapter adapter;
    public BottomNavView bottomNavView;
    /**
     * Index into navItems of the tab last selected; the next selection reads it as the tab being
     * left.
     */
    public int currentSelectedTabIndex;

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // Passing false skips the smooth scroll, so the page changes at once.
        pager.setCurrentItem(position, false);
        bottomNavView.selectTab(position);
        // Read before the index is updated below, so this is the outgoing tab; on a reselect it is
        // the same item as newItem.
        BottomNavItem currentItem = navItems.get(currentSelectedTabIndex);
        BottomNavItem newItem = navItems.get(position);
        // Reselecting the current tab only hides its badge. Like the other branch, this checks
        // view for null.
        if (wasSelected) {
            if (currentItem.view != null) {
                currentItem.view.hideBadge();
            }
        } else {
            // Example: moving from tab 0 to tab 2 deactivates item 0, activates item 2, then
            // stores 2.
            if (currentItem.view != null) {
                currentItem.deactivate();
            }
            if (newItem.view != null) {
                newItem.activate();
            }
        }
        currentSelectedTabIndex = position;
        return true;
    }

    /**
     * Inner class, so it reads the presenter's current navItems and bottomNavView; both must be
     * set before the pager asks for pages.
     */
    public final class NavPagerAdapter extends FragmentPagerAdapter {
        public NavPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int index) {
            // Prefer a fragment the view already holds for this position.
            Fragment existingFragment = CollectionsKt.getOrNull(bottomNavView.getFragments(), index);
            // getOrNull gives null past the end of the view's list, e.g. index 3 when it holds two
            // fragments, so that page falls back to the item's fragment.
            if(existingFragment != null) {
                return existingFragment;
            } else {
                return navItems.get(index).fragment;
            }
        }

        @Override
        public int getCount() {
            // The page count follows navItems, so every item gets a page even when the view holds
            // fewer fragments.
            return navItems.size();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader classLoader) {
            // No-op.
        }
    }
}
