/*
 * Pager adapter that keeps tab titles and fragments in two parallel SparseArrays keyed by
 * insertion order; addFragment and addItems append to both, and the pager reads count, fragments
 * and titles back by position.
 */
package ui.fragmentpager;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentPagerTabAdapter extends FragmentStatePagerAdapter {

    /**
     * Keys run 0 to size-1 because each append uses the current size; titles and fragments stay
     * aligned only if both are always appended together.
     */
    public SparseArray<String> titles = new SparseArray<>();
    public SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentPagerTabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(String title, Fragment fragment) {
        titles.append(titles.size(), title);
        fragments.append(fragments.size(), fragment);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so
        // all pages are rebuilt.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position with no entry returns null.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public void addItems(List<PagerItem> pagerItems) {
        for (PagerItem pagerItem:pagerItems) {
            titles.append(titles.size(), pagerItem.title);
            fragments.append(fragments.size(), pagerItem.fragment);
        }
    }
}
