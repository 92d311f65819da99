package velrato.android.ble.api.device.domain.pulse;

import rx.Subscription;

// Written for this build: following a Pulse device as a subscription; unsubscribing
// disconnects it.
public class PulseSubscription implements Subscription {
    public final PulseController controller;
    private boolean unsubscribed;

    public PulseSubscription(PulseController controller) {
        this.controller = controller;
    }

    @Override
    public void unsubscribe() {
        if (!unsubscribed) {
            unsubscribed = true;
            controller.disconnect();
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }
}
