/*
 * Supplies the two search tabs to a ViewPager, members first and groups second, with titles read
 * from string resources.
 */
package app.social.search.view;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.social.search.group.view.SearchGroupsView;
import app.ixretix.user.view.SearchUsersFragment;

import velrato.android.virtuagym.pro.ryu.R;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    public final Context context;
    /**
     * Passed unchanged to the groups fragment's factory each time that page is built.
     */
    public final boolean groupsEnabled;

    public SearchPagerAdapter(final Context context, final FragmentManager fragmentManager, boolean groupsEnabled) {
        super(fragmentManager);
        this.context = context;
        this.groupsEnabled = groupsEnabled;
    }

    @Override
    public Fragment getItem(final int position) {
        // Only position 0 yields the members fragment; every other position, even one out of
        // range, yields a new groups fragment.
        if (position == 0) {
            return SearchUsersFragment.Companion.newInstance(false);
        } else {
            return SearchGroupsView.Companion.newInstance(groupsEnabled);
        }
    }

    @Override
    public int getCount() {
        // Fixed at two, so 0 and 1 are the only positions the pager asks for items or titles.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        if (position == 0) {
            return context.getResources().getString(R.string.members);
        } else {
            return context.getResources().getString(R.string.groups);
        }
    }
}
