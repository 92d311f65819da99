package velrato.android.common.structure.presentation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Creates and binds the view holders of one view type of a delegating list adapter. */
public interface ViewTypeDelegateAdapter extends common.adapter.ItemDelegate {
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(RecyclerView.ViewHolder holder, ListItem item);

    @Override
    default RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    @Override
    default void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        onBindViewHolder(holder, item);
    }
}
