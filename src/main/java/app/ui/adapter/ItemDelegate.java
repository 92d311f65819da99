package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Creates and binds the view holders of one item type of a {@link ListAdapter2}. */
public interface ItemDelegate extends common.adapter.ItemDelegate {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item);

    @Override
    default void bindViewHolder(RecyclerView.ViewHolder holder, velrato.android.common.structure.presentation.adapter.ListItem item) {
        bindViewHolder(holder, (ListItem) item);
    }
}
