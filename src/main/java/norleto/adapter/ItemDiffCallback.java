package norleto.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.coach.profile.CoachProfile;

import k1.w.c.i;

/**
 * Identity is the member id and content is full equality, so a changed profile with the same
 * member id updates in place.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<CoachProfile> {
  @Override
  public boolean areContentsTheSame(CoachProfile oldItem, CoachProfile newItem) {
    if (oldItem == null) {
      i.a("oldItem");
      throw null;
    }
    if (newItem == null) {
      i.a("newItem");
      throw null;
    }
    return i.a(oldItem, newItem);
  }

  @Override
  public boolean areItemsTheSame(CoachProfile oldItem, CoachProfile newItem) {
    if (oldItem == null) {
      i.a("oldItem");
      throw null;
    }
    if (newItem == null) {
      i.a("newItem");
      throw null;
    }
    // Two distinct profiles sharing a member id are treated as the same row.
    return oldItem.memberId == newItem.memberId;
  }

  public ItemDiffCallback() {
  }
}
