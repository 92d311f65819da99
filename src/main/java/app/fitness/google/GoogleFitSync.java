/*
 * Syncs Google Fit history into the exercise log, one calendar day at a time, from the last sync
 * day up to the end of today. No day is read more than 30 days before the end of today.
 * storeDataForRange stores the history client in a field and queues one read per day through
 * storeDataForDay and buildActivityRequestForDay. Each day's result goes to DayActivitiesFunc,
 * which is given this instance and the day. syncActivities turns successful reads into entries
 * through mapBucketsToActivities and applyOrder, pushes them, then records the sync time. A failed
 * read disables Fit instead.
 */
package app.fitness.google;

import android.Manifest;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActInstDao;
import app.activity.sync.ActivityRepository;
import app.fitness.sync.ActivityBucketConverter;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.permission.PermissionChecker;
import app.profile.store.UserProfile;
import app.units.Duration;
import app.workout.model.DataUtils;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.HistoryClient;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import rx.Single;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousSingle;

import y1.f.a.b.i.d.m;
import y1.f.a.b.k.h.y0;

/**
 * Apart from historyClient, the code here never assigns its collaborators, so every public field
 * must be set before any method runs.
 */
public final class GoogleFitSync {

    public PermissionChecker permissionChecker;

    /**
     * Used only by applyOrder to count the user's existing entries.
     */
    public ActInstDao activityRepository;

    public UserProfile userDetails;

    public app.fitness.sync.GoogleFitSync googleFit;

    public FitClient googleFitClient;

    public ActivityBucketConverter googleFitActivityMapper;

    /**
     * Used by syncActivities to sync the day's range first, and afterwards to push the mapped
     * entries.
     */
    public ActivityRepository activityDataMapper;

    /**
     * Overwritten on each run of storeDataForRange that obtains a client.
     */
    public HistoryClient historyClient;

    /** Do the actual sync for a date range */
    public Single<Number> storeDataForRange() {
        if (googleFit.isConnectionEnabled()) {
            final HistoryClient historyClient = googleFitClient.getHistoryClient();

            if (historyClient != null) {
                this.historyClient = historyClient;
                // A stored time of zero or less counts as never synced, so only today gets
                // fetched.
                Timestamp lastSync = googleFit.getCredentials();
                if (lastSync.getMillis() <= 0L) {
                    lastSync = Timestamp.now();
                }
                Timestamp end = Timestamp.now().endOfDay();
                // For example, a last sync 45 days ago is clamped to start 30 days before the end
                // of today.
                Timestamp startInMaxRange = getStartInMaxRange(lastSync, end);
                Timestamp day = startInMaxRange.startOfDay();

                List<Single<Unit>> dayRequests = new ArrayList<>();

                Timestamp endOfToday = end.endOfDay();

                //Store the data of each requested day
                do {
                    dayRequests.add(storeDataForDay(historyClient, day));
                    // Re-normalizing keeps each request aligned to the beginning of a day after
                    // the Calendar addition.
                    day = addOneDay(day).startOfDay();
                } while (day.getMillis() < endOfToday.getMillis());

                // The combined per-day results are replaced by the constant 0, so a successful run
                // always reports 0.
                Single<Number> steps = ViewUtils.combine((List) dayRequests)
                    .b(new Func1() {
                        @Override
                        public Object call(Object o) {
                            return 0;
                        }
                    });
                return steps;
            } else {
                // With no history client, the connection is disabled and the method falls through
                // to return 0 without any reads.
                Crashlytics.log("Google Fit Activity History client - user account not authorized for scopes");
                googleFit.disableConnection();
            }
        }
        return ScalarSynchronousSingle.create(0);
    }

