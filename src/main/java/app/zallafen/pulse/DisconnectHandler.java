/*
 * On a GATT disconnect, cancels the controller's reconnect timer so no tick restarts the
 * connection, then forwards the event to its disconnectListener.
 */
package app.zallafen.pulse;

import bluetooth.gatt.GattConnection;

public class DisconnectHandler implements GattConnection.DisconnectListener {

  public final HeartRateController controller;

  public DisconnectHandler(HeartRateController controller) {
    this.controller = controller;
  }

  @Override public void onDisconnected() {
    HeartRateController.cancelReconnect(controller);
    controller.disconnectListener.onDisconnected();
  }
}
