/*
 * Runs background data syncs as an IntentService. Each start intent names a SyncType in its
 * action, and onHandleIntent first decides whether that type may run now. If it may,
 * onHandleIntent chains the matching SyncTaskProvider tasks and keeps the resulting subscriptions.
 * onCreate wires dependencies by hand from a lazily built static component, and both onCreate and
 * onStartCommand move the service to the foreground on Android O and later. The start time of a
 * sync is kept in shared preferences and the finish time in SyncTimestamps, and the gap between
 * the two throttles later requests. Refusals, lack of network and the completion actions built
 * here all end in stopSync.
 */
package velrato.android.common.structure.domain.sync;

import android.app.IntentService;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;

import fit.android.app.structure.domain.sync.AchievementSyncFunc;
import fit.android.app.structure.domain.sync.ActivitiesSyncFunc;
import fit.android.app.structure.domain.sync.BodyMetricSyncFunc;
import fit.android.app.structure.domain.sync.SyncTaskProvider;
import fit.android.common.app.AppBase;

import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.data.network.NetworkDetector;
import app.fitness.units.Timestamp;
import fit.android.common.structure.domain.UserDetails;
import fit.android.common.structure.domain.prefs.sync.SyncTimestamps;
import app.sync.AllCoachClientsSyncAction;
import app.sync.BackgroundSyncAction;
import fit.android.common.structure.domain.sync.BaseSyncTaskProvider;
import app.sync.ClubSyncAction;
import app.sync.ElriTecSyncAction;
import app.sync.SyncCancelHandler;
import app.sync.SyncErrorHandler;
import app.sync.SyncEventBus;
import fit.android.common.structure.domain.sync.SyncTimestampKey;
import app.sync.TimedAction;
import fit.android.common.structure.domain.sync.task.foodplan.FoodPlanInjector;
import fit.android.common.structure.domain.time.DurationCalculator;
import fit.android.common.structure.injection.component.ApplicationComponent;
import fit.android.common.structure.injection.component.DaggerIntentServiceComponent;
import fit.android.common.structure.injection.component.IntentServiceComponent;
import app.progress.detail.model.DurationFormat;
import app.progress.detail.model.DurationFormatter;
import app.common.resources.ResourceRetriever;