    /**
     * Converts each bucket and drops those the mapper returns null for. Steps from walking-coded
     * buckets are then added onto the first walking entry's intensity. For example, an intensity
     * of 1000 plus walking buckets of 200 and 300 steps becomes 1500. Every bucket is also logged,
     * which does not change the result.
     */
    public List<ExerciseLogEntry> mapBucketsToActivities(List<Bucket> buckets) {
        List<ExerciseLogEntry> activities = new ArrayList<>();

        for (Bucket bucket : buckets) {
            ExerciseLogEntry activity = googleFitActivityMapper.convertBucket(bucket);
            if (activity != null) {
                activities.add(activity);
            }
        }

        ExerciseLogEntry walkActivity = null;
        for (ExerciseLogEntry activity : activities) {
            // The entry's timestamp field is compared with the walking definition id, and only the
            // first match is adjusted.
            if (activity.timestamp == ActivityBucketConverter.ActivityType.ACTIVITY_WALKING.getVirtuagymActDefId()) {
                walkActivity = activity;
                break;
            }
        }

        if (walkActivity != null) {
            int extraSteps = 0;
            for (Bucket bucket : buckets) {
                int steps = 0;
                boolean isWalking = false;
                for (DataSet dataSet : bucket.j) {
                    // Within a summary set, only the last data point decides isWalking. Codes 0, 3
                    // and 4 count as walking.
                    if ("com.google.activity.summary".equals(dataSet.g.f.f)) {
                        for (DataPoint dp : dataSet.l()) {
                            int code = dp.a(Field.FIELD_ACTIVITY).m();
                            Integer[] codesWalking = new Integer[]{0, 3, 4};
                            isWalking = ArraysKt.asList(codesWalking).contains(code);
                        }
                        // A summary set is never also read for steps.
                        continue;
                    }

                    if ("com.google.step_count.delta".equals(dataSet.g.f.f)) {
                        for (DataPoint dp : dataSet.l()) {
                            Value dataValue =
                                dp.a(Field.FIELD_STEPS);
                            // A missing step value counts as 0. When several points exist, only
                            // the last one is kept.
                            steps = dataValue != null ? dataValue.m() : 0;
                        }
                    }
                }
                // The flags reset for each bucket, so a bucket's steps are added only when that
                // same bucket is coded as walking.
                if (isWalking) {
                    extraSteps += steps;
                }
            }


            // A null intensity is treated as 0 both in the sum and in the log lines.
            int walkingSteps =
                (walkActivity.intensity != null ? walkActivity.intensity : 0) + extraSteps;

            Crashlytics.log(
                "Old steps : " + (walkActivity.intensity != null ? walkActivity.intensity : 0));
            Crashlytics.log("Extra steps " + extraSteps);
            Crashlytics.log("New steps " + walkingSteps);

            walkActivity.setIntensity(walkingSteps);
        }


        // Diagnostic pass only. It reads the buckets again but leaves activities untouched.
        for (Bucket bucket : buckets) {
            Crashlytics.log("______________New bucket_______________");
            Crashlytics.log("\tActivity: " + y0.a(bucket.i));

            for (DataSet dataSet : bucket.j) {
                Crashlytics.log("\t___________");
                Crashlytics.log("\tData type: " + dataSet.g.f.f);
                SimpleDateFormat formatter =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault());
                if (dataSet.l().isEmpty()) {
                    Crashlytics.log("\tNo data points");
                } else {
                    for (DataPoint dp : dataSet.l()) {
                        Crashlytics.log("\tData point:");
                        Crashlytics.log("\t\tType: " + dp.f.f.f);
                        Crashlytics.log("\t\tStart: " + formatter.format(dp.a(TimeUnit.MILLISECONDS)));
                        // The end time is held in nanoseconds and converted to milliseconds before
                        // formatting.
                        Crashlytics.log(
                            "\t\tEnd: " + formatter.format(
                                TimeUnit.MILLISECONDS.convert(dp.g, TimeUnit.NANOSECONDS)));
                        for (Field field : dp.f.f.g) {
                            String value = String.valueOf(dp.a(field));

                            // A numeric activity code is annotated with the first enum name whose
                            // Google Fit id matches. A non-numeric value gets no annotation,
                            // because toIntOrNull returns null.
                            if ("activity".equals(field.f)) {
                                for (ActivityBucketConverter.ActivityType type : ActivityBucketConverter.ActivityType.values()) {
                                    Integer code = StringsKt.toIntOrNull(value);
                                    if (code != null && type.getGoogleFitId() == code) {
                                        value += " (" + type.name() + ')';
                                        break;
                                    }
                                }
                            }

                            // The duration text is parsed as milliseconds. Long.parseLong throws
                            // NumberFormatException when the text is not a whole number.
                            if ("duration".equals(field.f)) {
                                Duration duration =
                                    new Duration(Long.parseLong(value), TimeUnit.MILLISECONDS);
                                value = duration.minutes + "m" + duration.seconds + "s";
                            }
                            Crashlytics
                                .log("\t\tField: " + field.f + " Value: " + value);
                        }
                    }
                }

            }
            Crashlytics.log("_____________________________");
        }

