/*
 * Starts other apps through implicit or package-targeted intents: opening URLs, composing email,
 * dialing, messaging, and launching an installed app or its store page. Every intent carries
 * FLAG_ACTIVITY_NEW_TASK, which the platform requires when starting an activity from a context
 * that is not an Activity. Instance methods use the public context field, which must be assigned
 * first; openUrl is static and takes its context as an argument. Only openUrl and sendEmail catch
 * a failed start; the other methods let the exception reach the caller.
 */
package app.injection;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.workout.model.DataUtils;

import java.util.List;
import java.util.Locale;

public class IntentLauncher {

    public Context context;

    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            uri = Uri.parse("http://" + url);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent.setData(uri));
        } catch (Exception e) {
            // Any start failure, such as no app handling the URI, is only logged.
            DataUtils.logError("Invalid url is passed : " + url);
        }
    }

    public void sendEmail(String email, @Nullable String subject, @Nullable String text) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (subject != null) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        // The rfc822 type narrows the resolved activities to apps that declare mail handling.
        emailIntent.setType("message/rfc822");

        if (text != null) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, text);
        }

        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
        ResolveInfo bestResolve = null;
        for (ResolveInfo info : matches) {
            // Keeps the last match whose package ends in .gm or contains inbox, or whose activity
            // name contains gmail in any letter case; with no match the system picks the handler
            // or asks.
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase(Locale.ENGLISH).contains("gmail") || info.activityInfo.packageName.contains("inbox")) {
                bestResolve = info;
            }
        }
        if (bestResolve != null) {
            emailIntent.setClassName(bestResolve.activityInfo.packageName, bestResolve.activityInfo.name);
        }

        try {
            context.startActivity(emailIntent);
        } catch (Exception e) {
            Toast.makeText(context, "No email application found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the dialer with the given number.
     *
     * @param number A string containing the number to dial.
     */
    public void dialNumber(String number) {
        Uri uri = Uri.parse(String.format("tel: %s", number));
        Intent intent = new Intent(Intent.ACTION_DIAL).setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void sendWhatsAppMessage(String number) {
        Uri uri = Uri.parse("smsto:" + number);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // Setting the package sends the intent only to that app; if it is not installed the start
        // throws.
        intent.setPackage("com.whatsapp");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openApp(String appName){
        if (isPackageInstalled(context, appName)) {
            if (isPackageInstalled(context, appName)) {
                Intent launchIntent = null;
                // Null for a package with no launchable activity, in which case nothing is
                // started.
                launchIntent = context.getPackageManager().getLaunchIntentForPackage(appName);
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);//null pointer check in case package name was not found
                }
            }

        } else {
            openPlayStore(appName);
        }
    }

    public boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only existence matters; the fetched metadata is discarded.
            pm.getPackageInfo(packagename, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public boolean openPlayStore(String packageName) {
        boolean marketAvailable = isPackageInstalled(context, "com.google.vending");
        boolean marketAvailable2 = isPackageInstalled(context, "com.google.vending");
        Intent market = new Intent(Intent.ACTION_VIEW);
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With the store package present, the market: URI opens the store app directly; otherwise
        // the web details page goes to a browser.
        String app = (marketAvailable2) ? "market://details?id=" : "http://play.google.com/store/apps/details?id=";
        market.setData(Uri.parse(app + packageName));
        context.startActivity(market);
        // Reports whether the store package was found, not whether the start succeeded.
        return marketAvailable;
    }

}
