/*
 * Handles a tap on one client row for the ViewHolder it was built with. In multi-select mode it
 * flips the item's checked flag, tells the listener and syncs the row's checkbox; otherwise it
 * hands the item to onItemClick. onBindViewHolder sets a new handler on each bind, after storing
 * holder.item, so the item read here is the one last bound.
 */
package app.coach.clientlist.view;

import android.view.View;
import android.widget.CheckBox;

import app.coach.clientlist.model.ElriTecItem;
import app.resources.ids.ViewIds;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler
implements View.OnClickListener {
    public final ElriTecAdapter.ViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        ElriTecAdapter.ViewHolder holder = this.viewHolder;
        if (holder.getAdapter().hasMultiSelect) {
            ElriTecItem item = holder.item;
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // holder.item is the same object that getItem returned from the adapter's list, so the
            // flipped flag stays in the list and a later bind shows the same state.
            item.checked ^= true;
            holder.listener.onSelectionChanged(item);
            View itemView = holder.itemView;
            Intrinsics.checkNotNull(itemView, "itemView");
            CheckBox checkBox = (BrandAwareCheckBox) itemView.findViewById(ViewIds.checkbox);
            Intrinsics.checkNotNull(checkBox, "itemView.checkbox");
            ElriTecItem current = holder.item;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            // The box is set by hand because no rebind follows the tap.
            checkBox.setChecked(current.checked);
        } else {
            ElriTecAdapter.ItemClickListener listener = holder.listener;
            ElriTecItem item = holder.item;
            if (item == null) {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
            listener.onItemClick(item);
        }
    }

    public ItemClickHandler(ElriTecAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
