/*
 * Tells the ListAdapter in ElriTecAdapter which ElriTecItem entries are the same row and whether a
 * matched row must be rebound after submitList. Both checks throw on a null argument before
 * comparing anything.
 */
package app.coach.clientlist.view;

import androidx.recyclerview.widget.DiffUtil;

import app.coach.clientlist.model.ElriTecItem;

import kotlin.jvm.internal.Intrinsics;

public final class ElriTecDiffCallback
extends DiffUtil.ItemCallback<ElriTecItem> {
    @Override
    public boolean areContentsTheSame(ElriTecItem oldItem, ElriTecItem newItem) {
        if (oldItem == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        }
        if (newItem == null) {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        }
        // Only the client id and the checked flag are compared, so a row whose name or picture
        // changed under the same id and checked state is treated as unchanged and is not rebound.
        return Intrinsics.areEqual(oldItem.elriTec.id, newItem.elriTec.id) && oldItem.checked == newItem.checked;
    }

    @Override
    public boolean areItemsTheSame(ElriTecItem oldItem, ElriTecItem newItem) {
        if (oldItem == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        }
        if (newItem == null) {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        }
        // Identity rests on the client id alone, so toggling checked makes the item count as a
        // changed item rather than a different one.
        return Intrinsics.areEqual(oldItem.elriTec.id, newItem.elriTec.id);
    }
}
