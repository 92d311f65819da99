/*
 * Opens the nutrition app package through the prompt's navigator when the prompt's OK button is
 * tapped.
 */
package app.deeplink;

import android.app.Dialog;

import app.dialog.base.OkButtonDialog;

public class NutritionAppPromptListener implements OkButtonDialog.OkListener {

	public final NutritionAppPrompt prompt;

	public NutritionAppPromptListener(NutritionAppPrompt prompt) {
		this.prompt = prompt;
	}

	@Override
	public void onOk(Dialog dialog) {
		this.prompt.navigator.openApp("velrato.virtuagym.foodtracker");
	}

}
