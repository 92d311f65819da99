/*
 * Keeps its own list of items and inflates one row layout for every position; the builder turns
 * each inflated view into a holder. Binding casts the holder to IActivityListItemViewHolder and
 * the item to CardioModel. So whatever Item is, the items must be CardioModels, and the builder's
 * holders must be RecyclerView holders of that interface.
 */
package app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.activity.cardio.model.CardioModel;
import app.activity.cardio.model.ActivityListItemViewHolderBuilder;
import app.res.strings.LayoutResources;

/** A list of activity rows; the builder makes each row's view holder with its options and listeners. */
public class ActivityListItemAdapter<Item> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ActivityListItemViewHolderBuilder<?> builder;
    public final List<Item> items = new ArrayList<>();

    public ActivityListItemAdapter(ActivityListItemViewHolderBuilder<?> builder) {
        this.builder = builder;
    }

    /** The row layout. */
    public int getLayoutId() {
        return LayoutResources.view_holder_activity_list_item;
    }

    public void setItems(List<? extends Item> newItems) {
        items.clear();
        // The items are copied into the adapter's list, so later changes to the caller's list are
        // not seen.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here; RecyclerView adds it to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return (RecyclerView.ViewHolder) builder.build(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ActivityListItemViewHolderBuilder.IActivityListItemViewHolder) holder).bind((CardioModel) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
