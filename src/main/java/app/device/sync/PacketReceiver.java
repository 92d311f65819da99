/*
 * Handles each reply the device sends while a sync runs, and moves the shared PacketQueue forward.
 * handlePacket logs the reply and switches on its first byte. Most cases are acknowledgements that
 * are only logged. Two multi-packet data replies are collected in detailedActivityPackets until
 * complete, then parsed and handed to syncManager to save. When no more packets are awaited, the
 * queue head is removed and closed is cleared, so QueueTicker can write the next packet. Once the
 * queue is empty, a sync is requested.
 */
package app.device.sync;

import app.ble.parser.base.AbstractRecordParser;
import app.ble.parser.base.SleepParser;
import app.ble.parser.model.SleepDay;
import app.ble.parser.model.SleepSummary;
import app.data.Logger;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;

public class PacketReceiver {
    /**
     * True while a multi-packet reply is incomplete. While it is true the queue-advance block at
     * the end is skipped, so the head packet stays queued and closed stays set.
     */
    public boolean awaitingPackets;
    public SyncManager syncManager;
    public PacketQueue packetQueue;
    /**
     * One buffer is shared by both multi-packet replies. It is cleared whenever awaitingPackets
     * ends up false.
     */
    public List<Packet> detailedActivityPackets = new ArrayList();
    public AbstractRecordParser activityDataParser;
    public SleepParser detailedDataParser;

    public void handlePacket(Packet packet) {
        Crashlytics.log(packet.toString());
        switch (packet.getFirstByte()) {
            case 15:
                Crashlytics.log("OK : SET_DISTANCE_UNIT");
                break;
            case 55:
                Crashlytics.log("OK : SET_TIME_FORMAT");
                break;
            case 61:
                Crashlytics.log("OK : SET_NAME");
                break;
            case 67:
                // A second byte other than -16 is taken as an empty reply. It falls through to the
                // queue advance like a plain acknowledgement.
                if (!(packet.data[1] == -16)) {
                    Crashlytics.log("OK : GET_DETAILED_ACTIVITY_FOR_DAY : NO DATA");
                    break;
                }
                this.detailedActivityPackets.add(packet);
                Crashlytics.log("OK : GET_DETAILED_ACTIVITY_FOR_DAY : " + this.detailedActivityPackets.size());
                // With 95 packets buffered the method returns and waits. The 96th packet makes the
                // size 96, so the whole buffer is passed to buildSummary.
                this.awaitingPackets = this.detailedActivityPackets.size() < 96;
                if (this.awaitingPackets) {
                    return;
                }
                try {
                    SleepSummary summary = this.detailedDataParser.buildSummary(this.detailedActivityPackets);
                    Crashlytics.log(String.format("FULLY RECEIVED ACTIVITY DATA SAVED FOR DAY : %s", new Object[]{summary.date.toDate().toString()}));
                    this.syncManager.saveDetailedActivity(summary);
                } catch (IllegalArgumentException e) {
                    Logger.log("INCORRECT ACTIVITY DATA : Packet 0 : " + this.detailedActivityPackets.get(0).toString());
                }
                break;
            case 1:
                Crashlytics.log("OK : SET_TIME");
                break;
            case 2:
                Crashlytics.log("OK : SET_USER_SETTINGS");
                break;
            case 4:
                Crashlytics.log("OK : DELETE_ACTIVITY_FOR_DAY");
                break;
            case 7:
                if (!(packet.data[1] == -1)) {
                    Crashlytics.log("OK : GET_ACTIVITY_FOR_DAY : NO DATA");
                    break;
                }
                this.detailedActivityPackets.add(packet);
                Crashlytics.log("OK : GET_ACTIVITY_FOR_DAY : " + this.detailedActivityPackets.size());
                // Two packets complete this reply. ActivityParser.parse reads exactly packets[0]
                // and packets[1], which are passed in arrival order.
                this.awaitingPackets = this.detailedActivityPackets.size() < 2;
                if (!this.awaitingPackets) {
                    SleepDay sleepDay = (SleepDay) this.activityDataParser.parse(new byte[][]{detailedActivityPackets.get(0).data, detailedActivityPackets.get(1).data});
                    // The parser returns null for a day whose date marks no record. Nothing is
                    // saved, but the queue still advances.
                    if (sleepDay == null) {
                        Crashlytics.log("NO ACTIVITY DATA FOR DAY");
                        break;
                    }
                    Crashlytics.log(String.format("ACTIVITY DATA SAVED FOR DAY : %s", new Object[]{sleepDay.date.toDate().toString()}));
                    this.syncManager.saveActivity(sleepDay);
                    break;
                }
                return;
            case 11:
                Crashlytics.log("OK : SET_TARGET_STEPS");
                break;
            default:
                // An unrecognised first byte is logged as an error but still removes the queue
                // head, exactly as an acknowledgement does.
                Crashlytics.log(new StringBuilder().append("ERROR : ").append(packet.toString()).toString());
                break;
        }
        if (!this.awaitingPackets) {
            this.detailedActivityPackets.clear();
            // The size check keeps remove(0) from throwing when the queue was already emptied
            // elsewhere.
            if (this.packetQueue.queue.size() > 0) {
                this.packetQueue.queue.remove(0);
            }
            // QueueTicker sets closed when it writes a packet. Clearing it here is what lets the
            // next tick send the new head.
            this.packetQueue.closed = false;
            if (this.packetQueue.queue.isEmpty()) {
                this.syncManager.requestSync();
                // When the last reply of the run is the SET_NAME acknowledgement,
                // syncManager.clearQueue is also called after requestSync.
                if (packet.getFirstByte() == 61) {
                    this.syncManager.clearQueue();
                }
                Crashlytics.log("All packets send!");
                Crashlytics.log("----------------END-DEVICE-SYNC-----------------");
                return;
            }
            // Packets remain, so the remaining count is passed to setDailyGoal, and sending is
            // left to the next QueueTicker tick.
            this.syncManager.setDailyGoal(Integer.valueOf(this.packetQueue.queue.size()));
            Crashlytics.log("------------------------------------------------");
        }
    }
}
