package app.device.sync;

import com.crashlytics.android.Crashlytics;

import rx.Subscription;

/**
 * Holds the packet queue together with the timer subscription that drives QueueTicker.
 */
public class PacketQueue2 {
    public PacketQueue queue;
    public Listener listener;
    public Subscription subscription;

    public interface Listener {
    }

    public static void stopFrom(PacketQueue2 packetQueue) {
        packetQueue.stop();
    }

    public static Listener getListener(PacketQueue2 packetQueue) {
        return packetQueue.listener;
    }

    /**
     * Reopens the queue after stopping, so a reply still outstanding does not block the next run.
     */
    public final void stop() {
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        this.queue.closed = false;
        Crashlytics.log("Stopped");
    }

    /**
     * Unlike stop, this leaves the queue's closed flag unchanged.
     */
    public final void cancelSubscription() {
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }

    /**
     * Marks the link connected for a new dispatch run; the queued packets stay, counterpart of the
     * service's clear-and-stop that marks it disconnected.
     */
    public final void reset() {
        this.queue.connected = true;
    }

}
