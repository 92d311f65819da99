/*
 * Adapter that draws each logged value as a plain TextView row and passes taps and long presses
 * back through the two listener interfaces. setItems replaces the whole list. Binding casts each
 * item to ProgressDetailListItem, so every item passed in must be one.
 */
package velrato.android.common.structure.presentation.progress.detail.view.list;

import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.android.common.structure.presentation.progress.detail.view.list.ProgressDetailListItem;
import velrato.android.common.structure.presentation.adapter.ListItem;

/** The logged values below the progress graph: value and date, selected rows highlighted. */
public class ProgressDetailAdapter extends RecyclerView.Adapter<ProgressDetailAdapter.ItemViewHolder> {

    public interface OnItemClickListener {
        void onItemClicked(ProgressDetailListItem item);
    }

    public interface OnItemLongClickListener {
        void onItemLongClicked(ProgressDetailListItem item);
    }

    private final OnItemClickListener clickListener;
    private final OnItemLongClickListener longClickListener;
    private final List<ListItem> items = new ArrayList<>();

    public ProgressDetailAdapter(OnItemClickListener clickListener, OnItemLongClickListener longClickListener) {
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    public void setItems(List<ListItem> newItems) {
        // Clears and refills the adapter's own list, so the caller's list is copied rather than
        // kept.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ProgressDetailListItem item = (ProgressDetailListItem) items.get(position);
        TextView text = (TextView) holder.itemView;
        // The row text is the value, the unit and then the date in the device's short date format.
        // For example, value 72.5 with unit kg gives "72.5 kg  " followed by the date.
        text.setText(item.syveVio.value + " " + item.syveVio.unit + "  "
                + DateFormat.getDateFormat(text.getContext()).format(item.syveVio.timestamp.getMillis()));
        // Selection shows through the activated state, which a state-list background can
        // highlight.
        text.setActivated(item.selected);
        // Listeners are set again on each bind, so a recycled view reports the item now at its
        // position.
        text.setOnClickListener(view -> clickListener.onItemClicked(item));
        text.setOnLongClickListener(view -> {
            longClickListener.onItemLongClicked(item);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(TextView view) {
            super(view);
        }
    }
}
