/*
 * Checks PermissionRequester's two paths for one location permission on a Robolectric activity. A
 * permission that is already granted is answered inside requestPermissions. Otherwise the answer
 * comes as a PermissionResult published on PermissionBus, which reaches the caller once the main
 * looper runs, and the requester then drops its bus subscriptions.
 */
package app.permission;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Runtime permissions for device scanning: granted ones answer at once, others through the bus. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {

    private final String[] location = {Manifest.permission.ACCESS_FINE_LOCATION};

    private PermissionRequester requester() {
        PermissionRequester requester = new PermissionRequester();
        // The activity field is set directly. setup() takes the activity through create, start and
        // resume, so it can serve permission checks.
        requester.activity = Robolectric.buildActivity(Activity.class).setup().get();
        return requester;
    }

    @Test
    public void grantedPermissionIsReportedWithoutAsking() {
        PermissionRequester requester = requester();
        Application app = requester.activity.getApplication();
        // Granting through the application shadow makes the permission check pass without a
        // request.
        Shadows.shadowOf(app).grantPermissions(location);
        AtomicReference<PermissionResult> result = new AtomicReference<>();

        requester.requestPermissions(location, result::set);

        // The looper is not idled first, so the callback must have run inside requestPermissions.
        assertTrue(result.get().isGranted());
    }

    @Test
    public void deniedAnswerFromTheActivityReachesTheCaller() {
        PermissionRequester requester = requester();
        AtomicReference<PermissionResult> result = new AtomicReference<>();

        requester.requestPermissions(location, result::set);
        PermissionBus.companion.getInstance().publishOnRequestPermissionResult(
                new PermissionResult(location, new int[]{-1}));
        // The published answer reaches the callback only after the main looper runs its queued
        // work.
        ShadowLooper.idleMainLooper();

        assertNotNull(result.get());
        assertFalse(result.get().isGranted());
        // Once answered, the requester holds no bus subscriptions.
        assertFalse(requester.subscriptions.hasSubscriptions());
    }
}
