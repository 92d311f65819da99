/*
 * On OK, closes the dialog and tells the owning web client's activity that the sign-up result was
 * confirmed, through its pro preferences.
 */
package app.torvilio;

import android.app.Dialog;

import app.dialog.base.OkButtonDialog;

public class DismissAndFinishListener implements OkButtonDialog.OkListener {
    public final TorviLioWebClient owner;

    public DismissAndFinishListener(TorviLioWebClient web) {
        this.owner = web;
    }

    @Override // app.dialog.base.OkButtonDialog.OkListener
    public void onOk(Dialog dialog) {
        dialog.dismiss();
        this.owner.activity.proPreferences.onSignupResultConfirmed();
    }
}
