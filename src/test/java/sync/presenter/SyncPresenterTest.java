package sync.presenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import app.ble.command.request.TimeFormatCommand;
import app.ble.command.request.UserInfoCommand;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.di.activity.AppComponent;
import app.fitness.units.DistanceUnit;
import app.profile.store.UserDetails;
import app.workout.model.Gender;
import app.zallafen.go.device.ZallaFenGoCommands;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.go.device.ZallaFenGoServiceIntents;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Syncing the step band sends the clock format, the user's profile and the sync range as service intents. */
@RunWith(RobolectricTestRunner.class)
public class SyncPresenterTest {

    @Test
    public void syncSendsProfileWithHeightWeightAndAge() {
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication.preferences.prefs.edit().putString("profile.gender", "f").putFloat("profile.length", 170f)
                .putFloat("profile.weight", 60.6f).putString("profile.birthdate", "01-01-2000").commit();
        SyncPresenter presenter = new SyncPresenter();
        presenter.metricsStore = new ZallaFenGoDevice();
        presenter.metricsWriter = new ZallaFenGoCommands();
        presenter.metricsWriter.serviceIntentFactory = new ZallaFenGoServiceIntents();
        presenter.metricsWriter.serviceIntentFactory.context = context;
        presenter.userRepository = new UserDetails();
        presenter.userSettings = DistanceUnit.KM;
        ShadowApplication shadow = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());

        presenter.syncMeasurements(false);
        assertNull(shadow.getNextStartedService());

        presenter.syncMeasurements(true);
        assertArrayEquals(new TimeFormatCommand(presenter.userRepository.is24HourClock()
                ? TimeFormatCommand.TimeFormat._24_HOUR : TimeFormatCommand.TimeFormat._12_HOUR).packet.data, packet(shadow));
        for (int i = 0; i < 4; i++) {
            packet(shadow); // refresh, initial sync, interval, units
        }
        int age = presenter.getAge();
        assertArrayEquals(new UserInfoCommand(Gender.FEMALE, 170, 61, age, Math.round(61 * 0.413f)).packet.data, packet(shadow));
        // Never synced: the range is capped at 30 days.
        int ranges = 0;
        while (shadow.getNextStartedService() != null) {
            ranges++;
        }
        assertEquals(30, ranges);
    }

    private static byte[] packet(ShadowApplication shadow) {
        Intent intent = shadow.getNextStartedService();
        return intent.getByteArrayExtra("extra_packet");
    }
}
