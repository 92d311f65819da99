package velrato.android.common.structure.presentation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Creates and binds the view holders of one view type of a delegating list adapter. */
public interface ViewTypeDelegateAdapter {
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(RecyclerView.ViewHolder holder, ListItem item);
}
