/*
 * Re-shows the confirmation text of a ConfirmationView. It makes the text clickable, places it
 * transparent at the hidden position, then animates it to full opacity at the shown position over
 * 200 ms. Each step looks the text view up again through the cached-view lookup.
 */
package app.confirmation.listeners;

import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import velrato.android.virtuagym.structure.presentation.widget.confirmation.view.ConfirmationView;

import app.resources.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationRevealRunnable implements Runnable {

    public final ConfirmationView confirmationView;

    public ConfirmationRevealRunnable(ConfirmationView confirmationView) {
        this.confirmationView = confirmationView;
    }

    @Override public final void run() {
        TextView confirmation = (TextView) confirmationView._$_findCachedViewById(ViewIds.confirmation);

        Intrinsics.checkNotNull(confirmation, "confirmation");
        confirmation.setClickable(true);
        confirmation = (TextView) confirmationView._$_findCachedViewById(ViewIds.confirmation);

        Intrinsics.checkNotNull(confirmation, "confirmation");
        // Starting at alpha 0 and the hidden Y gives the animation a fixed start, wherever an
        // earlier drag or dismissal left the view.
        confirmation.setAlpha(0.0f);
        confirmation = (TextView) confirmationView._$_findCachedViewById(ViewIds.confirmation);

        Intrinsics.checkNotNull(confirmation, "confirmation");
        confirmation.setY(ConfirmationView.getHiddenY(confirmationView));
        ViewPropertyAnimator animate = ((TextView) confirmationView._$_findCachedViewById(ViewIds.confirmation)).animate().alpha(1.0f).y(ConfirmationView.getShownY(confirmationView));
        Intrinsics.checkNotNull(animate, "confirmation.animate()\n …tConfirmationPositionY())");
        // A ViewPropertyAnimator starts without an explicit start call, so setting the duration
        // here is enough to run the fade and slide.
        animate.setDuration(200L);
    }
}
