/*
 * Registers one delegate per home screen view type in a SparseArray that the base adapter reads
 * through getDelegates().
 */
package app.home.custom.tile;

import android.util.SparseArray;

import app.common.adapter.ItemDelegate;
import app.common.adapter.ListAdapter2;
import app.android.fitness.structure.presentation.screen.home.custom.view.CustomHomeScreenItemTileDelegateAdapter;

public final class HomeScreenAdapter extends ListAdapter2
{
    public SparseArray<ItemDelegate> delegates = new SparseArray<>();
    
    public HomeScreenAdapter()
    {
        super();
        setHasStableIds(false);
        // These keys must match the view types GridSpanSizeLookup tests: MAX_VALUE header,
        // MAX_VALUE - 1 tile, MAX_VALUE - 2 banner.
        delegates.put(Integer.MAX_VALUE, new HeaderDelegateAdapter());
        delegates.put(Integer.MAX_VALUE - 1, new CustomHomeScreenItemTileDelegateAdapter());
        delegates.put(Integer.MAX_VALUE - 2, new BannerDelegateAdapter());
    }
    
    @Override
    public SparseArray<ItemDelegate> getDelegates()
    {
        return delegates;
    }
    
}
