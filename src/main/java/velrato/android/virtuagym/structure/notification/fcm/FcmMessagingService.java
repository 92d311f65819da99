/*
 * Turns incoming FCM data messages into either an Intercom push or a local notification. For the
 * local notification it uses the message, subject, deeplink and image fields, and shows a
 * downloaded thumbnail cropped to a circle as the large icon. onCreate must run before any message
 * arrives: it fills the tracker, Intercom client and image loader fields that onMessageReceived
 * reads. Both branches log an APP_PUSH_RECEIVED analytics event. Because it extends the token
 * service, token refresh handling is inherited unchanged.
 */
package velrato.android.virtuagym.structure.notification.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import velrato.android.virtuagym.pro.ryu.R;

import app.core.BaseApplication;
import app.android.gym.injection.component.ApplicationComponent;
import app.activity.rest.update.DependencyFactory;
import app.workout.model.DataUtils;
import app.workout.option.DisplayOption;
import app.tracking.events.AnalyticsActionEvent;
import app.image.loader.ImageLoader;
import app.image.loader.ThumbnailSize;
import app.analytics.AnalyticsTracker;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.io.InputStream;
import java.net.URL;

import dagger.internal.Preconditions;

public class FcmMessagingService extends FcmInstanceIdService {

    public AnalyticsTracker eventBus;

    public IntercomPushClient intercomClient;

    public ImageLoader imageUrlResolver;

    /**
     * Draws a filled oval the size of the source, then paints the source with SRC_IN so only
     * pixels inside the oval survive. A non-square input gives an ellipse with transparent
     * corners. The oval's red only acts as a mask and never shows in the result. The input bitmap
     * is recycled here, so callers must not use it afterwards.
     */
    public final Bitmap toCircleBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = Color.RED;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clearing to fully transparent first keeps everything outside the oval transparent in the
        // output.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawOval(rectF, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        bitmap.recycle();

        return output;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ApplicationComponent component = (ApplicationComponent) DependencyFactory.getWorkoutComponent(BaseApplication.instance.getApplicationContext());
        eventBus = component.graph.createUserBindings();
        IntercomPushClient client = component.graph.module.createPushClient();
        // Throws if the provider returns null, so intercomClient is set whenever onCreate
        // completes.
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        intercomClient = client;
        imageUrlResolver = component.graph.createLocalStorage();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Intercom decides from the data map whether the push is its own. In that branch the
        // analytics value is taken from the "message" field rather than "deeplink".
        if (intercomClient.isIntercomPush(message.getData())) {
            intercomClient.handlePush(getApplication(), message.getData());
            String deeplink = message.getData().get("message");
            eventBus.logEvent(new DisplayOption(AnalyticsActionEvent.APP_PUSH_RECEIVED, deeplink));
        } else {
            String contentText = message.getData().get("message");

            // Long texts are capped at 200 characters: 197 characters plus "..." gives 200. For
            // example, a 250-character message becomes 200, and a 199-character one is left as is.
            if (contentText.length() >= 200) {
                contentText = contentText.substring(0, 197) + "...";
            }
            String contentTitle = message.getData().get("subject");
            String deeplink = message.getData().get("deeplink");
            String imageId = message.getData().get("image");

            boolean pushEnabled = BaseApplication.preferences.getBoolean("notifications_enabled", true);
            // The analytics event at the end is still logged when notifications are disabled. Only
            // the posting of the notification is skipped.
            if (pushEnabled) {

                Intent intent = new Intent(Intent.ACTION_VIEW);

                Uri uri = Uri.parse(deeplink);
                intent.setData(uri);
                intent.putExtra("opened_from_notification", true);

                // FLAG_ONE_SHOT lets the pending intent fire only once, and tapping the
                // notification opens the deeplink URI as an ACTION_VIEW.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT);
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle().bigText(contentText);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.exercise_icon_white)
                        .setContentTitle(contentTitle)
                        .setContentText(contentText)
                        .setAutoCancel(true)
                        .setSound(alarmSound)
                        .setStyle(style)
                        .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                        .setColor(BaseApplication.getActionBarColor(getApplicationContext()))
                        .setContentIntent(pendingIntent);

                // From Android O every notification belongs to a channel, so the channel id is set
                // only on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = "virtuagym_push_notifications";
                    notificationBuilder.setChannelId(channelId);
                }

                // The thumbnail is downloaded synchronously. If the URL, the connection or the
                // decoding fails, the exception is logged and the notification is posted without a
                // large icon. A null result from decodeStream fails inside toCircleBitmap and
                // lands in the same catch.
                String url = imageUrlResolver.buildThumbUrl(imageId, ThumbnailSize.NOTIFICATION_THUMB_140_140);
                try (InputStream in = new URL(url).openConnection().getInputStream()) {
                    Bitmap bmp = BitmapFactory.decodeStream(in);
                    Bitmap circleBmp = toCircleBitmap(bmp);
                    notificationBuilder.setLargeIcon(circleBmp);
                } catch (Exception e) {
                    DataUtils.logException(e);
                }

                // Vibration defaults to on. When it is off, an empty pattern is set so nothing
                // vibrates.
                if (BaseApplication.preferences.getBoolean("profile.vibrate_on_push", true)) {
                    notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                } else {
                    notificationBuilder.setVibrate(new long[] {});
                }

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Every notification uses the fixed id 7299, so a new push replaces the one
                // currently shown.
                notificationManager.notify(7299, notificationBuilder.build());
            }

            eventBus.logEvent(new DisplayOption(AnalyticsActionEvent.APP_PUSH_RECEIVED, deeplink));
        }
    }
}
