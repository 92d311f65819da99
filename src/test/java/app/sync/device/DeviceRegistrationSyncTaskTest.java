/*
 * Each test builds a DeviceRegistrationSyncTask through task(), which starts a server and writes
 * the token and server guid into preferences, then runs sync blocking. sync emits 1 when a
 * registration was sent and 0 when there is no token. stored() reads back what the server holds.
 */
package app.sync.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.core.BaseApplication;
import app.fitness.activity.ActivityUiMapper;
import app.paging.PagingLoader;
import app.reminder.ReminderScheduler;
import app.request.GetRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import registration.response.DeviceRegistrationResponse;
import server.standin.RestServer;
import server.standin.TestApi;

/** The sync registers this device's push token (POST, then PUT once the server gave a guid); without a token nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationSyncTaskTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Writes the basic-auth type along with the token and guid, where null leaves that value
     * unset, and wires the collaborators, which are built with new, by hand.
     */
    private DeviceRegistrationSyncTask task(String token, String guid) throws Exception {
        server = TestApi.start();
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("device_registration_token", token).putString("device_registration_remote_guid", guid).commit();
        DeviceRegistrationSyncTask task = new DeviceRegistrationSyncTask();
        task.registrationRepository = new ReminderScheduler();
        task.registrationApi = new DeviceRegistrationResponse();
        task.registrationApi.registration = new ActivityUiMapper();
        task.registrationApi.source = new PagingLoader();
        return task;
    }

    /**
     * Reads the v1 device_registrations resource from the server through a PagingLoader and
     * returns the raw response text.
     */
    private static String stored() {
        return new PagingLoader().load(new GetRequest() {
            @Override public String getPath() { return "device_registrations"; }
            @Override public ApiVersion getApiVersion() { return ApiVersion.V1; }
        }).toBlocking().value().responseText;
    }

    @Test
    public void newTokenIsRegistered() throws Exception {
        assertEquals(1L, task("tok-1", null).sync().toBlocking().value());
        String sent = stored();
        assertTrue(sent, sent.contains("\"registration_id\":\"tok-1\"") && sent.contains("\"device_type\":\"android\""));
    }

    @Test
    public void knownRegistrationIsUpdatedAndKeepsTheServersGuid() throws Exception {
        DeviceRegistrationSyncTask task = task("tok-2", "guid-7");
        assertEquals(1L, task.sync().toBlocking().value());
        // The body sent carries the guid already held, and the repository still reports guid-7 as
        // secondaryName afterwards.
        assertTrue(stored().contains("\"device_registration_guid\":\"guid-7\""));
        assertEquals("guid-7", task.registrationRepository.getRegistration().secondaryName);
    }

    @Test
    public void withoutATokenNothingIsSent() throws Exception {
        assertEquals(0L, task(null, null).sync().toBlocking().value());
        // The response text is the failure message, and registration_id must not appear in it at
        // all.
        assertTrue(stored(), !stored().contains("registration_id"));
    }
}
