/*
 * Builds the GET path for notifications that changed since the last stored sync point for the
 * NOTIFICATION kind, capped at 50 results and tagged with a fixed app id, using API version V1.
 */
package notification.request;

import android.net.Uri;

import app.fitness.client.main.domain.data.sync.Sync;
import app.request.BaseRequest.ApiVersion;
import app.request.GetRequest;

/**
 * Retrieves notifications
 */
public class NotificationRequest extends GetRequest {
    @Override
    public String getPath() {
        // The sync point is sent as its millisecond value in decimal.
        String syncFrom = String.valueOf(Sync.get(Sync.SyncKind.NOTIFICATION).getMillis());
        return Uri.parse("notifications").buildUpon()
                .appendQueryParameter("sync_from", syncFrom)
                .appendQueryParameter("android_app_id", "example.fitnessapp.client.android")
                .appendQueryParameter("max_results", String.valueOf(50))
                .build().toString();
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }
}
