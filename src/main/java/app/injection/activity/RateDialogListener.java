/*
 * Carries the rate dialog parameters that RateDialog's handlers read after casting their listener.
 */
package app.injection.activity;

public class RateDialogListener implements RateDialog.Listener {
	public final RateDialogParams params;

	public RateDialogListener(RateDialogParams params) {
		this.params = params;
	}
}
