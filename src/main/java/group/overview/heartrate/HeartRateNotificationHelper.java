/*
 * Bundles the objects a heart-rate notification needs, all of them public fields set from outside.
 * Its one method reads the user's maximum heart rate from the profile on every call, so
 * userSession must be set first.
 */
package group.overview.heartrate;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.profile.store.UserProfile;
import app.progress.detail.model.DurationFormatter;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

public class HeartRateNotificationHelper {

    public Context context;

    public UserProfile userSession;

    public ResourceRetriever resourceRetriever;

    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;
    public DurationFormatter durationFormatter;

    public final int getMaxHeartRate() {
        return userSession.getMaxHeartRate();
    }
}
