/*
 * Pairs a tab title with its fragment for FragmentPagerTabAdapter.addItems to append.
 */
package ui.fragmentpager;

import androidx.fragment.app.Fragment;

public class PagerItem {
    public String title;
    public Fragment fragment;

    public PagerItem(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }
}
