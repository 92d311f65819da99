/*
 * View.OnClickListener for a ClientInfoCard. On each click it reads the navigator from the card's
 * presenter and opens one of three device selection screens, chosen by actionType. The navigator
 * is read at click time, so it must be set on the presenter before the first click.
 */
package unnamed;

import android.view.View;

import app.deeplink.ActivityNavigator;

import velrato.android.virtuagym.structure.presentation.screen.coach.client.account.view.ClientInfoCard;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the client info card; actionType selects the screen to open.
 */
public final class ClientInfoClickListener implements View.OnClickListener {
    /**
     * 0 maps to openDeviceSelectionThree, 1 to openDeviceSelectionOne and 2 to
     * openDeviceSelectionTwo. Other values throw a NullPointerException.
     */
    public final int actionType;

    public final Object card;

    public ClientInfoClickListener(int actionType, Object card) {
        this.actionType = actionType;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                ActivityNavigator navigator = ((ClientInfoCard)this.card).getPresenter().navigator;
                // A navigator that is not yet set raises Kotlin's
                // UninitializedPropertyAccessException rather than a plain NullPointerException.
                // The same check repeats in each case.
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                navigator.openDeviceSelectionThree();
                return;
            case 1:
                navigator = ((ClientInfoCard)this.card).getPresenter().navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                navigator.openDeviceSelectionOne();
                return;
            case 2:
                navigator = ((ClientInfoCard)this.card).getPresenter().navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                navigator.openDeviceSelectionTwo();
                return;
            default:
                throw null;
        }
    }
}
