package app.widget.coach.activate;

import app.workout.model.RxLoader;
import history.data.HistoryItem;

public final class ActivateClientBus extends RxLoader {
    /**
     * Relays are static, so every bus instance shares them; subscribers see events from any
     * instance.
     */
    public static final h2.x.a<HistoryItem> clientActivatedRelay = h2.x.a.c();
    public static final h2.x.a<Void> activateManuallyRelay = h2.x.a.c();
    public static final h2.x.a<Void> sendInviteRelay = h2.x.a.c();

    public void sendInvite() {
        // Emits a null Void purely as a signal; subscribers must not read the value.
        sendInviteRelay.g.a((Void) null);
    }

    public void activateManually() {
        activateManuallyRelay.g.a((Void) null);
    }
}
