/*
 * Runs on each command emission and turns the collected SleepDay and SleepSummary lists into
 * repository work. For each day it builds metric records (steps, distance, kcal, active hours,
 * sleep hours) and queues sleep and steps loads. A day is paired with the next list element only
 * when that element falls on the following calendar day. Both groups of work are wrapped in
 * CountingOnSubscribe observables on the io scheduler, then combined and subscribed with
 * SyncCompleteAction.
 */
package app.device.sync;

import com.crashlytics.android.Crashlytics;

import app.syvevio.data.SyveVio;
import app.data.rx.ErrorAction;
import app.ble.parser.model.SleepDay;
import app.ble.parser.model.SleepSummary;
import app.fitness.units.Timestamp;
import app.workout.model.CountingOnSubscribe;
import h2.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ActivitySyncer implements Action1 {
    public final SyncService2 service;

    public ActivitySyncer(SyncService2 service) {
        this.service = service;
    }

    @Override
    public void call(Object o) {
        CompositeSubscription subscriptions = service.subscriptions;

        List observables = new ArrayList<>();

        List<SleepDay> activities = service.activities;
        List activityObservables = new ArrayList<>();
        List<SyveVio> metrics = new ArrayList<>();
        // Sorting puts the days in their natural order, so the neighbour check below can compare
        // each element with the one after it.
        Collections.sort(activities);

        for (int i = 0; i < activities.size(); i++) {
            SleepDay activity = activities.get(i);
            Crashlytics.log("ActivityForDay : " + activity.toString());
            // Each metric is built in its own try, so one failing value is logged and skipped
            // without dropping the day's other metrics.
            try {
                metrics.add(service.activityStore.repository.createSyveVio("steps", activity.totalSteps, activity.date, false));
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
            try {
                metrics.add(service.activityStore.repository.createSyveVio("steps_distance", activity.distanceKm, activity.date, false));
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
            try {
                metrics.add(service.activityStore.repository.createSyveVio("steps_kcal", activity.calories, activity.date, false));
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
            try {
                // Minutes become fractional hours, so 90 minutes gives 1.5.
                metrics.add(service.activityStore.repository.createSyveVio("hours_active", activity.durationMinutes / 60.0F, activity.date, false));
            } catch (Exception e) {
                Crashlytics.logException(e);
            }

            // next is kept only if its date is exactly one calendar day later. A two-day gap, or
            // being the last element, leaves it null, so no cross-day sleep is added.
            SleepDay next = null;
            int nextIndex = i + 1;
            if (nextIndex < activities.size()) {
                next = activities.get(nextIndex);
                Timestamp date = activity.date;
                Calendar calendar = date.toCalendar(date);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                Timestamp timestamp = Timestamp.fromMillis(calendar.getTimeInMillis());
                if (!timestamp.isSameDay(next.date)) {
                    next = null;
                }
            }
            try {
                SyveVio metric = service.activityStore.toSleepHours(activity, next);
                metrics.add(metric);
            } catch (Exception e) {}
            // Passing next as the before argument adds the following day's AM sleep to this day's
            // PM sleep.
            activityObservables.add(service.activityLoader.loadActivities(activity, next));
            if (activity.totalSteps > 0) {
                activityObservables.add(service.activityLoader.loadSteps(activity));
            }
        }
        // Metrics from all days are saved in one batch after the loop, as the last item of the
        // first group.
        activityObservables.add(service.userStore.saveAll(metrics));
        Observable<Integer> source1 = new Observable(new CountingOnSubscribe<>(activityObservables));
        observables.add(source1.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()));

        List<SleepSummary> detailedActivities = service.detailedActivities;
        List detailedActivityObservables = new ArrayList<>();

        Collections.sort(detailedActivities);

        for (int i = 0; i < detailedActivities.size(); i++) {
            SleepSummary activity = detailedActivities.get(i);

            Crashlytics.log("DetailedActivityForDay : " + activity.toString());

            SleepSummary next = null;
            int nextIndex = i + 1;
            if (nextIndex < detailedActivities.size()) {
                next = detailedActivities.get(nextIndex);
                Timestamp date = activity.date;
                Calendar calendar = date.toCalendar(date);
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                Timestamp timestamp = Timestamp.fromMillis(calendar.getTimeInMillis());
                if (!timestamp.isSameDay(next.date)) {
                    next = null;
                }
            }

            try {
                SyveVio metric = service.dataStore.toSleepHours(activity, next);
                // Detailed sleep metrics are saved one per day rather than in a batch.
                detailedActivityObservables.add(service.userStore.saveAll(Collections.singletonList(metric)));
            } catch (Exception e) {}
            detailedActivityObservables.add(service.activityLoader.loadDetailedActivities(activity, next));
        }
        Observable<Integer> source = new Observable(new CountingOnSubscribe<>(detailedActivityObservables));
        observables.add(
                source.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io()));

        // Both groups become one combined observable, whose emission reaches SyncCompleteAction.
        // Its subscription goes into the service's composite, so it is cancelled when the service
        // unsubscribes.
        rx.Single<Integer> allActivities =
                new Observable(new CountingOnSubscribe<>(observables))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
        subscriptions.add(allActivities
                .subscribe(
                        new SyncCompleteAction(service),
                        new ErrorAction()
                ));
    }
}
