/*
 * Holds the context and rate preferences the rate dialog uses, and builds the store link from the
 * context's package name.
 */
package app.injection.activity;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

public class RateDialogParams {
	public Context context;
	public RatePrefs prefs;

	@NonNull
	public final Uri getMarketUri() {
		return Uri.parse("market://details?id=" + context.getPackageName());
	}
}
