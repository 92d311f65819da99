/*
 * Gates phone notifications on hardware and permissions: call notifications need telephony plus
 * the phone-state and contacts permissions, and WhatsApp notifications need the app to be an
 * enabled notification listener. The two is...Enabled queries first write false to the stored
 * preference when the requirement is missing, then return what the device object reports. The
 * context, packageManager, permissionChecker, appPackage and device fields must be set before any
 * method runs.
 */
package app.zallafen.go.notification;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

import java.util.Set;

import app.core.BaseApplication;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.permission.PermissionChecker;
import app.workout.model.Label;

public final class PhoneNotificationChecker {
  public Context context;
  public PackageManager packageManager;
  public PermissionChecker permissionChecker;
  public Label appPackage;
  public ZallaFenGoDevice zallaFenGo;

  public final boolean startCallNotifications() {
    if (hasCallPermissions()) {
      // Returns true after enabling; returns false without touching the device when telephony or
      // either permission is missing.
      zallaFenGo.enableCallNotification();
      return true;
    }
    return false;
  }

  public final boolean hasCallPermissions() {
    return (((packageManager.hasSystemFeature("android.hardware.telephony") && permissionChecker.isPermissionGranted(android.Manifest.permission.READ_PHONE_STATE)) && permissionChecker.isPermissionGranted(android.Manifest.permission.READ_CONTACTS)));
  }

  public final boolean isCallNotificationEnabled() {
    if (!hasCallPermissions()) {
      BaseApplication.preferences.sharedPreferences.edit().putBoolean("device.neo_health_goenable.call.notification", false).apply();
    }

    return zallaFenGo.isCallNotificationEnabled();
  }

  public final boolean isWhatsAppNotificationEnabled() {
    if (!isNotificationListenerEnabled()) {
      BaseApplication.preferences.sharedPreferences.edit().putBoolean("device.neo_health_goenable.whatsapp.notification", false).apply();
    }
    return zallaFenGo.isWhatsappNotificationEnabled();
  }

  public final boolean isNotificationListenerEnabled() {
    // Without telephony this returns false, even if listener access was granted.
    if (packageManager.hasSystemFeature("android.hardware.telephony")) {
      Set<String> listeners = NotificationManagerCompat.getEnabledListenerPackages(context);
      // Enabled when the app's own package is among the notification listeners
      return (!listeners.isEmpty() && listeners.contains(appPackage.text));
    }
    return false;
  }
}