import h2.i;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SyncService extends IntentService {
    /**
     * Static, so one component is shared by every instance of the service and built only on the
     * first getComponent call.
     */
    public static IntentServiceComponent component;
    /**
     * Declared as the base type, but every sync case casts it to SyncTaskProvider, so the injected
     * provider must be that subtype or the cast throws ClassCastException.
     */
    public BaseSyncTaskProvider syncTaskProvider;
    public SyncEventBus syncNotifier;
    public NetworkDetector networkChecker;
    public UserDetails userDetails;
    public DurationFormatter timeFormatter;
    /**
     * Collects every subscription made during one sync. stopSync clears it, which unsubscribes
     * them all while leaving the composite usable for the next intent.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    public SyncService() {
        super("SyncService");
    }

    /**
     * Lets code that holds a service reference end a sync through the same stopSync path that the
     * completion actions use.
     */
    public static void stopSyncService(SyncService service) {
        service.stopSync();
    }

    /**
     * Builds the component once from the application component and caches it in the static field.
     * It throws NullPointerException while the application component is still unavailable, so it
     * must not be reached before that component exists.
     */
    public static IntentServiceComponent getComponent() {
        if (component == null) {
            ApplicationComponent applicationComponent = FoodPlanInjector.getApplicationComponent();
            if (applicationComponent == null) {
                throw new NullPointerException();
            }
            dagger.internal.Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            component = new DaggerIntentServiceComponent(applicationComponent, null);
        }
        return component;
    }

    /**
     * The returned action first runs TimedAction's own call, then stores now as the SYNC finish
     * time, notifies listeners and stops the service. Because the finish time is written before
     * the notification, listeners already see the new timestamp. onHandleIntent compares this
     * timestamp with the stored start time to decide whether a previous sync has finished.
     */
    public final rx.functions.Action1<? super Number> createSyncTimeAction() {
        return new TimedAction("total sync time") {

            @Override
            public void call() {
                super.call();

                SyncTimestamps.setSyncTimestamp(SyncTimestampKey.SYNC, Timestamp.now());

                syncNotifier.notifySyncFinished(SyncTimestampKey.SYNC);
                stopSync();
            }
        };
    }

    /**
     * Same finishing steps as createSyncTimeAction, but it also writes an empty latest_api_error
     * preference before storing the finish time. FROM_BACKGROUND_SYNC and SETTINGS_SYNC complete
     * through this action.
     */
    public final rx.functions.Action1<? super Number> createSyncErrorAction() {
        return new TimedAction("total sync time") {

            @Override
            public void call() {
                super.call();
                AppBase.prefs.edit().putString("latest_api_error", "").apply();
                SyncTimestamps.setSyncTimestamp(SyncTimestampKey.SYNC, Timestamp.now());

                syncNotifier.notifySyncFinished(SyncTimestampKey.SYNC);
                stopSync();
            }
        };
    }

    /**
     * Only on API 26 and later does this post a service-category notification and call
     * startForeground. On older versions it does nothing.
     */
    public void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification =
                    new NotificationCompat.Builder(getApplicationContext(), "virtuagym_synchronisation")
                            .setCategory(NotificationCompat.CATEGORY_SERVICE)
                            .build();

            // The id is fixed at 1, so every call from onCreate or onStartCommand reuses the same
            // notification slot.
            startForeground(1, notification);
        }
    }

    /**
     * The foreground notification is posted first, before any dependency lookup that could throw.
     * Each field is then filled by hand, with the same null checks on component results that
     * generated component code performs.
     */
    @Override public void onCreate() {
        startForegroundNotification();

        DaggerIntentServiceComponent serviceComponent = (DaggerIntentServiceComponent) getComponent();
        BaseSyncTaskProvider provider = serviceComponent.applicationComponent.syncTaskProvider();
        dagger.internal.Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
        syncTaskProvider = provider;
        syncNotifier = new SyncEventBus();
        NetworkDetector networkDetector = new NetworkDetector();
        Context context = serviceComponent.applicationComponent.context();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        networkDetector.context = context;
        networkChecker = networkDetector;
        userDetails = serviceComponent.getUserDetails();
        DurationFormatter durationFormatter = new DurationFormatter();
        durationFormatter.durationConverter = new DurationCalculator();
        ResourceRetriever resourceRetriever = serviceComponent.applicationComponent.resourceRetriever();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        durationFormatter.resourceRetriever = resourceRetriever;
        timeFormatter = durationFormatter;

        super.onCreate();
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time. It throttles the request,
     * checks the network, records the start time and then subscribes the task chain that matches
     * the action.
     */
    @Override public void onHandleIntent(Intent intent) {
        boolean canSync = true;

        // These intents return at once, without any notification to listeners and without calling
        // stopSync.
        if (intent == null || "android.intent.action.MAIN".equals(intent.getAction())) {
            return;
        }

        // valueOf throws IllegalArgumentException for an action string that matches no SyncType
        // constant.
        SyncType action = SyncType.valueOf(intent.getAction());
        Timestamp lastSyncTimestamp = SyncTimestamps.getSyncTimestamp(SyncTimestampKey.SYNC);
        long timeSinceLastSync = System.currentTimeMillis() - lastSyncTimestamp.getMillis();

        // These four types skip every throttle and account check, so canSync stays true and only
        // the network check can stop them.
        switch (action) {
            case AFTER_AUTHENTICATION_SYNC:
            case IAB_PAYMENT_SYNC:
            case SELECTED_COACH_CLIENT_SYNC:
            case COACH_CLIENTS_SYNC:
                break;
            default: {
                long minTimeBetweenSyncs;
                if (action == SyncType.FROM_BACKGROUND_SYNC) {
                    // Premium users may resync from the background after 10 minutes, and others
                    // only after 60 × 20 = 1200 minutes, which is 20 hours. Example: a premium
                    // user whose last sync finished 5 minutes ago is refused, because 300000 ms is
                    // less than 600000 ms.
                    minTimeBetweenSyncs = userDetails.isPremium()
                            ? TimeUnit.MINUTES.toMillis(10)
                            : TimeUnit.MINUTES.toMillis(60 * 20);
                } else if (action == SyncType.TO_BACKGROUND_SYNC) {
                    // The elapsed time is measured from the separate TO_BACKGROUND_SYNC timestamp
                    // instead of the general SYNC one. The finish check below still uses the SYNC
                    // timestamp.
                    Timestamp timestampToBackgroundSync =
                            SyncTimestamps.getSyncTimestamp(SyncTimestampKey.TO_BACKGROUND_SYNC);
                    timeSinceLastSync = System.currentTimeMillis() - timestampToBackgroundSync.getMillis();
                    minTimeBetweenSyncs = TimeUnit.MINUTES.toMillis(2);
                } else {
                    minTimeBetweenSyncs = 0;
                }

                // With no stored start time the default is 0, so the time since the last start is
                // huge and the one-minute rule passes on a first sync.
                Timestamp lastSyncStartedTimestamp =
                        Timestamp.fromMillis(AppBase.prefs.getLong("timestamp_last_sync_started", 0L));
                long timeSinceLastSyncStarted = System.currentTimeMillis() - lastSyncStartedTimestamp.getMillis();
                boolean minimumTimeBetweenSyncStartHasPassed =
                        timeSinceLastSyncStarted >= TimeUnit.MINUTES.toMillis(1);
                // A start time later than the last finish means a sync is still running or never
                // finished.
                boolean lastSyncHasFinished = lastSyncTimestamp.getMillis() >= lastSyncStartedTimestamp.getMillis();
                // A sync still in progress blocks new ones for one minute after its start, and the
                // type's interval must also have passed. Example: started 30 s ago with no finish
                // recorded since gives false OR false, so the request is refused. Started 90 s ago
                // passes the first test.
                if ((lastSyncHasFinished || minimumTimeBetweenSyncStartHasPassed)
                        && timeSinceLastSync >= minTimeBetweenSyncs) {
                    boolean autoSyncAllowed;
                    // Even when timing allows it, a sync runs only for a registered user whose
                    // acount_error preference is false.
                    if (!AppBase.isUserRegistered()) {
                        Crashlytics.log("triggerAutoSync: NO: not registered");
                        autoSyncAllowed = false;
                    } else {
                        Crashlytics.log("triggerAutoSync: have network connectivity");
                        if (!AppBase.prefs.getBoolean("acount_error", false)) {
                            Crashlytics.log("triggerAutoSync: account error flag not set");
                            autoSyncAllowed = true;
                        } else {
                            Crashlytics.log("triggerAutoSync: NO: account-error flag was set");
                            autoSyncAllowed = false;
                        }
                    }
                    canSync = autoSyncAllowed;
                } else {
                    canSync = false;
                }

                Crashlytics.log("----------ALLOWED TO SYNC: " + action + " " + (canSync ? "true" : "false"));
                // These values are for logging only. The time left is the interval minus the
                // elapsed time, so it is zero or negative when the refusal came from a running
                // sync or from the account checks.
                if (!canSync) {
                    String timeLeftAsString = timeFormatter.formatTime(
                            (minTimeBetweenSyncs - timeSinceLastSync) / 1E3f, DurationFormat.H_M_S_HS);
                    String timeBetweenSync = timeFormatter.formatTime(
                            minTimeBetweenSyncs / 1E3f, DurationFormat.H_M_S_HS);
                    Crashlytics.log("Last time sync started : " + lastSyncStartedTimestamp.toString());
                    Crashlytics.log("Last time sync finished : " + lastSyncTimestamp.toString());
                    Crashlytics.log("Minimal time between sync : " + timeBetweenSync);
                    Crashlytics.log("Wait for: " + timeLeftAsString);
                }
                break;
            }
        }

        // A refused request tells listeners it is done and then ends the service.
        if (!canSync) {
            syncNotifier.notifyDone();
            stopSync();
            return;
        }

        // The network is checked only after throttling, and an offline request sends notifyPending
        // instead of notifyDone.
        if (!networkChecker.isConnected()) {
            Crashlytics.log("no network connectivity");
            syncNotifier.notifyPending();
            stopSync();
            return;
        } else {
            Crashlytics.log("----------START-SYNC----------");
        }

        // The start time is stored before any task is subscribed, so an intent handled while this
        // sync runs sees it as unfinished for up to a minute.
        long timeStampNow = Timestamp.now().getMillis();
        AppBase.prefs.edit().putLong("timestamp_last_sync_started", timeStampNow).apply();

        // A SyncCancelHandler bound to this service is subscribed to the started subject of the
        // event bus, and its subscription is cleared together with the task subscriptions.
        subscriptions.add(syncNotifier.subscribeInBackground(SyncEventBus.startedSubject, new SyncCancelHandler(this)));

        switch (action) {
            // This is the fullest task list. Coaches get the elriTec and member-permission tasks,
            // while other users get ixbeDor, achievement, notification, device-registration and
            // habit tasks. Both groups then add the activity, definition, elraLor, bribeRio,
            // syveVio, lorvaTra and user-settings tasks.
            case AFTER_AUTHENTICATION_SYNC: {
                SyncTaskProvider provider = (SyncTaskProvider) syncTaskProvider;
                i<Number> highPrioritySync = provider.syncHighPriority();
                ArrayList syncTasks = new ArrayList<>();
                if (provider.userDetails.isCoach()) {
                    syncTasks.add(provider.elriTecSyncTask.sync());
                    syncTasks.add(provider.memberPermissionsSyncTask.sync());
                } else {
                    syncTasks.add(provider.ixbeDorSyncTask.sync());
                    syncTasks.add(provider.achievementSyncTask.sync());
                    syncTasks.add(provider.notificationSyncTask.sync());
                    syncTasks.add(provider.deviceRegistrationSyncTask.sync());
                    syncTasks.add(provider.habitSyncTask.sync());
                }
                syncTasks.add(provider.activitySyncTask.sync());
                syncTasks.add(provider.activityDefinitionSyncTask.sync());
                syncTasks.add(provider.elraLorSyncTask.sync());
                syncTasks.add(provider.bribeRioSyncTask.sync());
                syncTasks.add(provider.syveVioDefinitionSyncTask.sync());
                syncTasks.add(provider.syveVioSyncTask.sync());
                syncTasks.add(provider.lorvaTraSyncTask.sync());
                syncTasks.add(provider.userSettingsSyncTask.sync());
                // The list is wrapped in SyncTasksFunc and attached after the high-priority chain,
                // and activityDefinitionVideoSyncTask is attached last, so the video step follows
                // all other tasks.
                i allTasksSync = highPrioritySync.a(provider.new SyncTasksFunc(syncTasks));
                i videoSync = allTasksSync.a(provider.activityDefinitionVideoSyncTask);
                subscriptions.add(videoSync.a(createSyncTimeAction(), new SyncErrorHandler(this)));
                break;
            }
            // Unlike AFTER_AUTHENTICATION_SYNC, this list has no device-registration, elraLor or
            // bribeRio task. It also uses syncActivityData instead of activitySyncTask, and it
            // completes through createSyncErrorAction.
            case FROM_BACKGROUND_SYNC: {
                SyncTaskProvider provider = (SyncTaskProvider) syncTaskProvider;
                i<Number> highPrioritySync = provider.syncHighPriority();
                ArrayList syncTasks = new ArrayList<>();
                if (provider.userDetails.isCoach()) {
                    syncTasks.add(provider.elriTecSyncTask.sync());
                    syncTasks.add(provider.memberPermissionsSyncTask.sync());
                } else {
                    syncTasks.add(provider.ixbeDorSyncTask.sync());
                    syncTasks.add(provider.achievementSyncTask.sync());
                    syncTasks.add(provider.notificationSyncTask.sync());
                    syncTasks.add(provider.habitSyncTask.sync());
                }
                syncTasks.add(provider.activityDefinitionSyncTask.sync());
                syncTasks.add(provider.syncActivityData());
                syncTasks.add(provider.syveVioDefinitionSyncTask.sync());
                syncTasks.add(provider.syveVioSyncTask.sync());
                syncTasks.add(provider.lorvaTraSyncTask.sync());
                syncTasks.add(provider.userSettingsSyncTask.sync());
                i allTasksSync = highPrioritySync.a(provider.new SyncTasksFunc(syncTasks));
                subscriptions.add(allTasksSync.a(createSyncErrorAction(), new SyncErrorHandler(this)));
                break;
            }
            // This path completes through BackgroundSyncAction instead of the actions built in
            // this class, so the SYNC timestamp is not written by the code shown here.
            case TO_BACKGROUND_SYNC:
                subscriptions.add(((SyncTaskProvider) syncTaskProvider).syncBackgroundTasks()
                        .a(new BackgroundSyncAction(this, null, "total background sync"),
                                new SyncErrorHandler(this)));
                break;
            // Same list as FROM_BACKGROUND_SYNC, plus the device-registration task for users who
            // are not coaches.
            case SETTINGS_SYNC: {
                SyncTaskProvider provider = (SyncTaskProvider) syncTaskProvider;
                i<Number> highPrioritySync = provider.syncHighPriority();
                ArrayList syncTasks = new ArrayList<>();
                if (provider.userDetails.isCoach()) {
                    syncTasks.add(provider.elriTecSyncTask.sync());
                    syncTasks.add(provider.memberPermissionsSyncTask.sync());
                } else {
                    syncTasks.add(provider.ixbeDorSyncTask.sync());
                    syncTasks.add(provider.achievementSyncTask.sync());
                    syncTasks.add(provider.notificationSyncTask.sync());
                    syncTasks.add(provider.deviceRegistrationSyncTask.sync());
                    syncTasks.add(provider.habitSyncTask.sync());
                }
                syncTasks.add(provider.activityDefinitionSyncTask.sync());
                syncTasks.add(provider.syncActivityData());
                syncTasks.add(provider.syveVioDefinitionSyncTask.sync());
                syncTasks.add(provider.syveVioSyncTask.sync());
                syncTasks.add(provider.lorvaTraSyncTask.sync());
                syncTasks.add(provider.userSettingsSyncTask.sync());
                i allTasksSync = highPrioritySync.a(provider.new SyncTasksFunc(syncTasks));
                subscriptions.add(allTasksSync.a(createSyncErrorAction(), new SyncErrorHandler(this)));
                break;
            }
            // Only the high-priority tasks run for a payment sync.
            case IAB_PAYMENT_SYNC:
                subscriptions.add(((SyncTaskProvider) syncTaskProvider).syncHighPriority()
                        .a(createSyncTimeAction(), new SyncErrorHandler(this)));
                break;
            // ACTIVITY_SYNC, SYVEVIO_SYNC and ACHIEVEMENT_SYNC each run the high-priority tasks
            // first and then a single follow-up function built from the provider.
            case ACTIVITY_SYNC: {
                SyncTaskProvider provider = (SyncTaskProvider) syncTaskProvider;
                subscriptions.add(provider.syncHighPriority()
                        .a(new ActivitiesSyncFunc(provider))
                        .a(createSyncTimeAction(), new SyncErrorHandler(this)));
                break;
            }
            case SYVEVIO_SYNC: {
                SyncTaskProvider provider = (SyncTaskProvider) syncTaskProvider;
                subscriptions.add(provider.syncHighPriority()
                        .a(new BodyMetricSyncFunc(provider))
                        .a(createSyncTimeAction(), new SyncErrorHandler(this)));
                break;
            }
            case ACHIEVEMENT_SYNC: {
                SyncTaskProvider provider = (SyncTaskProvider) syncTaskProvider;
                subscriptions.add(provider.syncHighPriority()
                        .a(new AchievementSyncFunc(provider))
                        .a(createSyncTimeAction(), new SyncErrorHandler(this)));
                break;
            }
            // The notification task runs on its own, without the high-priority tasks in front of
            // it.
            case NOTIFICATION_SYNC: {
                i<Number> notificationSync = ((SyncTaskProvider) syncTaskProvider).notificationSyncTask.sync();
                subscriptions.add(notificationSync.a(createSyncTimeAction(), new SyncErrorHandler(this)));
                break;
            }
            // Completes through ElriTecSyncAction with the label "total time" instead of
            // createSyncTimeAction.
            case SELECTED_COACH_CLIENT_SYNC:
                subscriptions.add(((SyncTaskProvider) syncTaskProvider).syncElriTec()
                        .a(new ElriTecSyncAction(this, null, "total time"), new SyncErrorHandler(this)));
                break;
            case JOINED_GROUP_SYNC:
                subscriptions.add(((SyncTaskProvider) syncTaskProvider).syncJoinedGroups()
                        .a(createSyncTimeAction(), new SyncErrorHandler(this)));
                break;
            case FOOD_DEFINITION:
                // there is nothing to subscribe to here, so the sync finishes at once
                ((SyncTaskProvider) syncTaskProvider).syncFoodDefinitions();
                // The completion action is invoked directly with 0 as its value instead of being
                // subscribed.
                createSyncTimeAction().call(0);
                break;
            case COACH_CLIENTS_SYNC:
                subscriptions.add(((SyncTaskProvider) syncTaskProvider).syncAllCoachClients()
                        .a(new AllCoachClientsSyncAction(this, null, "total time"),
                                new SyncErrorHandler(this)));
                break;
            case CLUB_SYNC:
                subscriptions.add(((SyncTaskProvider) syncTaskProvider).syncHighPriority()
                        .a(new ClubSyncAction(this, null, "total time"),
                                new SyncErrorHandler(this)));
                break;
            // Every current SyncType has its own case, so only a constant added without one
            // reaches this branch, and it starts no tasks.
            default:
                break;
        }
    }

    /**
     * Repeats the foreground promotion for every start command, not only when the service is first
     * created.
     */
    @Override public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        startForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Clearing the subscriptions first drops every running task chain and the cancel handler
     * before the service leaves the foreground.
     */
    public final void stopSync() {
        Crashlytics.log("clean service");
        subscriptions.clear();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the service leaves the foreground and its notification is removed,
            // while on older versions the service is asked to stop itself.
            stopForeground(true);
        } else {
            stopSelf();
        }
        Crashlytics.log("----------END-SYNC----------");
    }

    /**
     * onHandleIntent maps the intent action string to a constant with valueOf, so renaming a
     * constant breaks every sender that uses its old name.
     */
    public enum SyncType {
        AFTER_AUTHENTICATION_SYNC,
        FROM_BACKGROUND_SYNC,
        TO_BACKGROUND_SYNC,
        SETTINGS_SYNC,
        IAB_PAYMENT_SYNC,
        ACTIVITY_SYNC, // Sync activity
        SYVEVIO_SYNC, // Sync syvevio
        ACHIEVEMENT_SYNC, // Sync Achievement
        NOTIFICATION_SYNC,
        SELECTED_COACH_CLIENT_SYNC,
        JOINED_GROUP_SYNC,
        FOOD_DEFINITION,
        COACH_CLIENTS_SYNC,
        CLUB_SYNC,
    }
}
