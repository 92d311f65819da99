/*
 * Loads an activity for the detail screen from JSON in the launching intent and feeds it to the
 * cardio loaders. loadActivity looks the activity up through the retrieve interactor by timestamp
 * and local id; on success it schedules the activity on loader and publishes it to activityLoader.
 * restoreActivity caches the activity in metadataStore, saves its exercise, and once the save
 * reports on the main thread, schedules it for statisticsLoader. Delayed work goes through one
 * lazily created Handler. destroy sets a flag and clears that Handler, so late callbacks return
 * early and pending posts never run. Every subscription is collected in subscriptions.
 */
package app.activity.detail.presenter;

import android.content.Intent;
import android.os.Handler;

import activity.player.strength.ActivityPlayerBus;
import app.activity.cardio.presenter.ActivityDataPresenter;
import app.activity.detail.model.ActivityStore;
import app.activity.detail.view.ActivityDetailView;
import app.player.model.ActivityPlayerRetrieveInteractor;
import app.data.rx.ErrorAction;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.presentation.base.Presenter;
import app.analytics.AnalyticsTracker;
import workout.exercise.ExerciseWrapper;

import com.google.gson.Gson;

public class ActivityDetailsPresenter implements Presenter<ActivityDetailView> {

    public ActivityDetailView view;
    public AnalyticsTracker analytics;
    public ActivityPlayerRetrieveInteractor activityStore;
    public ActivityDataPresenter activityLoader;
    public ActivityPlayerBus loader;
    public ActivityStore metadataStore;
    public ActivityPlayerBus statisticsLoader;
    public CompositeSubscription subscriptions = new CompositeSubscription();
    private Handler handler;
    /**
     * Rx callbacks read this flag and return early once it is set. volatile makes the write in
     * destroy visible to whichever thread runs them.
     */
    private volatile boolean destroyed;

    /**
     * Created on first use, so it binds to the Looper of the first calling thread; the no-argument
     * Handler constructor throws if that thread has no Looper.
     */
    private Handler handler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    public void loadActivity(final Intent intent) {
        String json = intent.getStringExtra("extra_activity_info_json");

        // Gson returns null for null json, so a missing extra makes the activity.exercise access
        // below throw.
        final ExerciseWrapper activity = new Gson().fromJson(json, ExerciseWrapper.class);

        // The loaded result is ignored; the callback uses only the activity parsed from the
        // intent.
        rx.functions.Action1 onActivitiesLoaded = new rx.functions.Action1() {
            @Override
            public void call(Object page) {
                // Once destroy has run, the callback skips both publishing steps.
                if (destroyed) {
                    return;
                }
                showActivity(activity);
                activityLoader.publishActivityInfo(activity);
            }
        };

        // Looks up a single item keyed by the exercise timestamp and the details' local id. Errors
        // go to ErrorAction, and the success callback is not run.
        Subscription subscription = activityStore.findActivities(java.util.Collections.singletonList(new app.player.model.ActivityPlayerItem(activity.exercise.timestamp, activity.details.localId)))
                .a(onActivitiesLoaded, new ErrorAction());

        subscriptions.add(subscription);
    }

    public void restoreActivity(Intent mContentIntent) {
        String json = mContentIntent.getStringExtra("extra_activity_info_json");

        final ExerciseWrapper activity = new Gson().fromJson(json, ExerciseWrapper.class);
        // The helper keeps this presenter and the parsed activity, so its callback can check
        // destroyed and post through the same Handler.
        rx.functions.Action1 onActivityRestored = new ComponentBuilderHelper(this, activity);

        // Cached before the save starts, so metadataStore holds the activity even if saving fails.
        metadataStore.activityInfo = activity;
        // Observing on the main thread means the helper's handler() call runs there; if it is the
        // first call, the Handler binds to the main Looper.
        Subscription subscription = metadataStore.metadata.saveActivity(activity.exercise)
                .a(AndroidSchedulers.mainThread())
                .a(onActivityRestored, new ErrorAction());

        subscriptions.add(subscription);
    }

    public final void showActivity(final ExerciseWrapper activity) {
        Handler handler = handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Publishing is delayed by 200 ms, and destroy removes it if still pending.
                loader.publishCardio(activity);
            }
        }, 200L);
    }

    /**
     * The flag is set before callbacks are cleared, so an Rx result arriving afterwards returns
     * early instead of posting again.
     */
    public void destroy() {
        destroyed = true;
        if (handler != null) {
            // Passing null removes every callback and message posted to this Handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /** Once the restored activity is saved, hands it to the statistics loader after a short delay. */
    public static class ComponentBuilderHelper implements rx.functions.Action1 {

        /**
         * Read by ActivityLoadRunnable when the delayed post fires.
         */
        public final ActivityDetailsPresenter presenter;
        public final ExerciseWrapper activityInfo;

        public ComponentBuilderHelper(ActivityDetailsPresenter presenter, ExerciseWrapper activityInfo) {
            this.presenter = presenter;
            this.activityInfo = activityInfo;
        }

        @Override
        public void call(Object result) {
            // Returns before posting if destroy has already run.
            if (presenter.destroyed) {
                return;
            }
            Handler handler = presenter.handler();
            // Uses the same 200 ms delay as showActivity, and goes through the shared Handler so
            // destroy can cancel it.
            handler.postDelayed(new ActivityLoadRunnable(this), 200L);
        }
    }
}
