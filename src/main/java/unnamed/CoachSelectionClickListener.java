package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ids.ViewIds;
import velrato.android.virtuagym.structure.presentation.widget.coachselection.MyCoachSelectorView;

/**
 * Click handler of the coach selector: 0 selects the male coach, 1 the female one. The chosen
 * coach fades in, the other out, and the choice is stored.
 */
public final class CoachSelectionClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int index;
    public final MyCoachSelectorView view;

    public CoachSelectionClickListener(int index, MyCoachSelectorView view) {
        super(1);
        this.index = index;
        this.view = view;
    }

    @Override
    public Unit invoke(View clicked) {
        view.hasMaleCoach = index == 0;
        view.changeAlpha(view._$_findCachedViewById(ViewIds.male_coach_selected), view.hasMaleCoach ? 1.0f : 0.0f);
        view.changeAlpha(view._$_findCachedViewById(ViewIds.female_coach_selected), view.hasMaleCoach ? 0.0f : 1.0f);
        view.setCoachGender();
        return Unit.INSTANCE;
    }
}
