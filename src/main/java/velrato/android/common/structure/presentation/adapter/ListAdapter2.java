/*
 * Adapter that passes each row's holder creation and binding to the delegate registered in
 * getDelegates under that row's view type.
 */
package velrato.android.common.structure.presentation.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter that hands each row to the {@link ViewTypeDelegateAdapter} registered for the row's view type. */
public abstract class ListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ListItem> items = new ArrayList<>();

    public abstract SparseArray<ViewTypeDelegateAdapter> getDelegates();

    public void setItems(List<? extends ListItem> items) {
        // Copies the list, so the caller's later edits do not reach the rows.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Unless the item overrides it, this falls back to getId, which defaults to 0.
        return items.get(position).getItemId();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // SparseArray.get gives null for an unregistered type, so every view type the items report
        // needs a registered delegate.
        return getDelegates().get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        getDelegates().get(item.getViewType()).onBindViewHolder(holder, item);
    }
}
