package velrato.android.virtuagym.structure.presentation.widget.card.coach.disconnectclient.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The coach's card for disconnecting the selected client; its host listens through {@link Listener}. */
public class DisconnectClientCard extends FrameLayout {
    public Listener listener;

    public DisconnectClientCard(Context context) {
        super(context);
    }

    /** What the card's host is told; the unsubscribe screen's listener handles nothing yet. */
    public interface Listener {
    }
}
