/*
 * Shows a list of EquipmentItem rows in a RecyclerView, each with a text label and a checkbox
 * whose state is written back into the item. onCreateViewHolder inflates one row layout and wraps
 * it in an EquipmentViewHolder. onBindViewHolder stores the item in the holder, sets the label and
 * checkbox state, and attaches ItemClickListener to the row root and ItemCheckedListener to the
 * checkbox. Both listeners hold only the holder, so they always act on whichever item was bound to
 * it last.
 */
package app.workout.filter.equipment.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.workout.filter.equipment.EquipmentItem;
import app.resources.ids.ViewIds;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EquipmentListAdapter extends RecyclerView.Adapter<EquipmentViewHolder> {
  /**
   * Public and mutable; getItemCount and onBindViewHolder both read it directly, so RecyclerView
   * only shows changes to it once it is notified of them.
   */
  public List<EquipmentItem> items = new ArrayList();

  public EquipmentListAdapter() {
    // Stable ids are declared off, since getItemId is not overridden to return a distinct id per
    // item.
    setHasStableIds(false);
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(EquipmentViewHolder holder, int position) {
    // A null holder is reported by Intrinsics throwing, so binding never proceeds without one.
    if (holder == null) {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    }
    EquipmentItem item = this.items.get(position);
    // A null element in items is rejected the same way rather than bound as an empty row.
    if (item == null) {
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
    // Holders are recycled, so the item is replaced on each bind; the listeners read it from here
    // when they fire.
    holder.item = item;
    View view = holder.itemView;
    Intrinsics.checkNotNull(view, "itemView");
    ((RelativeLayout) view.findViewById(ViewIds.root)).setOnClickListener(new ItemClickListener(holder));
    View view2 = holder.itemView;
    Intrinsics.checkNotNull(view2, "itemView");
    TextView textView = (TextView) view2.findViewById(ViewIds.label);
    Intrinsics.checkNotNull(textView, "itemView.label");
    textView.setText(item.name);
    View view3 = holder.itemView;
    Intrinsics.checkNotNull(view3, "itemView");
    ((BrandAwareCheckBox) view3.findViewById(ViewIds.check_box)).setOnCheckedChangeListener(null);
    View view4 = holder.itemView;
    Intrinsics.checkNotNull(view4, "itemView");
    BrandAwareCheckBox brandAwareCheckBox = (BrandAwareCheckBox) view4.findViewById(ViewIds.check_box);
    Intrinsics.checkNotNull(brandAwareCheckBox, "itemView.check_box");
    brandAwareCheckBox.setChecked(item.isSelected());
    View view5 = holder.itemView;
    Intrinsics.checkNotNull(view5, "itemView");
    ((BrandAwareCheckBox) view5.findViewById(ViewIds.check_box)).setOnCheckedChangeListener(new ItemCheckedListener(holder));
  }

  @Override
  public EquipmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    if (viewGroup == null) {
      Intrinsics.checkNotNullParameter(null, "parent");
      throw null;
    }
    LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
    // attachToRoot is false because RecyclerView adds the row itself; the parent is passed only so
    // the row gets its layout params.
    View inflate = from.inflate(R.layout.view_holder_workout_filter_equipment_list_item, viewGroup, false);
    Intrinsics.checkNotNull(inflate, "itemView");
    return new EquipmentViewHolder(inflate);
  }
}
