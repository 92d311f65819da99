/*
 * Holds pending outgoing packets plus connected and closed flags, shared by the service's queue
 * state and its packet receiver.
 */
package app.device.sync;

import java.util.ArrayList;
import java.util.List;

public class PacketQueue {
    public boolean connected;
    public boolean closed;
    public List<Packet> queue;

    public PacketQueue() {
        this.queue = new ArrayList<>();
    }

    public boolean isQueueEmpty() {
        return this.queue.isEmpty();
    }
}
