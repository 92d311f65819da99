/*
 * Click handler that starts the unsubscribe flow after a connectivity check. With a connection, it
 * shows a confirmation prompt whose listener performs the actual unsubscribe. Without one, it
 * shows an info dialog saying the action needs a network, which OK dismisses. The network
 * detector, the presenter's view and that view's dialog factory must all be initialized, or an
 * uninitialized-property exception is thrown.
 */
package elritec.unsubscribe.view;

import android.view.View;

import app.dialog2.ConfirmationDialog;
import app.dialog2.DialogFactory;
import app.dialog2.InfoDialog;
import app.network.NetworkDetector;
import elritec.unsubscribe.presenter.UnsubscribePresenter;
import velrato.android.virtuagym.pro.ryu.R;
import kotlin.jvm.internal.Intrinsics;

public final class UnsubscribeClickListener implements View.OnClickListener {
    public final UnsubscribeView view;

    public UnsubscribeClickListener(UnsubscribeView unsubscribeView) {
        this.view = unsubscribeView;
    }

    @Override
    public final void onClick(View view2) {
        // The presenter supplies the network detector and its own view reference; that reference
        // is cast back to UnsubscribeView to reach the dialog factory.
        UnsubscribePresenter presenter = this.view.getPresenter();
        NetworkDetector networkDetector = presenter.networkDetector;
        if (networkDetector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkDetector");
            throw null;
        } else if (networkDetector.isConnected()) {
            UnsubscribePresenter.View presenterView = presenter.view;
            if (presenterView != null) {
                UnsubscribeView unsubscribeView = (UnsubscribeView) presenterView;
                DialogFactory dialogFactory = unsubscribeView.dialogFactory;
                if (dialogFactory != null) {
                    ConfirmationDialog promptDialog = dialogFactory.getPromptDialog(R.string.dialog_coach_client_unsubscribe_title, R.string.dialog_coach_client_unsubscribe_message);
                    // The listener is attached before the dialog is shown. Its OK runs the
                    // unsubscribe request, and its cancel only cancels the dialog.
                    promptDialog.listener = new UnsubscribeDialogListener(unsubscribeView);
                    promptDialog.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        } else {
            UnsubscribePresenter.View presenterView2 = presenter.view;
            if (presenterView2 != null) {
                UnsubscribeView unsubscribeView2 = (UnsubscribeView) presenterView2;
                DialogFactory dialogFactory2 = unsubscribeView2.dialogFactory;
                if (dialogFactory2 != null) {
                    // The message text comes from the view's resources and is checked non-null
                    // before the dialog is built.
                    String string = unsubscribeView2.getString(R.string.error_action_requires_network);
                    Intrinsics.checkNotNull(string, "getString(R.string.error_action_requires_network)");
                    InfoDialog messageDialog = dialogFactory2.getMessageDialog(string);
                    // OK dismisses the dialog.
                    messageDialog.okListener = DialogHideCallback.INSTANCE;
                    messageDialog.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
