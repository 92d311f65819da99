/*
 * Timer action behind HeartRateController's reconnect schedule. On each tick it checks the
 * controller's state flags in order. A connect in progress is waited on for up to six ticks, and
 * an activation for up to nine ticks. A ready link cancels the timer. Any other state resets both
 * counts and calls subscribeConnection.
 */
package app.zallafen.go.device;

import com.crashlytics.android.Crashlytics;

import app.util.CommonUtils;
import rx.functions.Action1;

public class ReconnectAction implements Action1<Long> {
    public final int maxConnectRetries;
    public final int maxActivateRetries;
    public final HeartRateController controller;
    public int connectRetries;
    public int activateRetries;

    public ReconnectAction(HeartRateController deviceController) {
        this.controller = deviceController;
        // These evaluate to six connect ticks and nine activation ticks.
        this.maxConnectRetries = (int) Math.ceil(6.0d);
        this.maxActivateRetries = (int) Math.ceil(9.0d);
        this.connectRetries = 0;
        this.activateRetries = 0;
    }

    @Override
    public void call(Long l) {
        // Example: with connecting stuck, ticks at 1, 6, 11, 16, 21 and 26 seconds raise
        // connectRetries to 6. The tick at 31 seconds then reconnects, unless activating or ready
        // holds.
        if (!this.controller.connecting || this.connectRetries >= this.maxConnectRetries) {
            if (!this.controller.activating || this.activateRetries >= this.maxActivateRetries) {
                if (this.controller.ready) {
                    Crashlytics.log("HeartRateController : reconnect : connection ready");
                    HeartRateController.disconnectFrom(this.controller);
                    return;
                }
                Crashlytics.log("HeartRateController : reconnect : start");
                // The counts are reset before reconnecting, so the new attempt gets its full six
                // and nine ticks.
                this.connectRetries = 0;
                this.activateRetries = 0;
                this.controller.subscribeConnection();
                return;
            }
            Crashlytics.log(CommonUtils.newStringBuilder("HeartRateController : reconnect : already activating measuring : ").append(this.activateRetries).toString());
            this.activateRetries++;
            return;
        }
        Crashlytics.log(CommonUtils.newStringBuilder("HeartRateController : reconnect : already connecting : ").append(this.connectRetries).toString());
        this.connectRetries++;
    }
}
