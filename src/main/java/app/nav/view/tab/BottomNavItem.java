/*
 * Pairs a bottom-bar entry with a view that is also its fragment, and updates that view's badge,
 * color and label as the tab is left or entered.
 */
package app.nav.view.tab;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

public class BottomNavItem extends AHBottomNavigationItem {

    public BottomNavItemView view;

    public Fragment fragment;
    public String label;
    public int colorRes;
    public int tabIndex;


    public BottomNavItem(BottomNavItemView view, String title, Drawable drawable, String label, int colorRes, int tabIndex) {
        super(title, drawable);
        this.view = view;
        // The cast needs view to be a Fragment or null; any other implementation throws
        // ClassCastException here.
        this.fragment = (Fragment) view;
        this.label = label;
        this.colorRes = colorRes;
        this.tabIndex = tabIndex;
    }

    public void deactivate() {

        if (view != null) {
            view.setBadgeCount(tabIndex);
        }

        if (view != null) {
            view.resetState();
        }
    }

    public void activate() {
        // Each call is guarded separately, and refresh comes last, after the color and label are
        // set.
        if (view != null) {
            view.setColor(colorRes);
        }
        if (view != null) {
            view.setLabel(label);
        }
        if (view != null) {
            view.refresh();
        }
    }


    /**
     * Every method has an empty default, so an implementation overrides only the hooks it needs.
     */
    public interface BottomNavItemView {

        default void setColor(int color) {
        }

        default void setBadgeCount(int number) {
        }

        default void resetState() {
        }

        default void hideBadge() {
        }

        default void setLabel(String label) {
        }

        default void refresh() {
        }

        /** The shown tab was tapped again; a tab that scrolls or reloads overrides this. */
        default void onBottomNavTabReselected() {
        }
    }

}
