package common.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import velrato.android.common.structure.presentation.adapter.ListItem;

/** Creates and binds the rows of one view type; the delegate interfaces of the list packages extend it. */
public interface ItemDelegate {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item);
}
