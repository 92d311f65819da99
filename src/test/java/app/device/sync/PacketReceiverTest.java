/*
 * Tests PacketReceiver and the queue sender on hand-built packets. receiver() wires a receiver to
 * a ZallaFenGoRelay, an ActivityParser and a PacketQueue holding one pending 0x07 command marked
 * closed, as if the command had been written and its reply were awaited. Results are watched
 * through the relay's static sportDataSignal and connectSignal. The tests unsubscribe before
 * asserting, so no subscriber outlives them.
 */
package app.device.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ble.parser.model.SleepDay;
import app.zallafen.go.device.ActivityParser;
import app.zallafen.go.device.ZallaFenGoRelay;
import bluetooth.gatt.GattConnection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Subscription;

/** A band's two-packet day reply becomes one synced day, and the answered command leaves the queue. */
@RunWith(RobolectricTestRunner.class)
public class PacketReceiverTest {

    /**
     * Pads to 16 bytes with zeros. Each int is cast to byte, so -1 becomes 0xFF and values above
     * 127 wrap.
     */
    private static Packet packet(int... bytes) {
        byte[] data = new byte[16];
        for (int i = 0; i < bytes.length; i++) data[i] = (byte) bytes[i];
        return new Packet(data);
    }

    private PacketReceiver receiver() {
        PacketReceiver receiver = new PacketReceiver();
        receiver.syncManager = new ZallaFenGoRelay();
        receiver.activityDataParser = new ActivityParser();
        receiver.packetQueue = new PacketQueue();
        receiver.packetQueue.queue.add(packet(0x07, 0));
        // A closed queue is the state after a command was written and before its reply arrives.
        receiver.packetQueue.closed = true;
        return receiver;
    }

    @Test
    public void dayReplyIsParsedSavedAndAdvancesTheQueue() {
        List<SleepDay> days = new ArrayList<>();
        List<Object> syncRequests = new ArrayList<>();
        Subscription daySub = ZallaFenGoRelay.sportDataSignal.subscribe(days::add);
        Subscription syncSub = ZallaFenGoRelay.connectSignal.subscribe(syncRequests::add);
        PacketReceiver receiver = receiver();

        // 2024-03-15 (BCD), 12345 steps, 250.00 kcal; then 8.50 km and 75 active minutes.
        receiver.handlePacket(packet(7, -1, 0, 0x24, 0x03, 0x15, 0x00, 0x30, 0x39, 0, 0, 0, 0x00, 0x61, 0xA8));
        // After the first of the two packets, the receiver waits for the second and emits no day
        // yet.
        assertTrue(receiver.awaitingPackets);
        assertTrue(days.isEmpty());
        // The second packet completes the day. One day is emitted, the answered command is
        // removed, the queue reopens and connectSignal fires once.
        receiver.handlePacket(packet(7, -1, 0, 0, 0, 0, 0x00, 0x03, 0x52, 0x00, 0x4B));
        daySub.unsubscribe();
        syncSub.unsubscribe();

        SleepDay day = days.get(0);
        Calendar date = day.date.toCalendar(day.date);
        assertEquals(2024, date.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, date.get(Calendar.MONTH));
        assertEquals(15, date.get(Calendar.DAY_OF_MONTH));
        assertEquals(12345, day.totalSteps);
        assertEquals(250, day.calories);
        assertEquals(8.5f, day.distanceKm, 0.001f);
        assertEquals(75, day.durationMinutes);
        assertTrue(receiver.packetQueue.queue.isEmpty());
        assertFalse(receiver.packetQueue.closed);
        assertEquals(1, syncRequests.size());
    }

    @Test
    public void emptyDaySavesNothingButStillAnswersTheCommand() {
        List<SleepDay> days = new ArrayList<>();
        Subscription daySub = ZallaFenGoRelay.sportDataSignal.subscribe(days::add);
        PacketReceiver receiver = receiver();

        // A reply with 0 after the command byte yields no day but still removes the command it
        // answers.
        receiver.handlePacket(packet(7, 0));
        daySub.unsubscribe();

        assertTrue(days.isEmpty());
        assertTrue(receiver.packetQueue.queue.isEmpty());
    }

    @Test
    public void aReplyBeforeTheWriteReturnsLeavesTheQueueOpenForTheNextCommand() {
        PacketReceiver receiver = receiver();
        // The queue starts open with two commands, so the ticker sends the first.
        receiver.packetQueue.closed = false;
        receiver.packetQueue.queue.add(packet(0x07, 1));
        // The band answers the first command before the write returns.
        GattConnection band = new GattConnection() {
            @Override
            public boolean writeData(Packet packet) {
                // The reply is handled inside writeData, before the write returns to the sender.
                receiver.handlePacket(packet(7, 0));
                return true;
            }
        };
        PacketQueue2 sender = new PacketQueue2();
        sender.queue = receiver.packetQueue;
        sender.listener = (SyncHandler.ConnectionCallback) () -> band;

        // One tick sends the head command, and the early reply removes it, leaving the second. The
        // queue must stay open so the next tick sends that command rather than waiting for a reply
        // that already came.
        new QueueTicker(sender).call(0L);

        assertEquals(1, receiver.packetQueue.queue.size());
        assertFalse(receiver.packetQueue.closed);
    }
}
