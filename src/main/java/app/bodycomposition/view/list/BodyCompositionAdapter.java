/*
 * Binds a list of body composition items into rows inflated from item_body_composition, looking
 * each row's views up by id on every bind.
 */
package app.bodycomposition.view.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bodycomposition.view.BodyCompositionEvents;
import app.syvevio.dialog.item.BodyCompositionListItem;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The body composition list: one row per metric (its colour, name and value); a tap posts the row
 * on the body composition bus, which opens that metric's detail.
 */
public class BodyCompositionAdapter extends RecyclerView.Adapter<BodyCompositionAdapter.ItemViewHolder> {

    /**
     * The caller's list is kept as given; changes to it only appear after a notify call, and its
     * size is the row count.
     */
    public final List<BodyCompositionListItem> items;

    public BodyCompositionAdapter(List<BodyCompositionListItem> items) {
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attaching to the RecyclerView.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_body_composition, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The final item is what the click lambda captures; a recycled holder gets a new listener
        // on its next bind, replacing the old one.
        final BodyCompositionListItem item = items.get(position);
        holder.itemView.findViewById(R.id.icon).setBackgroundColor(item.color);
        ((TextView) holder.itemView.findViewById(R.id.name)).setText(item.description);
        ((TextView) holder.itemView.findViewById(R.id.value)).setText(item.value);
        // Each tap creates a new BodyCompositionEvents and posts this row's item.
        holder.itemView.setOnClickListener(v -> new BodyCompositionEvents().post(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder keeps no view references, so onBindViewHolder calls findViewById on each bind.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
