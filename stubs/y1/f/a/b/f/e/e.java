// Stand-in for Play Services' GoogleApiAvailability under its renamed name y1.f.a.b.f.e.e: c(context) = isGooglePlayServicesAvailable (0, success: present here), a(..) = getErrorDialog.
package y1.f.a.b.f.e;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class e {
    private e() {
    }

    public static int c(Context context) {
        return 0;
    }

    public static Dialog a(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services are not available (error " + errorCode + ").")
                .setOnCancelListener(cancelListener)
                .create();
    }
}
