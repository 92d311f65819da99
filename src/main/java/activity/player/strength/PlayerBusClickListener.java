/*
 * Click listener that forwards any click to the player view bus held by the view's presenter,
 * through notifyViewClicked. The clicked view itself is ignored, and if the presenter's bus was
 * never assigned the click throws an uninitialized-property exception.
 */
package activity.player.strength;

import android.view.View;

import activity.video.presenter.ActivityPlayerViewBus;

import velrato.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerBusClickListener implements View.OnClickListener {
    public final ActivityStrengthDataView view;

    public PlayerBusClickListener(ActivityStrengthDataView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        ActivityPlayerViewBus activityPlayerViewBus = this.view.getPresenter().activityPlayerViewBus;
        if (activityPlayerViewBus != null) {
            activityPlayerViewBus.notifyViewClicked();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activityPlayerViewBus");
            throw null;
        }
    }
}
