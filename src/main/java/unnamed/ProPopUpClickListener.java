/*
 * Handles the two buttons of an end-user pop-up dialog by forwarding to the dialog's listener
 * together with the dialog itself. Kind 0 is OK and also logs a PRO_POP_UP_BUTTON analytics event.
 * Kind 1 is cancel and logs nothing.
 */
package unnamed;

import android.view.View;

import app.analytics.AnalyticsTracker;
import app.workout.option.DisplayOption;
import app.tracking.events.AnalyticsActionEvent;
import app.ui.dialog.torvilio.EndUserTorviLioDialog;

public final class ProPopUpClickListener implements View.OnClickListener {
    // Selects which of the bound click actions this instance performs.
    public final int kind;
    public final Object target;

    public ProPopUpClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EndUserTorviLioDialog paramEndUserTorviLioDialog = (EndUserTorviLioDialog) this.target;
                // The listener runs before the tracker check, so a missing tracker throws only
                // after onOk has already been delivered.
                paramEndUserTorviLioDialog.listener.onOk(paramEndUserTorviLioDialog.getDialog());
                AnalyticsTracker tracker = paramEndUserTorviLioDialog.analyticsTracker;
                if (tracker == null) {
                    k1.w.c.i.b("firebaseAnalyticsInteractor");
                    throw null;
                }
                tracker.logEvent(new DisplayOption(AnalyticsActionEvent.PRO_POP_UP_BUTTON));
                break;
            }
            case 1: {
                EndUserTorviLioDialog paramEndUserTorviLioDialog = (EndUserTorviLioDialog) this.target;
                paramEndUserTorviLioDialog.listener.onCancel(paramEndUserTorviLioDialog.getDialog());
                break;
            }
            default:
                throw null;
        }
    }
}
