/*
 * Shows each equipment filter item as one row. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills the label and radio button from the item at that position, stores the
 * item on the holder and sets a click listener built from that holder. The public items list is
 * the only data source, so callers that change it must notify the adapter, or the rows show stale
 * data.
 */
package app.filter.equipment.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.equipment.data.EquipmentFilterItem;
import app.resources.ids.ViewIds;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.List;

/** The equipment filter's rows: the equipment's name, marked when it is the one selected; a tap goes to the filter bus. */
public final class EquipmentFilterAdapter extends RecyclerView.Adapter<EquipmentFilterAdapter.EquipmentItemHolder> {
    public List<EquipmentFilterItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EquipmentItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself;
        // the parent still supplies the layout params.
        return new EquipmentItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equipment_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(EquipmentItemHolder holder, int position) {
        EquipmentFilterItem item = items.get(position);
        // The holder is stored before the listener is made, so on a reused row the listener sees
        // the newly bound item rather than the previous one.
        holder.item = item;
        ((TextView) holder.itemView.findViewById(ViewIds.label)).setText(item.getName());
        ((RadioButton) holder.itemView.findViewById(ViewIds.check_box)).setChecked(item.isSelected());
        // A new listener is set on every bind and replaces the one left from the row's previous
        // item.
        holder.itemView.setOnClickListener(new ItemClickListener(holder));
    }

    public static final class EquipmentItemHolder extends RecyclerView.ViewHolder {
        /** The item bound last; a click reports this one. */
        public EquipmentFilterItem item;

        public EquipmentItemHolder(View itemView) {
            super(itemView);
        }
    }
}
