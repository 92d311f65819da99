/*
 * Fills a SparseArray of row delegates keyed by view type, once, in the constructor. of() wraps
 * each ViewTypeDelegateAdapter in an ItemDelegate that forwards the create and bind calls. The
 * three highest types share one default-card delegate, the next type down gets the activities
 * card, and GroupTextItem's type gets an inline TextView row.
 */
package app.stream.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.adapter.ItemDelegate;
import app.stream.model.GroupTextItem;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter;

/**
 * The stream's row delegates by view type (StreamItem.getViewType, GroupTextItem), to which the
 * group detail and post detail adapters add their own rows.
 */
public final class DelegateAdapterMap {
    /**
     * Public and mutable so other adapters can add types. A put with an existing key replaces that
     * key's delegate.
     */
    public final SparseArray<ItemDelegate> delegates = new SparseArray<>();

    public DelegateAdapterMap() {
        ItemDelegate card = of(new StreamItemDefaultDelegateAdapter());
        delegates.put(Integer.MAX_VALUE, card);
        // No class pack or booked class card is built: those posts show as the default card.
        delegates.put(Integer.MAX_VALUE - 1, card);
        delegates.put(Integer.MAX_VALUE - 2, card);
        delegates.put(Integer.MAX_VALUE - 3, of(new StreamItemActivitiesDelegateAdapter()));
        delegates.put(GroupTextItem.VIEW_TYPE, of(new ViewTypeDelegateAdapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                TextView text = new TextView(parent.getContext());
                // These values are pixels, not density-independent units.
                text.setPadding(48, 48, 48, 48);
                return new RecyclerView.ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
                ((TextView) holder.itemView).setText(((GroupTextItem) item).textResId);
            }
        }));
    }

    /**
     * The wrapper keeps the adapter and passes both calls to it unchanged.
     */
    private static ItemDelegate of(ViewTypeDelegateAdapter adapter) {
        return new ItemDelegate() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                return adapter.onCreateViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
                adapter.onBindViewHolder(holder, item);
            }
        };
    }
}
