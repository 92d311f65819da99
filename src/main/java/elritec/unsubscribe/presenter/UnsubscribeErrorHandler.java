/*
 * Error step of the unsubscribe flow. It always hides the loader first, and then shows a dialog
 * only when the error is a PagingException. A status message containing "financial" gets the
 * financial-link error dialog, and any other PagingException gets the server-timeout dialog with
 * the network message. Other Throwable types only hide the loader. A null argument throws instead
 * of returning.
 */
package elritec.unsubscribe.presenter;

import app.dialog2.DialogFactory;
import app.paging.error.PagingException;
import elritec.unsubscribe.view.UnsubscribeView;
import velrato.android.virtuagym.pro.ryu.R;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnsubscribeErrorHandler extends Lambda implements Function1 {
    public final UnsubscribePresenter this$0;

    @Override
    public Object invoke(Object obj) {
        String str;
        Throwable th = (Throwable) obj;
        if (th != null) {
            UnsubscribeView unsubscribeView = (UnsubscribeView) UnsubscribePresenter.getView(this.this$0);
            unsubscribeView.hideLoader();
            if (th instanceof PagingException) {
                PagingException pagingException = (PagingException) th;
                str = pagingException.getStatusMessage();
                Intrinsics.checkNotNull(str, "it.statusMessage");
                // The match is case-sensitive: "client has financial link" matches, but "Financial
                // link" falls through to the timeout dialog.
                if (StringsKt.contains((CharSequence) str, (CharSequence) "financial", false)) {
                    DialogFactory dialogFactory = unsubscribeView.dialogFactory;
                    if (dialogFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
                        throw null;
                    }
                    dialogFactory.getTitledMessageDialog(R.string.error, R.string.coach_client_unsubscribe_client_financial_link_error).show();
                } else {
                    DialogFactory dialogFactory2 = unsubscribeView.dialogFactory;
                    if (dialogFactory2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
                        throw null;
                    }
                    dialogFactory2.getTitledMessageDialog(R.string.error_server_timeout, R.string.signuplogin_error_network_message).show();
                }
            }
            return Unit.INSTANCE;
        }
        // A null Throwable is reported as a null-parameter error for "it".
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public UnsubscribeErrorHandler(UnsubscribePresenter unsubscribePresenter) {
        super(1);
        this.this$0 = unsubscribePresenter;
    }
}