        return activities;
    }

    /**
     * On success, the day's range is synced first. The buckets are then mapped and ordered,
     * pushed, and the last sync time is set to now. Each step runs only after the previous one
     * emits. On failure, logging the status and disabling both Fit and the connection happen
     * inside map, so they run only when the returned Single is subscribed.
     */
    public Single<Unit> syncActivities(Timestamp day,
        final ReadResult result) {
        if (result.status.isSuccess()) {
            Single<Unit> createActivitiesSingle = activityDataMapper.syncBetween(day.startOfDay(),
                day.endOfDay())
                .a(new Func1() {
                    @Override
                    public Object call(Object integer) {
                        return applyOrder(mapBucketsToActivities(result.buckets));
                    }
                })
                .a(new Func1() {
                    @Override
                    public Object call(Object o) {
                        return activityDataMapper.pushActivities((List<ExerciseLogEntry>) o);
                    }
                })
                .b(new Func1() {
                    @Override
                    public Object call(Object o) {
                        getGoogleFit().setLastSync(Timestamp.now());
                        return Unit.INSTANCE;
                    }
                });

            return createActivitiesSingle;
        } else {
            return ScalarSynchronousSingle.create(0)
                .map(new Func1() {
                    @Override
                    public Object call(Object integer) {
                        DataUtils.logError(
                            "Google Fit activity sync error : " + result.getStatus());
                        googleFitClient.disableFit();
                        getGoogleFit().disableConnection();
                        return Unit.INSTANCE;
                    }
                });
        }
    }

    /**
     * Gives the entries consecutive order values starting at the count of the user's existing
     * entries from the first entry's start date. For example, a count of 5 and three entries gives
     * 5, 6 and 7. Kotlin's first throws NoSuchElementException on an empty list, so the list must
     * not be empty.
     */
    public Single<List<ExerciseLogEntry>> applyOrder(
        final List<ExerciseLogEntry> activities) {
        ExerciseLogEntry firstDefinition = CollectionsKt.first(activities);
        if (firstDefinition != null && firstDefinition.startDate != null) {
            return activityRepository
                .countInInterval(Long.valueOf(userDetails.getActiveUserId()), firstDefinition.startDate)
                .b(new Func1() {
                    @Override
                    public Object call(Object temp) {
                        int order = (int) temp;

                        for (ExerciseLogEntry exerciseLogEntry : activities) {
                            exerciseLogEntry.minimumCount = (Integer) order;
                            // The state is refreshed right after minimumCount changes for each
                            // entry.
                            exerciseLogEntry.refreshState();
                            order++;
                        }
                        return activities;
                    }
                });
        } else {
            // Without a start date, the entries pass through unordered.
            return ScalarSynchronousSingle.create(activities);
        }
    }

    /**
     * Works from the start of the last sync day. More than 30 days before end moves the start to
     * 30 days before end, at the start of that day. Exactly 30 days is kept unchanged.
     */
    private Timestamp getStartInMaxRange(Timestamp lastSync, Timestamp end) {
        Timestamp start = Timestamp.fromMillis(lastSync.startOfDay().getMillis());

        long maxRange = 30;
        if (start.daysBetween(end) > maxRange) {
            Calendar fetchStart = end.toCalendar(end);
            fetchStart.add(Calendar.DAY_OF_YEAR, -(int) maxRange);
            start = Timestamp.fromMillis(fetchStart.getTimeInMillis()).startOfDay();
        }
        return start;
    }

    /**
     * Builds the day's request, executes it, and passes the result to DayActivitiesFunc along with
     * this instance and the day.
     */
    private Single<Unit> storeDataForDay(HistoryClient historyClient, final Timestamp day) {

        Single<Unit> todaysSteps = googleFitClient.executeReadRequest(historyClient,
            buildActivityRequestForDay(day))
            .flatMap(new DayActivitiesFunc(this, day));

        return todaysSteps;
    }

    /** Creates Google Fit read request including data sources for all the granularity required */
    private DataReadRequest buildActivityRequestForDay(Timestamp day) {
        //Request data sources
        DataReadRequest.Builder configurationBuilder = new DataReadRequest.Builder();

        // The first aggregate pair is requested only when coarse location permission is granted.
        if (permissionChecker.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            configurationBuilder.a(DataType.r, DataType.E);
        }

        DataSource.Builder activitySourceBuilder = new DataSource.Builder();
        activitySourceBuilder.a = DataType.j;
        activitySourceBuilder.b = 1;
        // This check is passed a constant true, so it always succeeds.
        Preconditions.checkArgument(true, "Must specify a valid stream name");
        activitySourceBuilder.f = "estimated_steps";
        activitySourceBuilder.e = m.b("com.google.android.gms");
        DataSource activityDataSource = activitySourceBuilder.a();

        // Aggregate the derived estimated_steps data source
        DataType aggregateType = DataType.D;
        // These checks repeat the builder's own rules before adding to its list directly. A source
        // already in the detailed list throws IllegalStateException. An input type whose
        // aggregates do not include the output throws IllegalArgumentException.
        Preconditions.checkNotNull((Object) activityDataSource, (Object) "Attempting to add a null data source");
        Preconditions.checkState(!configurationBuilder.b.contains(activityDataSource),
            "Cannot add the same data source for aggregated and detailed");
        DataType inputType = activityDataSource.f;
        List<DataType> outputTypes = DataType.a(inputType);
        Preconditions.checkArgument(!outputTypes.isEmpty(), "Unsupported input data type specified for aggregation: %s",
            new Object[]{inputType});
        Preconditions.checkArgument(outputTypes.contains(aggregateType), "Invalid output aggregate data type specified: %s -> %s",
            new Object[]{inputType, aggregateType});
        // A duplicate is skipped rather than added twice.
        if (!configurationBuilder.d.contains(activityDataSource)) {
            configurationBuilder.d.add(activityDataSource);
        }
        configurationBuilder.a(DataType.m, DataType.F);
        configurationBuilder.a(DataType.k, DataType.A);

        //Bucket by activity segments of minimum 1 second
        TimeUnit bucketUnit = TimeUnit.SECONDS;
        // Fails with IllegalArgumentException if a bucketing strategy was already set. It then
        // sets strategy 3 with a minimum of 1000 ms.
        Preconditions.checkArgument(configurationBuilder.j == 0, "Bucketing strategy already set to %s",
            new Object[]{configurationBuilder.j});
        Preconditions.checkArgument(true, "Must specify a valid minimum duration for an activity segment: %d",
            new Object[]{1});
        configurationBuilder.j = 3;
        configurationBuilder.k = bucketUnit.toMillis(1);

        long startMillis = day.startOfDay().getMillis();
        long endMillis = day.endOfDay().getMillis();
        TimeUnit rangeUnit = TimeUnit.MILLISECONDS;
        // toMillis on a millisecond value returns it unchanged, so the range covers the start to
        // the end of the given day.
        configurationBuilder.f = rangeUnit.toMillis(startMillis);
        configurationBuilder.g = rangeUnit.toMillis(endMillis);

        DataReadRequest readRequest = configurationBuilder.a();

        return readRequest;
    }

    /**
     * Adding through Calendar rolls over month and year ends, for example from December 31 to
     * January 1.
     */
    private Timestamp addOneDay(Timestamp day) {
        Calendar oneDayAdded = day.toCalendar(day);
        oneDayAdded.add(Calendar.DAY_OF_YEAR, 1);
        return Timestamp.fromMillis(oneDayAdded.getTimeInMillis());
    }

    /**
     * Read by the syncActivities callbacks to update or disable the sync state.
     */
    public app.fitness.sync.GoogleFitSync getGoogleFit() {
        return googleFit;
    }
}
