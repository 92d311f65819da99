/*
 * Runs a BLE heart-rate sensor connection: startConnection enables the adapter and then connects
 * with a GATT profile for the stored device address, with GattEventHandler receiving the events.
 * The handler turns those events into presenter calls and parsed BPM values. On device-not-found
 * or connection loss it starts a reconnect timer whose ReconnectAction calls startConnection
 * again, holding off while the shared connecting flag is set. The public fields must be set before
 * startConnection, and listener must be a HeartRateMeasureListener because the callbacks cast it.
 */
package app.zallafen.pulse;

import android.bluetooth.BluetoothGattCharacteristic;

import app.data.rx.ErrorAction;
import bluetooth.gatt.AdapterController;
import bluetooth.gatt.GattConnection;
import bluetooth.gatt.GattProfile;

import com.crashlytics.android.Crashlytics;

import h2.s.e.l;

import heartrate.measure.presenter.HeartRateMeasureListener;
import heartrate.measure.presenter.HeartRateMeasurePresenter;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class HeartRateController {

  public CompositeSubscription subscriptions = new CompositeSubscription();
  public GattConnection.DisconnectListener disconnectListener;
  public ZallaFenPulseDevice device;
  public HeartRateListener listener;
  public AdapterController adapterController;
  public GattEventHandler gattListener = new GattEventHandler();
  public GattConnection gattConnection;
  /**
   * True between onConnecting and onReady or onDeviceNotFound; ReconnectAction skips restarts
   * while it is set, for up to six ticks.
   */
  public boolean connecting;

  public Subscription reconnectSubscription;

  public class GattEventHandler implements GattConnection.GattListener {
    @Override public void onConnecting() {
      connecting = true;
      postAction(new rx.functions.Action1<Integer>() {
        @Override public void call(Integer ignored) {
          ((HeartRateMeasureListener) listener).presenter.sessionListener.trackConnecting();
        }
      });
    }

    @Override public void onReady() {
      connecting = false;
      postAction(new rx.functions.Action1<Integer>() {
        @Override public void call(Integer ignored) {
          cancelReconnect(HeartRateController.this);
          ((HeartRateMeasureListener) listener).presenter.sessionListener.trackConnected();
        }
      });
    }

    @Override public void onDataReceived(BluetoothGattCharacteristic characteristic) {
      new l<>(characteristic).b(AndroidSchedulers.mainThread())
          .a(AndroidSchedulers.mainThread())
          .a(new rx.functions.Action1<BluetoothGattCharacteristic>() {
            @Override public void call(BluetoothGattCharacteristic characteristic) {
              int heartRate = parseHeartRate(characteristic);
              HeartRateMeasureListener measureListener = (HeartRateMeasureListener) listener;
              HeartRateMeasurePresenter presenter = measureListener.presenter;
              // The first reading starts the presenter's session if it has not started yet, so
              // start precedes onHeartRateReceived.
              if (!presenter.started) {
                HeartRateMeasurePresenter.start(presenter);
              }
              HeartRateMeasurePresenter.onHeartRateReceived(measureListener.presenter, heartRate);
            }
          }, new ErrorAction());
    }

    public final int parseHeartRate(BluetoothGattCharacteristic characteristic) {
      BluetoothGattCharacteristic heartCharacteristic = characteristic;
      // Byte 0 holds the flags; bit 0 set means the value at offset 1 is a little-endian UINT16,
      // otherwise a UINT8. For example, 0x00 0x48 gives 72, while 0x01 0x2C 0x01 gives 0x012C,
      // which is 300.
      int flag = heartCharacteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
      int format = -1;
      if ((flag & 0x01) != 0) {
        format = BluetoothGattCharacteristic.FORMAT_UINT16;
      } else {
        format = BluetoothGattCharacteristic.FORMAT_UINT8;
      }
      final int heartRate = heartCharacteristic.getIntValue(format, 1);
      Crashlytics.log("ZallaFenPulseHeartRateController : BPM : " + heartRate);
      return heartRate;
    }

    @Override public void onDeviceNotFound() {
      // Clearing connecting first lets the next timer tick start a new connection instead of
      // waiting.
      connecting = false;
      postAction(new rx.functions.Action1<Integer>() {
        @Override public void call(Integer ignored) {
          scheduleReconnect(HeartRateController.this);
        }
      });
    }

    @Override public void onConnectionLost() {
      postAction(new rx.functions.Action1<Integer>() {
        @Override public void call(Integer ignored) {
          scheduleReconnect(HeartRateController.this);
        }
      });
    }

    /**
     * Shared by the four connection callbacks, so each posts its listener work with the same
     * ErrorAction error handler.
     */
    public final void postAction(final rx.functions.Action1<Integer> action) {
      new l<>(0).b(AndroidSchedulers.mainThread())
          .a(AndroidSchedulers.mainThread())
          .a(action, new ErrorAction());
    }
  }

  public static void scheduleReconnect(HeartRateController controller) {
    // Stopping the old timer first keeps only one interval alive and gives the new ReconnectAction
    // a zero attempt count.
    controller.stopReconnectTimer();
    final ReconnectAction action = new ReconnectAction(controller);
    // The first tick comes after 1 second, then one every 5 seconds, until cancelReconnect or
    // stopReconnectTimer unsubscribes it; onReady cancels it once connected.
    controller.reconnectSubscription = Observable.interval(1L, 5L, TimeUnit.SECONDS)
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(action, new ErrorAction());
  }

  public final void startConnection() {
    final rx.functions.Action1<Boolean> callback = new rx.functions.Action1<Boolean>() {
      @Override public void call(Boolean enabled) {
        if (enabled) {
          // Cleared before connect; onConnecting sets it again once the attempt is under way.
          connecting = false;
          final UUID heartRateService = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
          final UUID heartRateMeasurement = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
          final UUID subscriptionDescriptor = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
          final UUID confirmationDescriptor = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
          // device.getName() returns the stored MAC address, so the profile targets the paired
          // sensor; it is null when no address was saved.
          final GattProfile profile =
              new GattProfile(device.getName(), heartRateService, heartRateMeasurement,
                  subscriptionDescriptor, confirmationDescriptor);
          gattConnection.connect(profile, gattListener);
        } else {
          // If the adapter is not enabled, the presenter shows its Bluetooth dialog instead of
          // connecting.
          HeartRateMeasurePresenter.showBluetoothDialog(((HeartRateMeasureListener) listener).presenter);
        }
      }
    };

    final Subscription adapterSubscription = new h2.i<Boolean>(adapterController.enable()::subscribe)
        .a(AndroidSchedulers.mainThread())
        .a(callback, new ErrorAction());
    subscriptions.add(adapterSubscription);
  }

  public static void cancelReconnect(HeartRateController controller) {
    // Both the null case and the already-unsubscribed case do nothing, so this can be called from
    // onReady and DisconnectHandler without checking state.
    if (controller.reconnectSubscription != null && !controller.reconnectSubscription.isUnsubscribed()) {
      controller.reconnectSubscription.unsubscribe();
      controller.reconnectSubscription = null;
    }
  }

  public final void stopReconnectTimer() {
    if (reconnectSubscription != null && !reconnectSubscription.isUnsubscribed()) {
      reconnectSubscription.unsubscribe();
      reconnectSubscription = null;
    }
  }

  public interface HeartRateListener {
  }
}
