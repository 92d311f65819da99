package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Creates and binds the view holders of one view type of a {@link ListAdapter2}. */
public interface ItemDelegate {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item);
}
