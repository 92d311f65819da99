package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Requests Android permissions from the {@link Activity} and delivers the result to the caller
 * through the {@link PermissionBus}. The bus subscription is released once a result has been
 * delivered.
 */
public class PermissionRequester {

    public CompositeSubscription subscriptions = new CompositeSubscription();

    public Activity activity;

    /**
     * Requests the permissions that are not granted yet and reports the result to the given action.
     * If all permissions are already granted, the action is called right away.
     */
    public void requestPermissions(String[] permissions, final Action1<PermissionResult> onPermissionRequestResult) {
        // Only permissions not yet granted are requested, so the system dialog never asks again
        // for ones already held.
        List permissionsToRequest = new ArrayList();
        int len = permissions.length;
        for (int i = 0; i < len; i++) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permissions[i]);
            }
        }
        if (!permissionsToRequest.isEmpty()) {
            Object[] array = permissionsToRequest.toArray(new String[0]);
            String[] permissionsToRequestArray = (String[]) array;
            // Request code 900 identifies this request in the activity's permission callback.
            ActivityCompat.requestPermissions(activity, permissionsToRequestArray, 900);

            // Now, subscribe to the result of the permission request, so we can report it to the original caller.
            Action1 callback = new ResultSubscriber(this, onPermissionRequestResult);
            // The subscription is made after the request is sent; this relies on the result being
            // published later through the bus.
            Subscription subscription = PermissionBus.companion.getInstance()
                    .subscribe(PermissionBus.sOnRequestPermissionResultObservable, callback);
            Intrinsics.checkExpressionValueIsNotNull(subscription, "subscribe(sOnRequestPerm…ResultObservable, action)");
            subscriptions.add(subscription);

        } else { // All permissions have been granted
            // The result lists all asked-for permissions, each marked granted, so it matches what
            // a full request would report.
            int[] grantResults = new int[permissions.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            PermissionResult result = new PermissionResult(permissions, grantResults);
            onPermissionRequestResult.call(result); // Since no subscription triggers call() in this case
        }
    }
}
