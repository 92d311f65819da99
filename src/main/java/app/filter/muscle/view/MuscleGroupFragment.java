package app.filter.muscle.view;

import androidx.fragment.app.Fragment;

import velrato.android.ui.activity.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;

import widget.musclegroup.presenter.SelectMuscleGroupPresenter;

/**
 * The muscle group picker on the muscle group filter screen: it hears the picker's clicks for the
 * screen that holds it, whose presenter takes the picked group.
 */
public class MuscleGroupFragment extends Fragment implements SelectMuscleGroupPresenter.MuscleGroupClickedListener {

    public FilterMuscleGroupActivity owner;
}
