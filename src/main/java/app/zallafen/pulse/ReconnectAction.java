package app.zallafen.pulse;

import com.crashlytics.android.Crashlytics;

/**
 * Runs on every reconnect tick; a running connection attempt is given up to maxAttempts ticks
 * before a new connection is started.
 */
public class ReconnectAction implements rx.functions.Action1<Long> {

  public final int maxAttempts;
  public final HeartRateController controller;
  public int attempts;

  public ReconnectAction(HeartRateController controller) {
    this.controller = controller;
    // Evaluates to 6, so with 5-second ticks an attempt gets about 30 seconds before a restart.
    maxAttempts = (int) Math.ceil(6d);
    attempts = 0;
  }

  @Override public void call(Long tick) {
    // Each tick while a connect is pending uses one attempt; once the limit is hit or nothing is
    // connecting, the counter resets and a new connection starts.
    if (controller.connecting && attempts < maxAttempts) {
      Crashlytics.log("HeartRateController : reconnect : already connecting : " + attempts);
      attempts++;
    } else {
      Crashlytics.log("HeartRateController : reconnect : start");
      attempts = 0;
      controller.startConnection();
    }
  }
}
