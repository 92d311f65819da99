/*
 * Checks that intents built by ZallaFenGoCommands reach ZallaFenGoService and change its state.
 * The command object is wired by hand with an intent factory holding the application context. The
 * service is created through Robolectric, and onStartCommand is called directly with each intent
 * in turn. The connect intent sets the connection profile's address, a packet intent adds one
 * entry to the sync queue, and the start intent empties that queue, so the three calls must run in
 * this order.
 */
package velrato.android.library.zallafen.domain.model.jstyle.device.go;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.device.sync.Packet;
import app.di.activity.AppComponent;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.resources.ResourceRetrieverImpl;
import app.zallafen.go.device.ZallaFenGoCommands;
import app.zallafen.go.device.ZallaFenGoServiceIntents;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The band's controller drives the sync service by intents: connect to the saved address, queue packets, clear the queue. */
@RunWith(RobolectricTestRunner.class)
public class ZallaFenGoServiceTest {

    @Test
    public void connectQueueAndClearIntentsReachTheLink() {
        Context context = RuntimeEnvironment.getApplication();
        ZallaFenGoCommands commands = new ZallaFenGoCommands();
        // Dependencies are assigned to the fields directly rather than injected.
        commands.serviceIntentFactory = new ZallaFenGoServiceIntents();
        commands.serviceIntentFactory.context = context;
        ServiceController<ZallaFenGoService> controller = Robolectric.buildService(ZallaFenGoService.class).create();
        ZallaFenGoService service = controller.get();

        // The last two arguments are flags and start id; each call gets a new start id, 1 to 3.
        service.onStartCommand(commands.buildActionIntent("00:11:22:33:44:55"), 0, 1);
        assertEquals("00:11:22:33:44:55", service.connection.profile.macAddress);

        service.onStartCommand(commands.buildPacketIntent(new Packet(new byte[]{7, 0})), 0, 2);
        // One packet intent queues exactly one entry.
        assertEquals(1, service.syncState.queue.queue.size());

        // The start intent clears the queue filled above, leaving size 0.
        service.onStartCommand(commands.buildStartIntent(), 0, 3);
        assertEquals(0, service.syncState.queue.queue.size());
        // The relay's subjects are static: the destroyed service leaves them.
        controller.destroy();
    }
}
