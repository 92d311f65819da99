/*
 * Checks that publish on the measurement bus hands the same packet instance to a subscriber of the
 * static measurements subject, and that publishing null throws.
 */
package onyx.device;

import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import onyx.gatt.RawPacket;
import org.junit.Test;
import rx.Subscription;

/** A packet the scale notifies is handed on to whoever listens on the shared subject. */
public class MeasurementBusTest {

    @Test
    public void publishedPacketReachesSubscriber() {
        List<RawPacket> received = new ArrayList<>();
        // The subject is static, so the subscription is made on the class and a new bus is created
        // only to publish.
        Subscription subscription = MeasurementBus.measurements.subscribe(received::add);
        RawPacket packet = new RawPacket(new byte[]{1, 2});

        new MeasurementBus().publish(packet);
        // Unsubscribing before the assert stops this list from receiving packets published by
        // later tests.
        subscription.unsubscribe();

        assertSame(packet, received.get(0));
    }

    @Test(expected = NullPointerException.class)
    public void nullPacketIsRejected() {
        new MeasurementBus().publish(null);
    }
}
