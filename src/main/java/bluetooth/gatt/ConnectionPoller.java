/*
 * Polls the adapter every 500 ms once AdapterController.enable() has scheduled it. It emits true
 * to the subscriber as soon as Bluetooth is on, and false if Bluetooth is still off once attempts
 * reaches 10.
 */
package bluetooth.gatt;

import android.os.Handler;

import rx.SingleSubscriber;

public final class ConnectionPoller implements Runnable {

  public final Handler handler;
  public int attempts;
  public final AdapterController owner;
  public final SingleSubscriber resultEmitter;

  public ConnectionPoller(AdapterController bluetoothController,
                          SingleSubscriber singleSubscriber, Handler poller) {
    this.owner = bluetoothController;
    this.resultEmitter = singleSubscriber;
    this.handler = poller;
  }

  public void run() {
    if (owner.isBluetoothOn()) {
      resultEmitter.onSuccess(true);
    } else {
      // The first run comes 500 ms after enable(), so a false result arrives on the eleventh run,
      // about 5.5 s in. A run that emits does not post itself again.
      if (attempts == 10) {
        resultEmitter.onSuccess(false);
      } else {
        handler.postDelayed(this,500);
        ++attempts;
      }
    }
  }
}
