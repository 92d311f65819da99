/*
 * Supplies the horizontal list inside the community groups card. View type GROUP_CARD_VIEW_TYPE
 * (0) maps to group cards and view type 1 maps to the "more" card, both exposed through
 * getDelegates.
 */
package app.home.community.groups;

import android.util.SparseArray;

import app.common.adapter.ItemDelegate;
import app.common.adapter.ListAdapter2;

public final class CommunityGroupsAdapter extends ListAdapter2 {
    public SparseArray<ItemDelegate> delegates = new SparseArray<>();

    public CommunityGroupsAdapter() {
        this.delegates.put(GroupsViewTypes.GROUP_CARD_VIEW_TYPE, new GroupCardDelegateAdapter());
        // Key 1 must differ from GROUP_CARD_VIEW_TYPE, because a second put with the same key
        // replaces the earlier delegate in the SparseArray.
        this.delegates.put(1, new GroupCardMoreDelegateAdapter());
        // This is set in the constructor, before any RecyclerView attaches the adapter, because
        // RecyclerView rejects this change once observers are registered.
        setHasStableIds(true);
    }

    @Override // app.common.adapter.ListAdapter2
    public SparseArray<ItemDelegate> getDelegates() {
        return this.delegates;
    }
}
