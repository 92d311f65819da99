/*
 * Drives the live heart rate measurement screen. startMeasuring always stops first, then hands a
 * NotificationCanceler to the zone or pulse controller chosen by the connected device type. Each
 * reading goes through onHeartRateReceived, which updates the view, zone, notification and
 * tracker. It adds the reading to sessionData only while the measuring flag, set by startSession
 * and cleared by stopMeasuring, is true. The notification posted by updateNotification uses the
 * same id that the canceler removes.
 */
package heartrate.measure.presenter;

import android.content.Context;
import android.text.format.DateUtils;

import velrato.android.virtuagym.pro.ryu.R;

import bluetooth.gatt.GattConnection.DisconnectListener;
import app.ble.command.request.ToggleCommand;
import app.device.sync.Packet;
import app.zallafen.go.device.HeartRateController;
import velrato.android.ble.api.device.domain.pulse.PulseController;
import velrato.android.ble.api.device.domain.pulse.PulseSubscription;
import app.data.rx.ErrorAction;
import app.data.timer.ElapsedTimer;
import app.data.timer.TimerInterval;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import velrato.android.common.structure.domain.model.activity.ExerciseRepository;
import workout.exercise.ExerciseWrapper;
import workout.heartrate.HeartRateValue;
import app.units.Duration;
import velrato.android.common.structure.presentation.mvp.Presenter;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import app.dialog2.ConfirmationDialog;
import app.dialog2.DialogFactory;
import velrato.android.virtuagym.structure.presentation.event.EventPublisher;
import group.overview.bus.GroupOverviewBus;
import group.overview.heartrate.HeartRateDataLoader;
import group.overview.heartrate.HeartRateNotificationHelper;
import group.overview.heartrate.HeartRateSampleAggregator;
import group.overview.heartrate.HeartRateZone;
import heartrate.measure.view.HeartRateMeasureView;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.result.model.ChartFormatter;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HeartRateMeasurePresenter extends HeartRateScreenPresenter implements Presenter<HeartRateMeasureView> {
    public EventPublisher publisher;
    public velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureView measureView;
    public PulseController graphPresenter;
    public HeartRateController zonePresenter;
    public DialogFactory dialogFactory;
    public HeartRateDataLoader settings;
    public Context context;
    /**
     * Ticks every second; its listener is a TimeoutConfig bound to this presenter.
     */
    public ElapsedTimer timer = new ElapsedTimer(TimerInterval.SECONDS, new TimeoutConfig());
    public HeartRateZone zone;
    /**
     * This holds the last reading in BPM. updateNotification does nothing while it is zero or
     * below, so no notification appears before the first reading.
     */
    public int heartRate;
    public boolean active;
    /**
     * Gates sample collection only; readings still update the view, notification and tracker while
     * it is false.
     */
    public boolean measuring;
    /**
     * While true, each reading also refreshes the zone shown; togglePause flips it after updating
     * the view.
     */
    public boolean paused;
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public ChartFormatter chartFormatter;
    /**
     * Holds the pending and aggregated samples; the chart updater reads it on disconnect and
     * stopMeasuring chooses controls from it.
     */
    public HeartRateSampleAggregator sessionData;
    public GroupOverviewBus tracker;
    public HeartRateNotificationHelper notificationHolder;
    public UserProfile userProfile;
    public Duration elapsedDuration;
    public ExerciseRepository exerciseRepository;

    /**
     * Marks the measurement as active and shows it as running.
     */
    public static void resumeMeasuring(HeartRateMeasurePresenter presenter) {
        presenter.active = true;
        presenter.measureView.showRunning();
        presenter.tracker.triggerJoin();
    }

    /**
     * Stops the current measurement and starts it again on the controller that fits the
     * connected device type.
     */
    public final void startMeasuring(NotificationCanceler listener) {
        // Stopping first clears the measuring flag, stops the timer and sends the finish trigger,
        // so a restart begins from the stopped state. For any ordinal other than 1 or 3, nothing
        // else happens.
        stopMeasuring();

        // Ordinal 1 is handled by the zone controller, ordinal 3 by the pulse controller.
        int ordinal = settings.getConnectedDeviceType().ordinal();
        if (ordinal != 1) {
            if (ordinal == 3) {
                PulseController graphPresenter = this.graphPresenter;
                // The given canceler is stored as the pulse controller's disconnect listener
                // before a new PulseSubscription is added and the connector connects.
                graphPresenter.disconnectListener = listener;
                graphPresenter.subscriptions.add(new PulseSubscription(graphPresenter));
                graphPresenter.connector.connect();
            }
        } else {
            HeartRateController zonePresenter = this.zonePresenter;
            zonePresenter.unsubscribeReconnect();
            zonePresenter.deviceType = listener;
            // A ToggleCommand(false) packet is written first. If the write fails, the connection
            // is disconnected with the stored listener; otherwise measuringRequested is set.
            // subscribeConnection runs in both cases.
            Packet packet = new ToggleCommand(false).getPacket();
            if (!zonePresenter.connection.writeData(packet)) {
                zonePresenter.connection.disconnect(zonePresenter.deviceType);
            } else {
                zonePresenter.measuringRequested = true;
            }
            zonePresenter.subscribeConnection();
        }
    }

    /**
     * Updates the notification with the latest heart rate.
     */
    public final void updateNotification() {
        final int hr = heartRate;
        if (hr <= 0) {
            return;
        }
        ExerciseWrapper activity = settings.heartRateData;
        HeartRateNotificationHelper helper = notificationHolder;
        Duration duration = elapsedDuration;
        HeartRateZone currentZone = HeartRateZone.fromBPM(hr, helper.getMaxHeartRate());
        String title = String.format(Locale.ENGLISH, "%s - %s",
                ((ResourceRetrieverImpl) helper.resourceRetriever).getString(R.string.heart_rate_tracking),
                activity.details.name);
        ResourceRetriever retriever = helper.resourceRetriever;
        int nameResId = currentZone.getNameResId();
        String zoneName = ((ResourceRetrieverImpl) retriever).getString(nameResId);
        // This is the share of maximum heart rate, rounded: 150 BPM against a maximum of 190 gives
        // 78.9, shown as 79.
        int percentage = Math.round((float) hr / helper.getMaxHeartRate() * 100.0F);
        // The %% prints a literal percent sign, giving text like "<zone> (79%) - 150 BPM".
        String text = String.format(Locale.ENGLISH, "%s (%d%%) - %d BPM", zoneName, percentage, hr);
        // DateUtils.formatElapsedTime turns seconds into minutes and seconds, e.g. 125 becomes
        // 02:05, appended after a dash.
        String content = duration != null
                ? text + " - " + DateUtils.formatElapsedTime(duration.totalSeconds())
                : text;
        helper.builder.setColor(currentZone.getColor());
        helper.builder.setContentTitle(title);
        helper.builder.setContentText(content);
        // Reusing id 192674 replaces the previous notification rather than adding another, and
        // lets NotificationCanceler remove it.
        helper.notificationManager.notify(192674, helper.builder.build());
    }

    /**
     * Starts the measurement session for the current activity.
     */
    public final void startSession() {
        measuring = true;
        ElapsedTimer timer = this.timer;
        // The timer is stopped before its tick runnable is posted one interval ahead, so each call
        // starts timing from a stopped timer.
        timer.stop();
        timer.handler.postDelayed(timer.tickRunnable, timer.interval.getValue());
        measureView.showLiveData();
        measureView.showMeasuring();
        measureView.showTimer();
        tracker.triggerUpdate();
    }

    /**
     * Restarts the measurement for the current activity.
     */
    public final void restartMeasuring() {
        // On disconnect, the ResetNotificationCanceler removes the notification and shows that the
        // session was saved.
        startMeasuring(new ResetNotificationCanceler(this));
    }

    /**
     * Toggles between the paused state and the zone view.
     */
    public final void togglePause() {
        // The branch reads the flag before it flips. When paused was true the paused state shows;
        // otherwise the zone and resume controls show.
        if (paused) {
            measureView.showPausedState();
        } else {
            measureView.showZone(zone);
            measureView.showResumeControls();
        }
        paused = !paused;
    }

    /**
     * Stops the measurement.
     */
    public final void stopMeasuring() {
        measuring = false;
        timer.stop();
        measureView.hideControls();
        // This shows the pause controls when there are no samples yet, and the resume and end
        // controls otherwise.
        if (sessionData.hasNoSamples()) {
            measureView.showPauseControls();
        } else {
            measureView.showResumeControls();
        }
        tracker.triggerFinish();
    }

    /**
     * Loads heart rate data for the given id. Errors go to ErrorAction, and the subscription is
     * kept in subscriptions.
     */
    public void subscribeToMeasurement(long id) {
        Action1<ExerciseWrapper> onLoaded = new Action1<ExerciseWrapper>() {
            @Override
            public void call(ExerciseWrapper data) {
                // the picked activity is the one measured from now on (the timer's exercise)
                exerciseSession.exercise = data;
                showMeasurement(data);
            }
        };
        Subscription subscription = settings.loadHeartRateData(id).subscribe(onLoaded, new ErrorAction());
        subscriptions.add(subscription);
    }

    public final void showMeasurement(ExerciseWrapper exercise) {
        String activityName = exercise.details.name;
        measureView.showTitle(activityName);
        measureView.showSubtitle(exercise.details.name);

        // Formats the exercise's total duration in seconds, using the app resources, into the
        // bottom text.
        String resultText = w1.a.b.b.g.e.a(context.getResources(), exercise.exercise.duration.totalSeconds());
        measureView.showBottomText(resultText);
    }

    /**
     * Shows a dialog that Bluetooth could not be enabled, offering the Bluetooth settings.
     */
    public static void showBluetoothDialog(HeartRateMeasurePresenter presenter) {
        // BluetoothDialogListener opens the system Bluetooth settings on OK and cancels the dialog
        // otherwise.
        ConfirmationDialog dialog = presenter.dialogFactory.createOkCancelDialog(R.string.info, R.string.bluetooth_enabling_failed);
        dialog.listener = new BluetoothDialogListener(presenter);
        try {
            dialog.show();
        } catch (Exception e) {
            // Errors while showing the dialog are ignored.
        }
    }

    /**
     * Handles a heart rate measurement coming from the connected device.
     */
    public static void onHeartRateReceived(HeartRateMeasurePresenter presenter, int bpm) {
        presenter.heartRate = bpm;
        presenter.measureView.showHeartRate(bpm);
        // The zone is stored for togglePause and is computed against the user profile's maximum
        // heart rate.
        HeartRateZone zone = presenter.zone = HeartRateZone.fromBPM(bpm, presenter.userProfile.getMaxHeartRate());
        if (presenter.paused) {
            presenter.measureView.showZone(zone);
        }

        // Each reading is stamped with the current time when it arrives.
        HeartRateValue item = new HeartRateValue(bpm, Timestamp.now());
        if (presenter.measuring) {
            presenter.sessionData.pendingSamples.add(item);
        }

        // This runs after heartRate is stored, so the notification shows this reading. The tracker
        // gets the single item even when not measuring, and then the full sample list.
        presenter.updateNotification();
        presenter.tracker.sendItem(item);
        presenter.tracker.sendItems(presenter.sessionData.getAllSamples());
    }

    /**
     * Starts measuring; when the measurement stops, the collected samples are sent on as a chart.
     */
    public void startChartUpdates() {
        // When the controller reports the disconnect, HeartRateChartUpdater cancels the
        // notification and posts the collected samples as a chart event.
        startMeasuring(new HeartRateChartUpdater(this));
    }

    /**
     * Cancels the measurement notification.
     */
    public class NotificationCanceler implements DisconnectListener {
        @Override
        public void onDisconnected() {
            notificationHolder.notificationManager.cancel(192674);
        }
    }

    public class TimerListener implements ElapsedTimer.ElapsedListener {
        public long timeout = TimeUnit.MINUTES.toMillis(5L);
    }

    /** The timer's listener as the timer reads it: this presenter and the interval of the alert. */
    public class TimeoutConfig extends TimerListener {
        public final HeartRateMeasurePresenter presenter = HeartRateMeasurePresenter.this;
        /**
         * Superclass field initializers run first, so this copies the timeout already set to five
         * minutes, 300000 ms.
         */
        public final long intervalMillis = timeout;
    }
}
