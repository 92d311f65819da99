/*
 * Tests ActivityLoader writing a band's days into the actinst table of a TestAppDatabase. loader()
 * builds the chain by hand (mapper, ActInstDao, ActivityRepository, ActivityFactory, loader). The
 * same dao is both factory.device and loader.timeout, and stored() reads entries back through it.
 * day() always produces the same date, so each load in a test targets one diary day. Each test
 * must call loader() first, because it installs the database and writes the user-id preferences.
 */
package app.device.sync;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActInstDao;
import app.activity.sync.ActivityInstanceTable;
import app.activity.sync.ActivityRepository;
import app.ble.parser.model.HealthRecordBuilder;
import app.ble.parser.model.SleepDay;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import app.units.DistanceConverter;
import device.model.DeviceModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A band's day lands in the diary as one steps entry, raised on re-sync but never lowered. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLoaderTest {

    private SQLiteDatabase db;

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    /**
     * Every built day shares the date 2024/2/15, 4.5 km, 180 kcal and 45 minutes; only the steps
     * vary. Repeated loads therefore hit the same entry.
     */
    private static SleepDay day(int steps) {
        HealthRecordBuilder builder = new HealthRecordBuilder();
        builder.year = 2024;
        builder.month = 2;
        builder.day = 15;
        builder.totalSteps = steps;
        builder.distanceKm = 4.5f;
        builder.calories = 180;
        builder.durationMinutes = 45;
        return new SleepDay(builder);
    }

    private ActivityLoader loader() {
        Context context = RuntimeEnvironment.getApplication();
        // Both keys get user 7, so rows are written and read for one user.
        BaseApplication.preferences.prefs.edit().putInt("profile.userid", 7)
                .putInt("selected_coach_client.user_id", 7).apply();
        db = TestAppDatabase.install();
        // The row inserts take their units from the app component.
        UserProfile user = new UserProfile();
        user.context = context;
        user.resourceRetriever = new ResourceRetrieverImpl(context);
        ActivityInstanceMapper mapper = new ActivityInstanceMapper();
        // Index 0 takes the first SpeedUnit constant, whichever it is.
        mapper.speedUnit = SpeedUnit.values()[0];
        mapper.distanceUnit = DistanceUnit.KM;
        mapper.weightUnit = WeightUnit.KG;
        ActInstDao dao = new ActInstDao();
        dao.mapper = mapper;
        dao.helper = user;
        ActivityRepository repository = new ActivityRepository();
        repository.store = mapper;
        ActivityFactory factory = new ActivityFactory();
        factory.originProvider = DeviceModel.DeviceType.GO;
        factory.goalProvider = user;
        factory.stepLength = SpeedUnit.values()[0];
        factory.device = dao;
        factory.distanceConverter = new DistanceConverter();
        factory.distanceUnit = DistanceUnit.KM;
        ActivityLoader loader = new ActivityLoader();
        loader.repository = repository;
        loader.activityFactory = factory;
        // The dao doubles as loader.timeout, which stored() and the sleep test query.
        loader.timeout = dao;
        loader.providerModel = DeviceModel.DeviceType.GO;
        loader.distanceUnit = DistanceUnit.KM;
        return loader;
    }

    private static ExerciseLogEntry stored(ActivityLoader loader) {
        // Reads the entry findByExternalOrigin returns for 517, "neo_health_go" and the shared
        // date; toBlocking().value() waits for the Single.
        return loader.timeout.findByExternalOrigin(517L, "neo_health_go", day(0).date).toBlocking().value();
    }

    @Test
    public void stepsAreWrittenOnceAndOnlyRaised() {
        ActivityLoader loader = loader();

        // The first load inserts the steps entry with intensity 5000.
        loader.loadSteps(day(5000)).toBlocking().value();
        assertEquals(Integer.valueOf(5000), stored(loader).intensity);

        // 8000 exceeds the stored 5000, so the entry is updated. Its 45 minutes become 45 × 60 =
        // 2700 seconds.
        loader.loadSteps(day(8000)).toBlocking().value();
        ExerciseLogEntry raised = stored(loader);
        assertEquals(Integer.valueOf(8000), raised.intensity);
        assertEquals(2700, raised.duration.totalSeconds());

        // 3000 is below the stored 8000, so intensity stays 8000. The row count of 1 shows the
        // lower value added no second entry either.
        loader.loadSteps(day(3000)).toBlocking().value();
        assertEquals(Integer.valueOf(8000), stored(loader).intensity);
        assertEquals(1, db.rawQuery("SELECT * FROM " + ActivityInstanceTable.Companion.getTableName(), null).getCount());
    }

    @Test
    public void aMilesUsersRaisedStepsKeepTheDistanceInMiles() {
        ActivityLoader loader = loader();
        // The factory keeps its own distanceUnit, so both fields are switched to miles.
        loader.distanceUnit = DistanceUnit.MILES;
        loader.activityFactory.distanceUnit = DistanceUnit.MILES;

        loader.loadSteps(day(5000)).toBlocking().value();
        // This second, higher load takes the update path, whose stored distance must remain in
        // miles.
        loader.loadSteps(day(8000)).toBlocking().value();

        // 4.5 km is about 2.80 miles.
        assertEquals(2.80f, stored(loader).sourceInfo.value, 0.01f);
    }

    @Test
    public void nightSleepJoinsTheEveningAndTheNextMorningAndIsOnlyLengthened() {
        ActivityLoader loader = loader();
        // The evening contributes 120 pm minutes and the next morning 300 am minutes: 420 minutes,
        // or 25200 seconds, in one entry.
        SleepDay evening = day(0);
        evening.sleepMinutesPm = 120;
        SleepDay nextMorning = day(0);
        nextMorning.sleepMinutesAm = 300;

        loader.loadActivities(evening, nextMorning).toBlocking().value();
        // The sleep entry is looked up under 1 | 16 | 128 = 145 and dated on the evening.
        ExerciseLogEntry sleep = loader.timeout.findByExternalOrigin(1 | 16 | 128, "neo_health_go", evening.date)
                .toBlocking().value();
        assertEquals(420 * 60, sleep.duration.totalSeconds());

        // Without the next morning only the 120 evening minutes are offered. The entry keeps its
        // 420 minutes because sleep is only lengthened.
        loader.loadActivities(evening, null).toBlocking().value();
        assertEquals(420 * 60, loader.timeout.findByExternalOrigin(1 | 16 | 128, "neo_health_go", evening.date)
                .toBlocking().value().duration.totalSeconds());
    }
}
