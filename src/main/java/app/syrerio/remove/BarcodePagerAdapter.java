/*
 * Pager adapter that serves fragments directly from its public items list, whose size is the page
 * count.
 */
package app.syrerio.remove;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so the pager shows no pages until a list is assigned. A new list shows only
     * after the pager is told its data changed.
     */
    public List<? extends Fragment> items = new ArrayList();

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie between 0 and size minus 1, or the list lookup throws.
        return this.items.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        if (object == null) {
            Intrinsics.checkNotNullParameter(object, "object");
            throw null;
        }

        // Makes the pager rebuild every page when the data set changes
        return FragmentStatePagerAdapter.POSITION_NONE;
    }

    public BarcodePagerAdapter(FragmentManager fm) {
        super(fm);
        // This null check runs only after the superclass constructor has already received fm.
        if (fm == null) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            throw null;
        }
    }
}
