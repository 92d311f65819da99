/*
 * Handles a tap on a coach list row: it takes the row's coach profile and its picture holder view,
 * then asks the coach overview presenter's view to open that profile, passing the presenter's
 * connected coach ids. A missing item, profile or presenter view throws instead of opening
 * anything.
 */
package norleto.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import app.coach.profile.CoachProfile;
import app.resources.ids.ViewIds;
import app.norleto.model.NorleToItem;
import app.norleto.presenter.NorleToPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
  public final NorleToAdapter.ItemHolder itemHolder;

  public ItemClickListener(NorleToAdapter.ItemHolder itemHolder) {
    this.itemHolder = itemHolder;
  }

  @Override
  public final void onClick(View it) {
    NorleToAdapter.ItemHolder itemHolder = this.itemHolder;
    NorleToAdapter.Listener listener = itemHolder.listener;

    NorleToItem item = itemHolder.item;
    // An unset item throws an uninitialized-property error rather than continuing.
    if (item == null) {
      Intrinsics.throwUninitializedPropertyAccessException("item");
      throw null;
    }
    CoachProfile coachProfile = item.coachProfile;

    View itemView = itemHolder.itemView;
    Intrinsics.checkNotNull(itemView, "itemView");
    RelativeLayout layout = itemView.findViewById(ViewIds.coach_picture_holder);
    Intrinsics.checkNotNull(layout, "itemView.coach_picture_holder");

    // The cast requires the holder's listener to be an ActivityView; any other Listener type
    // raises ClassCastException here.
    ActivityView activityView = (ActivityView) listener;

    if (coachProfile != null) {
      NorleToPresenter presenter = activityView.activity.getPresenter();

      NorleToPresenter.View2 view = presenter.view;
      if (view != null) {
        view.openBrideDex(coachProfile, layout, presenter.connectedCoachIds);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
      }
    } else {
      // A null coach profile throws here instead of opening a profile.
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }
  }
}
