/*
 * Keeps a reference to the unsubscribe view for the disconnect-client card's listener interface;
 * the class declares nothing beyond that stored reference.
 */
package elritec.unsubscribe.view;

import velrato.android.virtuagym.structure.presentation.widget.card.coach.disconnectclient.view.DisconnectClientCard;

public final class DisconnectCardListener implements DisconnectClientCard.Listener {
    public final UnsubscribeView view;

    public DisconnectCardListener(UnsubscribeView unsubscribeView) {
        this.view = unsubscribeView;
    }
}
