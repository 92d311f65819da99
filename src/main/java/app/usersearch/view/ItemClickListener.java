/*
 * Row click handler: a tap publishes the row's bound item on the shared UserSearchBus subject,
 * where the presenter's subscriber opens the profile while it is subscribed.
 */
package app.usersearch.view;

import android.view.View;

import app.usersearch.UserSearchBus;
import app.usersearch.model.UserSearchItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

  public final UserSearchViewHolder holder;

  public ItemClickListener(UserSearchViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    UserSearchViewHolder holder = this.holder;
    // The holder's bus is only checked for being set; publishing goes through the static subject,
    // not this instance.
    if (holder.userListBus == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userListBus");
      throw null;
    }
    UserSearchItem item = holder.item;
    if (item == null) {
      Intrinsics.throwUninitializedPropertyAccessException("item");
      throw null;
    }
    // hand the selected item to the bus subscribers
    UserSearchBus.subject.onNext(item);
  }
}
