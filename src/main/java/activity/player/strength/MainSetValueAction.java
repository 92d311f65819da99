/*
 * Rx action that writes an emitted Integer into the main set value on the presenter's view,
 * without changing currentSetPosition. An item of another type throws ClassCastException, and a
 * null item throws NullPointerException.
 */
package activity.player.strength;

import velrato.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataView;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class MainSetValueAction<T> implements Action1<T> {
    public final ActivityStrengthDataPresenter presenter;

    public MainSetValueAction(ActivityStrengthDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(T t) {
        ActivityStrengthDataView view = ActivityStrengthDataPresenter.getView(this.presenter);
        Integer num = (Integer) t;
        if (num != null) {
            view.setMainSetValue$library_ui_activity_release(num.intValue());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
