/*
 * Drives FcmMessagingService.onMessageReceived directly and reads the notification it posts from
 * Robolectric's shadow NotificationManager under id 7299. The service helper writes the push
 * switch to the shared preferences, builds the service without calling its create step, and wires
 * its collaborators by hand. The push helper turns a plain data map into a RemoteMessage. One test
 * checks the shown title and the cut text of a long message, and the other checks that nothing is
 * posted while the switch is off.
 */
package velrato.android.virtuagym.structure.notification.fcm;

import app.core.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.analytics.AnalyticsTracker;
import app.image.loader.ImageLoader;
import app.intercom.identity.IntercomIdentity;
import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import app.server.ServerUrls;
import com.google.firebase.messaging.RemoteMessage;
import io.intercom.android.sdk.push.IntercomPushClient;
import server.standin.TestApi;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push from the server becomes a notification that opens its deep link. */
@RunWith(RobolectricTestRunner.class)
public class FcmMessagingServiceTest {

    /**
     * The switch is committed before the message arrives, because the service reads it from the
     * shared preferences when onMessageReceived runs.
     */
    private FcmMessagingService service(boolean notificationsEnabled) {
        BaseApplication.preferences.prefs.edit().putBoolean("notifications_enabled", notificationsEnabled).commit();
        Application app = RuntimeEnvironment.getApplication();
        // get() is used without create(), so the service's lifecycle setup never runs. Each field
        // the message path needs is assigned below instead.
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).get();
        service.intercomClient = new IntercomPushClient();
        service.eventBus = new AnalyticsTracker(app);
        // The nested fields hang off the objects set just above, so this order is needed: eventBus
        // before its userDetails, and imageUrlResolver before its cacheStore.
        service.eventBus.userDetails = new UserProfile();
        service.eventBus.userDetails.resourceRetriever = new app.resources.ResourceRetrieverImpl(app);
        service.eventBus.intercomInteractor = new IntercomIdentity();
        service.imageUrlResolver = new ImageLoader(app);
        service.imageUrlResolver.cacheStore = new ServerUrls();
        service.imageUrlResolver.cacheStore.resources = new ResourceRetrieverImpl(app);
        return service;
    }

    /**
     * Only the data payload is filled: the subject becomes the notification title and the message
     * becomes its text. The deep link and image id ride along unchecked.
     */
    private static RemoteMessage push(String text) {
        Map<String, String> data = new HashMap<>();
        data.put("message", text);
        data.put("subject", "New like");
        data.put("deeplink", "https://fitnessportal.example/fitness/stream/5");
        data.put("image", "42");
        return new RemoteMessage(data);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aLongPushIsShownCutTo200Characters() {
        // Twenty-five copies of the ten digits give 250 characters, which is over the
        // 200-character limit.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 25; i++) {
            text.append("0123456789");
        }
        service(true).onMessageReceived(push(text.toString()));

        Notification shown = shadowOf(notifications()).getNotification(7299);
        assertEquals("New like", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        String shownText = shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertEquals(200, shownText.length());
        // The worked cut: the first 197 characters plus "..." make exactly 200.
        assertEquals(text.substring(0, 197) + "...", shownText);
    }

    @Test
    public void nothingIsShownWhenTheUserTurnedPushesOff() {
        service(false).onMessageReceived(push("hello"));

        // A null lookup means no notification with id 7299 was posted at all.
        assertNull(shadowOf(notifications()).getNotification(7299));
    }
}
