/*
 * Runs once per timer tick to feed queued packets to the device one at a time. If the queue is not
 * closed, the head packet is written and closed is set until PacketReceiver handles the reply. A
 * failed write reopens the queue. retryCount grows on each failed write and each tick that finds
 * the queue closed, and a successful write resets it. An empty queue stops the run, and more than
 * 60 retries stops it and disconnects.
 */
package app.device.sync;

import com.crashlytics.android.Crashlytics;

import bluetooth.gatt.GattConnection;
import rx.functions.Action1;

public class QueueTicker implements Action1 {
    public int retryCount;
    public final PacketQueue2 owner;

    public QueueTicker(PacketQueue2 owner) {
        this.owner = owner;
        this.retryCount = 0;
    }

    @Override
    public void call(Object obj){
        Packet send;
        Long value = (Long) obj;
        PacketQueue queue = this.owner.queue;
        boolean added = queue.closed;
        if(!added) {
            // The head is only read here. It leaves the list only when PacketReceiver handles its
            // reply.
            send = !queue.queue.isEmpty() ? queue.queue.get(0) : null;

            if (send != null) {
                // closed is set before writing so that later ticks do not resend while a reply is
                // pending.
                this.owner.queue.closed = true;
                // The owner's listener must be a SyncHandler.ConnectionCallback, or this cast
                // throws.
                if (((SyncHandler.ConnectionCallback) PacketQueue2.getListener(this.owner)).getConnection().writeData(send)) {
                    Crashlytics.log("Next packet in line send");
                    this.retryCount = 0;
                } else {
                    this.owner.queue.closed = false;
                    Crashlytics.log("Package unsuccessfully send");
                    this.retryCount = this.retryCount + 1;
                    Crashlytics.log("------------------------------------------------");
                }
            }
        }else{
            Crashlytics.log("Queue closed");
            this.retryCount += 1;
        }
        if (this.owner.queue.isQueueEmpty()){
            Crashlytics.log("Nothing in queue");
            PacketQueue2.stopFrom(this.owner);
        } else if(this.retryCount > 60){
            Crashlytics.log("Retry count reached");
            // The reset lets a later run start counting from zero.
            this.retryCount = 0;
            PacketQueue2.stopFrom(this.owner);
            ((SyncHandler.ConnectionCallback) PacketQueue2.getListener(this.owner)).getConnection().disconnect((GattConnection.DisconnectListener) null);
        }

    }
}
