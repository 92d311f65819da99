/*
 * Handles the food deep link according to account state. Logged-in users without pro get a
 * FOOD_APP_USAGE dialog. Everyone else is asked once before the nutrition app launches. The first
 * prompt is recorded in preferences, so later calls open the app directly, and the dialog's OK
 * goes through NutritionAppPromptListener.
 */
package app.deeplink;

import android.app.Activity;
import android.app.Dialog;

import velrato.android.virtuagym.pro.ryu.R;

import app.core.BaseApplication;
import app.dialog.base.OkCancelDialog;
import app.injection.IntentLauncher;
import app.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;
import app.ui.dialog.torvilio.TorviLioDialogController;
import app.ui.dialog.text.TextDialog;

public class NutritionAppPrompt {

	public IntentLauncher navigator;
	public ResourceRetriever resources;
	public ActivityNavigator screen;
	public Activity activity;
	public TorviLioDialogController dialogManager;

	public void showFoodAppPrompt() {
		// OK on this dialog only refreshes the screen; cancel closes it.
		if (BaseApplication.AppPreferences.isLoggedIn() && !BaseApplication.AppPreferences.isPro()) {

			OkCancelDialog.Listener okCancelListener = new OkCancelDialog.Listener() {
				@Override
				public void onOk(Dialog dialog) {
					screen.refresh();
				}

				@Override
				public void onCancel(Dialog dialog) {
					// Close dialog if user taps the cancel button
					dialog.cancel();
				}
			};
			dialogManager.showTorviLioDialog(
					TorviLioDialogController.TorviLioDialogType.FOOD_APP_USAGE,
					okCancelListener);
		} else {
			final boolean appInstalled = navigator.isPackageInstalled(activity, "velrato.virtuagym.foodtracker");

			// The flag is written before the dialog shows, so dismissing it still counts as
			// prompted.
			if (!BaseApplication.AppPreferences.getBoolean("usersettings.prompted_nutritionapp_launch", false)) {

				// This dialog has not been seen yet, confirm before launch
				BaseApplication.AppPreferences.preferences.edit().putBoolean("usersettings.prompted_nutritionapp_launch", true).apply();

				String promptMessage = ((ResourceRetrieverImpl) resources).getString(R.string.dialog_nutritionapp_prompt_launch);
				// The label says launch or install depending on whether the package is present; OK
				// opens the same package either way.
				int buttonText = appInstalled ? R.string.dialog_button_nutritionapp_launch : R.string.dialog_button_nutritionapp_install;

				TextDialog textDialog = new TextDialog(activity, promptMessage, buttonText);
				textDialog.listener = new NutritionAppPromptListener(this);
				textDialog.show();

			} else {
				navigator.openApp("velrato.virtuagym.foodtracker");
			}


		}


	}
}
