/*
 * Rx action for a newly selected set index: it stores the index, refreshes the title, value and
 * unit, then marks that set selected on the view. A non-Integer item throws ClassCastException and
 * a null item throws NullPointerException.
 */
package activity.player.strength;

import velrato.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataView;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class StrengthSetSelectionAction<T> implements Action1<T> {
    public final ActivityStrengthDataPresenter presenter;

    public StrengthSetSelectionAction(ActivityStrengthDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(T t) {
        ActivityStrengthDataPresenter activityStrengthDataPresenter = this.presenter;
        Integer num = (Integer) t;
        if (num != null) {
            // Stored before updateSetValues because that method reads it. For example, emitting 2
            // titles the set with 3.
            activityStrengthDataPresenter.currentSetPosition = num.intValue();
            this.presenter.updateSetValues();
            ActivityStrengthDataView view = ActivityStrengthDataPresenter.getView(this.presenter);
            view.selectSet$library_ui_activity_release(num.intValue());
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
