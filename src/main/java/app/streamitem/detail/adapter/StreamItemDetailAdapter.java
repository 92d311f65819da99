/*
 * List adapter for the stream item detail screen. Its delegate table maps the comment view type to
 * a comment delegate built with the listener passed in.
 */
package app.streamitem.detail.adapter;

import android.util.SparseArray;

import app.common.adapter.ItemDelegate;
import app.common.adapter.ListAdapter2;
import app.stream.adapter.DelegateAdapterMap;

public final class StreamItemDetailAdapter extends ListAdapter2 {
    public final Listener listener;
    public final DelegateAdapterMap streamAdapter;

    /**
     * Declares no methods, so implementations just carry whatever the delegates need.
     */
    public interface Listener {
    }

    public StreamItemDetailAdapter(Listener listener) {
        this.listener = listener;
        this.streamAdapter = new DelegateAdapterMap();
    }

    @Override
    public SparseArray<ItemDelegate> getDelegates() {
        Listener listener = this.listener;
        SparseArray<ItemDelegate> delegates = this.streamAdapter.delegates;
        // Each call puts a new comment delegate into the same shared SparseArray, replacing the
        // one under that key, so repeated calls never grow the table.
        delegates.put(ViewTypes.COMMENT_VIEW_TYPE, new CommentItemDelegateAdapter(listener));
        return delegates;
    }
}
