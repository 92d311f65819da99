/*
 * When a result row is clicked, publishes the group item bound to that row onto the shared
 * GroupItemBus subject, so subscribers learn which group was picked.
 */
package app.social.search.group.view;

import android.view.View;

import app.social.search.group.GroupItemBus;
import app.social.search.group.model.SearchGroupsItem;

import kotlin.jvm.internal.Intrinsics;

import rx.subjects.PublishSubject;

public final class SearchGroupClickListener implements View.OnClickListener {
    public final SearchGroupsAdapter.ViewHolder holder;

    public SearchGroupClickListener(SearchGroupsAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The holder's bus is only checked for being set; the item goes out on the static subject,
        // which all bus instances share.
        GroupItemBus searchGroupsBus = this.holder.searchGroupsBus;
        if (searchGroupsBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchGroupsBus");
        }
        SearchGroupsItem searchGroupsItem = this.holder.item;
        if (searchGroupsItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
        }
        PublishSubject<SearchGroupsItem> subject = GroupItemBus.itemSubject;
        subject.onNext(searchGroupsItem);
    }
}
