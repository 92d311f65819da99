/*
 * Forwards raw scale packets to one static event subject shared by all instances; a null packet
 * throws a NullPointerException instead of being emitted.
 */
package onyx.device;

import app.workout.model.RxLoader;
import events.bus.EventSubject;
import kotlin.jvm.internal.Intrinsics;
import onyx.gatt.RawPacket;

public final class MeasurementBus extends RxLoader {
    public static final EventSubject<RawPacket> measurements = EventSubject.create();

    public final void publish(RawPacket rawPacket) {
        if (rawPacket == null) {
            Intrinsics.checkNotNullParameter(null, "measurement");
            throw null;
        }
        measurements.sink.emit(rawPacket);
    }
}
