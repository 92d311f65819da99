/*
 * Holds one equipment row view and the EquipmentItem last bound to it, which both row listeners
 * read.
 */
package app.workout.filter.equipment.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.workout.filter.equipment.EquipmentItem;

import kotlin.jvm.internal.Intrinsics;

public final class EquipmentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stays null until the first onBindViewHolder; ItemCheckedListener throws if it fires before
     * then.
     */
    public EquipmentItem item;

    public EquipmentViewHolder(View view) {
        super(view);
        if (view != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(null, "itemView");
        throw null;
    }
}
