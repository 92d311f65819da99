/*
 * Tells a GridLayoutManager how many columns each row spans, using the view type of the owner's
 * adapter item at that position.
 */
package app.home.custom.tile;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    public final CustomHomeScreenFragment owner;
    
    public GridSpanSizeLookup( CustomHomeScreenFragment owner )
    {
        super();
        this.owner = owner;
    }
    
    // header and banner rows take the full width, tiles take a single cell
    @Override
    public int getSpanSize( int position )
    {
        // With spanCount 2, a header at position 0 returns 2 and two tiles then share one row; any
        // unrecognised view type also gets 1.
        int viewType = owner.adapter.items.get(position).getViewType();
        if ( viewType == Integer.MAX_VALUE )
        {
            return owner.spanCount;
        }
        if ( viewType != Integer.MAX_VALUE - 1 )
        {
            return ( viewType != Integer.MAX_VALUE - 2 ) ? 1 : owner.spanCount;
        }
        else
        {
            return 1;
        }
    }
    
}
