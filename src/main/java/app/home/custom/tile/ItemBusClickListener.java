/*
 * Forwards a tap on a home screen tile by emitting the tile holder's bound item on the static
 * CustomHomeScreen.itemsSubject, so whatever subscribes there reacts to the tapped item.
 */
package app.home.custom.tile;

import android.view.View;

import app.android.fitness.structure.presentation.screen.home.custom.view.CustomHomeScreenItemTileDelegateAdapter;
import app.home.club.CustomHomeScreen;

import kotlin.jvm.internal.Intrinsics;

public final class ItemBusClickListener implements View.OnClickListener
{
    public final CustomHomeScreenItemTileDelegateAdapter.ViewHolder holder;
    
    public ItemBusClickListener( CustomHomeScreenItemTileDelegateAdapter.ViewHolder holder )
    {
        this.holder = holder;
    }
    
    @Override
    public final void onClick( View v )
    {
        // Throws if the holder's bus (its state) is unset, even though the post goes through
        // CustomHomeScreen.itemsSubject.bus instead.
        if ( this.holder.state == null )
        {
            Intrinsics.throwUninitializedPropertyAccessException("bus");
            throw null;
        }
        else
        {
            // The item is set when the holder is bound; a tap on an unbound holder throws
            // UninitializedPropertyAccessException naming item, and nothing is emitted.
            if ( this.holder.item == null )
            {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            else
            {
                CustomHomeScreen.itemsSubject.onNext(this.holder.item);
            }
        }
    }
    
}
