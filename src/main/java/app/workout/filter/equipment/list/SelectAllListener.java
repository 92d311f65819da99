/*
 * Handles a select-all tap on the filter screen: it resets category, goal and difficulty to index
 * 0, marks every equipment item in the presenter's list as selected, and has the view show that
 * same list again. The presenter's view is read before each call, so a presenter with no view
 * throws before any change.
 */
package app.workout.filter.equipment.list;

import android.view.View;

import app.workout.filter.equipment.EquipmentItem;
import app.workout.filter.equipment.presenter.FilterPresenter;

import velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.WorkoutFilterActivity;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAllListener implements View.OnClickListener {
  public final WorkoutFilterActivity activity;

  public SelectAllListener(WorkoutFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // The presenter's view is unset until attached; each read throws
    // UninitializedPropertyAccessException if it is still null.
    FilterPresenter presenter = activity.getPresenter();
    FilterView view = presenter.view;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    view.setSelectedCategory(0);
    FilterView view4 = presenter.view;
    if (view4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    view4.setSelectedGoal(0);
    FilterView view5 = presenter.view;
    if (view5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    view5.setSelectedDifficulty(0);
    // Items already selected are set again; with an empty list nothing is marked but
    // showEquipmentItems is still called.
    Iterator<EquipmentItem> it2 = presenter.items.iterator();
    while (it2.hasNext()) {
      it2.next().selected = true;
    }
    FilterView view6 = presenter.view;
    if (view6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("view");
      throw null;
    }
    // Showing the list again lets the rows' checkboxes pick up the new selected flags.
    view6.showEquipmentItems(presenter.items);
  }
}
