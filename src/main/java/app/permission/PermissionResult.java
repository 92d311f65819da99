/*
 * Holds the grant results of a permission request; the permissions array is accepted but not kept.
 */
package app.permission;

import android.content.pm.PackageManager;

/**
 * The grant results of an Android permission request.
 */
public class PermissionResult {

    public final int[] grantResults;

    public PermissionResult(String[] permissions, int[] grantResults) {
        this.grantResults = grantResults;
    }

    public boolean isGranted() {
        for (int result : grantResults) {
            // Only PERMISSION_DENIED fails the check, and an empty array counts as granted.
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
