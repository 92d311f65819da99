/*
 * Click handler that reaches through the card's presenter to its ActivateClientBus and emits an
 * activate-manually event on it.
 */
package app.widget.coach.activate;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.widget.card.coach.activateclient.ActivateElriTecCard;

import kotlin.jvm.internal.Intrinsics;

public final class ActivateManuallyClickListener implements View.OnClickListener {
    public final ActivateElriTecCard card;

    public ActivateManuallyClickListener(ActivateElriTecCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        ActivateClientBus activateClientBus = card.getPresenter().activateClientBus;
        // The bus is a field assigned after construction; while it is still null a click throws
        // Kotlin's uninitialized-property exception instead of emitting anything.
        if (activateClientBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activateClientBus");
            throw null;
        }
        activateClientBus.activateManually();
    }
}
