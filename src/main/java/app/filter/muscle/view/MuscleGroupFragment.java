package app.filter.muscle.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import velrato.android.ui.activity.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;
import velrato.android.ui.activity.presentation.widget.musclegroup.view.RotatingSelectMuscleGroupView;
import velrato.android.virtuagym.pro.ryu.R;

import widget.musclegroup.presenter.SelectMuscleGroupPresenter;

/**
 * The muscle group picker on the muscle group filter screen: it shows the picker on the group selected so far and
 * hears the picker's clicks for the screen that holds it, whose presenter takes the picked group.
 */
public class MuscleGroupFragment extends Fragment implements SelectMuscleGroupPresenter.MuscleGroupClickedListener {

    public FilterMuscleGroupActivity owner;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        owner = (FilterMuscleGroupActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RotatingSelectMuscleGroupView picker = (RotatingSelectMuscleGroupView) inflater.inflate(R.layout.fragment_muscle_group, container, false);
        picker.clickedListener = this;
        picker.presenter.highlightMuscleGroup(owner.getSelectedKey());
        return picker;
    }
}
