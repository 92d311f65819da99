/*
 * Answers whether permissions are granted by querying the context in its public field, which must
 * be assigned first.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionChecker {

    public Context context;

    public boolean isActivityRecognitionGranted() {
        // Before Android Q this reports granted without any check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return true;
        return isPermissionGranted(Manifest.permission.ACTIVITY_RECOGNITION);
    }

    public boolean isCoarseLocationGranted() {
        return isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public final boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
