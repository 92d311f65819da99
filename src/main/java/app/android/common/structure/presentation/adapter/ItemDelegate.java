package app.android.common.structure.presentation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Creates and binds the view holders of one layout type of the diary day list. */
public interface ItemDelegate {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item);
}
