/*
 * Registers the group header as the row delegate for the group detail list, placing a
 * GroupHeaderDelegateAdapter under ItemDefaults.defaultType in delegateMap's SparseArray.
 */
package app.group.detail.adapter;

import android.util.SparseArray;

import app.common.adapter.ItemDelegate;
import app.common.adapter.ListAdapter2;
import app.group.detail.model.ItemDefaults;
import app.stream.adapter.DelegateAdapterMap;

public final class GroupDetailDelegateAdapters extends ListAdapter2 {
    public final DelegateAdapterMap delegateMap = new DelegateAdapterMap();

    @Override
    public SparseArray<ItemDelegate> getDelegates() {
        // Each call writes into the same shared map and returns it, so a repeated call replaces
        // the header entry rather than adding another.
        SparseArray<ItemDelegate> delegates = this.delegateMap.delegates;
        delegates.put(ItemDefaults.defaultType, new GroupHeaderDelegateAdapter());
        return delegates;
    }
}
