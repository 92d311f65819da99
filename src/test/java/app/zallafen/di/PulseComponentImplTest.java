/*
 * Builds a PulseComponentImpl over a test database and the app's injector, with user id 7 stored
 * as both the profile user and the selected coach client. One test feeds two raw packets into the
 * receiver the graph provides. It checks that a single SleepDay is emitted on
 * ZallaFenGoRelay.sportDataSignal, and only after the second packet. The other test passes a day
 * built from a HealthRecordBuilder through the graph's ActivityLoader and reads the stored record
 * back.
 */
package app.zallafen.di;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.ble.parser.model.HealthRecordBuilder;
import app.ble.parser.model.SleepDay;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.device.sync.ActivityLoader;
import app.device.sync.Packet;
import app.device.sync.PacketQueue;
import app.device.sync.PacketReceiver;
import app.resources.ResourceRetrieverImpl;
import app.session.strategy.DefaultStrategyFactory;
import app.zallafen.go.device.ZallaFenGoRelay;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Go band's graph: its packet receiver reads a day off the band, its loader writes the day to the diary. */
@RunWith(RobolectricTestRunner.class)
public class PulseComponentImplTest {

    private SQLiteDatabase db;
    private PulseComponentImpl graph;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The same id, 7, is written under both preference keys before the graph is built.
        BaseApplication.preferences.prefs.edit().putInt("profile.userid", 7)
                .putInt("selected_coach_client.user_id", 7).apply();
        // Installed here and uninstalled in tearDown, so each test starts with its own database.
        db = TestAppDatabase.install();
        ResourceRetrieverImpl retriever = new ResourceRetrieverImpl(context);
        graph = new PulseComponentImpl(new DefaultStrategyFactory(), ViewUtils.getInjector().appComponent(), null);
    }

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    @Test
    public void aDaySummaryInTwoPacketsReachesTheSyncManager() {
        PacketReceiver receiver = (PacketReceiver) graph.provideHeartRateModule();
        // A fresh PacketQueue replaces the receiver's own before any packet is handled.
        receiver.packetQueue = new PacketQueue();
        List<SleepDay> days = new ArrayList<>();
        // sportDataSignal is a static field, so the subscription would outlive the test; it is
        // removed at the end. Subscribing before the packets arrive records every emitted day.
        rx.Subscription subscription = ZallaFenGoRelay.sportDataSignal.subscribe(days::add);
        // 15 Feb 2024 (BCD), 6000 steps, 150.00 kcal; then 4.50 km and 45 minutes
        receiver.handlePacket(new Packet(new byte[]{7, -1, 0, 0x24, 0x02, 0x15, 0, 0x17, 0x70, 0, 0, 0, 0, 0x3A, (byte) 0x98, 0}));
        // Nothing is emitted after the first packet: the day is held back until its second packet
        // arrives.
        assertEquals(0, days.size());
        receiver.handlePacket(new Packet(new byte[]{7, -1, 0, 0, 0, 0, 0, 0x01, (byte) 0xC2, 0, 45, 0, 0, 0, 0, 0}));
        assertEquals(1, days.size());
        assertEquals(6000, days.get(0).totalSteps);
        assertEquals(150, days.get(0).calories);
        assertEquals(45, days.get(0).durationMinutes);
        subscription.unsubscribe();
    }

    @Test
    public void theLoaderWritesTheBandsStepsToTheDiary() {
        ActivityLoader loader = graph.provideHeartRateFeature();
        HealthRecordBuilder builder = new HealthRecordBuilder();
        builder.year = 2024;
        builder.month = 1;
        builder.day = 15;
        builder.totalSteps = 6000;
        builder.distanceKm = 4.5f;
        builder.calories = 150;
        builder.durationMinutes = 45;
        SleepDay day = new SleepDay(builder);
        // toBlocking().value() waits for the Single to finish, so the write is complete before the
        // lookup below.
        loader.loadSteps(day).toBlocking().value();
        // The record is looked up through findByExternalOrigin with 517, the origin string and the
        // day's date. Its intensity must hold the 6000 steps.
        assertEquals(Integer.valueOf(6000),
                loader.timeout.findByExternalOrigin(517L, "neo_health_go", day.date).toBlocking().value().intensity);
    }

}
