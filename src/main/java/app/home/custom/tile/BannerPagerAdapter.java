/*
 * Supplies a ViewPager with fragments from a list that callers replace. The page count and each
 * page come straight from that list, which starts empty, so the pager shows nothing until a list
 * is assigned.
 */
package app.home.custom.tile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * After swapping this list, call notifyDataSetChanged() so the pager rereads the count.
     */
    public List<Fragment> fragments;
    
    public BannerPagerAdapter( FragmentManager fm )
    {
        super(fm);
        this.fragments = new ArrayList<>();
    }
    
    @Override
    public int getCount()
    {
        return fragments.size();
    }
    
    @Override
    public Fragment getItem( int position )
    {
        return fragments.get(position);
    }
    
    // POSITION_NONE, so every page is rebuilt after notifyDataSetChanged()
    @Override
    public int getItemPosition( Object object )
    {
        if ( object == null )
        {
            Intrinsics.checkNotNullParameter(object, "object");
            throw null;
        }
        else
        {
            return -2;
        }
    }
    
}
