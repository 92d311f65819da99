/*
 * Handles cancellation of a Google Fit dialog by telling the interactor's listener that Fit is
 * disconnected; if no listener is set, the cancel is ignored.
 */
package app.fitness.google;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final GoogleFitInteractor callback;

    public DialogCancelListener(GoogleFitInteractor googleFitInteractor) {
        this.callback = googleFitInteractor;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        GoogleFitInteractor.GoogleFitListener listener = this.callback.getListener();
        if (listener != null) {
            listener.onDisconnected();
        }
    }
}
