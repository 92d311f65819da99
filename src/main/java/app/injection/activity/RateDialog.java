/*
 * Shows a rate-the-app prompt whose three buttons record the user's answer in rate preferences
 * reached through the listener. Rate marks rating done and opens this app's store page, no thanks
 * only marks it done, and remind later stores the current time as the remind timestamp. Every
 * button does nothing while listener is null.
 */
package app.injection.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.dialog.base.BaseDialog;
import app.fitness.units.Timestamp;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResources2;

public class RateDialog extends BaseDialog {
	public Listener listener;

	public Button rateButton;
	public Button noThanksButton;
	public Button remindLaterButton;

	public RateDialog(Context context) {
		super(context);
	}

	@Override
	public void bindViews() {
		((TextView) findViewById(ResourceIds.text)).setText(StringResources2.dialog_rate_app_text);
	}

	@Override
	public int getContainerLayout() {
		return LayoutIds.dialog_rate;
	}

	@Override
	public int getContentLayout() {
		return LayoutIds.dialog_content_text;
	}

	/**
	 * Buttons are found and wired here, after the base title update; each handler needs listener
	 * to be a RateDialogListener, since it casts listener to reach its params.
	 */
	@Override
	public void updateTitle() {
		super.updateTitle();

		rateButton = findViewById(ResourceIds.button_rate);
		noThanksButton = findViewById(ResourceIds.button_no_thanks);
		remindLaterButton = findViewById(ResourceIds.button_remind_later);

		rateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					RateDialogListener rateDialogListener = (RateDialogListener) listener;
					// Rating is recorded before the store is launched, so it stays recorded even
					// when no app can open the link.
					rateDialogListener.params.prefs.markRateDone();

					Intent intent = new Intent(Intent.ACTION_VIEW, rateDialogListener.params.getMarketUri());
					// NO_HISTORY keeps the store activity out of the back stack once left;
					// NEW_TASK lets the launch work from the params context, which need not be an
					// activity.
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);

					try {
						rateDialogListener.params.context.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						// No app can open the store link; the dialog is still dismissed.
					}
					dismiss();
				}
			}
		});

		noThanksButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					((RateDialogListener) listener).params.prefs.markRateDone();
					dismiss();
				}
			}
		});

		remindLaterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					((RateDialogListener) listener).params.prefs.setRemindTimestamp(Timestamp.now());
					dismiss();
				}
			}
		});

		// Cancelling, by back press or an outside tap, is treated like remind later.
		setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				if (listener != null) {
					((RateDialogListener) listener).params.prefs.setRemindTimestamp(Timestamp.now());
					dismiss();
				}
			}
		});

		// All three buttons take the same theme colour.
		rateButton.setTextColor(getThemeColor());
		noThanksButton.setTextColor(getThemeColor());
		remindLaterButton.setTextColor(getThemeColor());
	}

	public interface Listener {
	}
}
