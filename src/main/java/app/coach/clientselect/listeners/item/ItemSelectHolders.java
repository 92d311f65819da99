/*
 * An adapter over its own copy of the picked clients. setItems replaces the whole list and redraws
 * it, each row is a plain TextView showing the client's full name, and each bound row gets a click
 * listener built from its holder, which carries the bound item and the shared callbacks.
 */
package app.coach.clientselect.listeners.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.coach.clientlist.model.ElriTecItem;

import java.util.ArrayList;
import java.util.List;

/** The picked clients by name; a click on one drops it from the selection. */
public final class ItemSelectHolders extends RecyclerView.Adapter<ItemSelectHolders.ItemHolder> {
    public final Callbacks callbacks;
    public final List<ElriTecItem> items = new ArrayList<>();

    public ItemSelectHolders(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Clearing before copying keeps repeated calls from stacking entries, and an empty iterable
     * leaves an empty list; every row is then redrawn, not single ones.
     */
    public void setItems(Iterable<ElriTecItem> selected) {
        items.clear();
        for (ElriTecItem item : selected) {
            items.add(item);
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(new TextView(parent.getContext()), callbacks);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // The item is set on every bind because recycled holders are reused for other positions,
        // and the listener is handed the holder rather than a fixed item.
        holder.item = items.get(position);
        ((TextView) holder.itemView).setText(holder.item.elriTec.getFullName());
        holder.itemView.setOnClickListener(new ItemSelectClickListener(holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** What a holder reaches when its client is clicked. */
    public interface Callbacks {
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ElriTecItem item;
        public final Callbacks callbacks;

        public ItemHolder(View view, Callbacks callbacks) {
            super(view);
            this.callbacks = callbacks;
        }
    }
}
