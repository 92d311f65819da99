/*
 * Contract a workout filter screen fulfils so a presenter can toggle loading, show difficulties,
 * equipment items and exercise goal groups, and read or set the selected indices and the
 * WorkoutFilter; SelectAllListener drives the setSelected methods and showEquipmentItems.
 */
package app.workout.filter.equipment.list;

import velrato.android.common.structure.domain.model.elralor.Difficulty;

import app.workout.filter.WorkoutFilter;
import app.workout.filter.equipment.EquipmentItem;
import app.goal.Goal;

import java.util.List;

public interface FilterView {
  void hideLoading();

  void showDifficulties(List<Difficulty> list);

  void showEquipmentItems(List<EquipmentItem> list);

  void showExercises(List<List<Goal>> list);

  void showLoading();

  WorkoutFilter getFilter();

  int getSelectedDuration();

  int getSelectedIndex();

  int getSelectedIntensity();

  void setFilter(WorkoutFilter workoutFilter);

  void setSelectedCategory(int index);

  void setSelectedDifficulty(int index);

  void setSelectedGoal(int index);
}
