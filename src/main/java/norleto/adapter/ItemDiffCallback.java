/*
 * Compares coach profiles for DiffUtil list updates: two rows are the same item when their
 * memberId matches, and unchanged when the profiles are equal.
 */
package norleto.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.coach.profile.CoachProfile;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<CoachProfile> {
  @Override
  public boolean areContentsTheSame(CoachProfile oldItem, CoachProfile newItem) {
    if (oldItem == null) {
      Intrinsics.checkNotNullParameter(null, "oldItem");
      throw null;
    }
    if (newItem == null) {
      Intrinsics.checkNotNullParameter(null, "newItem");
      throw null;
    }
    // This uses CoachProfile's equals, since both arguments are already known to be non-null.
    return Intrinsics.areEqual(oldItem, newItem);
  }

  @Override
  public boolean areItemsTheSame(CoachProfile oldItem, CoachProfile newItem) {
    if (oldItem == null) {
      Intrinsics.checkNotNullParameter(null, "oldItem");
      throw null;
    }
    if (newItem == null) {
      Intrinsics.checkNotNullParameter(null, "newItem");
      throw null;
    }
    // Matching on memberId alone lets DiffUtil treat an edited profile as the same row and then
    // check its contents.
    return oldItem.memberId == newItem.memberId;
  }

  public ItemDiffCallback() {
  }
}
