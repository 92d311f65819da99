/*
 * Click handler that takes the card presenter's ActivateClientBus and emits a send-invite event on
 * its shared static relay.
 */
package app.widget.coach.activate;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.widget.card.coach.activateclient.ActivateElriTecCard;

import kotlin.jvm.internal.Intrinsics;

public final class SendInviteClickListener implements View.OnClickListener {
    public final ActivateElriTecCard card;

    public SendInviteClickListener(ActivateElriTecCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        ActivateClientBus activateClientBus = card.getPresenter().activateClientBus;
        // If the bus has not yet been assigned to the presenter, the click throws Kotlin's
        // uninitialized-property exception instead of sending anything.
        if (activateClientBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activateClientBus");
            throw null;
        }
        activateClientBus.sendInvite();
    }
}
