/*
 * Tests JsonQrContentInteractor, which turns scanned QR JSON, parsed by LoganSquare into
 * QrContentJsonModel, into ExerciseLogEntry objects and diary rows. setUp stores user id 7 and
 * wires one UserDetails into the interactor, the distance converter and the activity factory, with
 * speed in KPH. The first two tests call mapToActivity directly and check units, speed and sets.
 * The third installs a test database and makes the io scheduler run immediately. It substitutes
 * the definition repository, runs handleJsonQrContent to a blocking result and then reads the
 * stored row.
 */
package app.qrcode.scanner.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.activity.sync.ActivityRepository;
import app.common.domain.db.activity.ActivityDataMapper;
import app.database.mapper.BodyMetricDataMapper;
import app.db.activitydefinition.ActivityDefinitionRepository;
import app.activitydefinition.ActivityDefinition;
import app.activitydefinition.Difficulty2;
import app.units.Duration;
import app.workout.setunit.SetType;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import app.db.query.TestAppDatabase;
import app.fitness.units.Timestamp;
import app.qrscan.result.QrJsonScanResult;

import app.activity.exerciselog.ExerciseLogEntry;
import app.common.domain.UserDetails;
import app.common.domain.model.activity.factory.ActivityFactory;
import app.core.BaseApplication;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.resources.ResourceRetrieverImpl;
import app.units.DistanceConverter;
import app.units.WeightConverter;
import app.workout.setunit.SetType;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import velrato.android.virtuagym.structure.presentation.screen.scanner.model.QrContentJsonModel;

/** A scanned activity becomes a done diary entry in the user's (metric) units. */
@RunWith(RobolectricTestRunner.class)
public class JsonQrContentInteractorTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets a fresh interactor.
     */
    private final JsonQrContentInteractor interactor = new JsonQrContentInteractor();

    @Before
    public void setUp() {
        // commit() writes synchronously, so both ids are readable before the interactor runs; the
        // stored row's user_id is later expected to be this 7.
        BaseApplication.preferences.prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7).commit();
        UserDetails user = new UserDetails();
        user.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        user.weightConverter = new WeightConverter();
        interactor.userDetails = user;
        interactor.velocityUnit = SpeedUnit.KPH;
        interactor.distanceConverter = new DistanceConverter();
        // The converter and the factory share the same UserDetails, so all of them see the same
        // weight converter.
        interactor.distanceConverter.profile = user;
        interactor.activityFactory = new ActivityFactory();
        interactor.activityFactory.userDetails = user;
    }

    @Test
    public void mapsScannedActivityToUserUnits() throws Exception {
        // One activity: definition 12, 1800 s, 150 kcal, 5 mi, two sets of 10 and 8 reps, and a
        // single weight of 22 lbs.
        QrContentJsonModel json = LoganSquare.parse("{\"a\":[{\"act\":12,\"dur\":1800,\"kcal\":150,\"dis\":5,\"dis_u\":\"mi\","
                + "\"reps\":[10,8],\"wgt\":[22],\"wgt_u\":\"lbs\",\"tb\":1}]}", QrContentJsonModel.class);

        // The third argument, 3, comes back as minimumCount.
        ExerciseLogEntry activity = interactor.mapToActivity(json.activities.get(0), null, 3);

        assertEquals(12L, activity.timestamp);
        assertEquals(3, activity.minimumCount);
        assertEquals(150, activity.energy.value);
        assertEquals(1800, activity.duration.totalSeconds());
        // The 5 miles are expected as 8.0 in the entry's distance.
        assertEquals(8.0f, activity.sourceInfo.value, 0.001f);
        // 8 km over 1800 s, which is half an hour, gives a speed of 16 km/h.
        assertEquals(16.0f, activity.source.value, 0.001f);
        assertEquals(SetType.SECONDS, activity.unit);
        assertEquals(2, activity.setEntries.size());
        assertEquals(10, activity.setEntries.get(0).value);
        assertEquals(WeightUnit.KG, activity.setEntries.get(0).weight.getUnit());
        // 22 lbs × 0.4536 ≈ 9.98 kg; the 0.05 tolerance absorbs rounding in the converter.
        assertEquals(9.98f, activity.setEntries.get(0).weight.getValue(), 0.05f);
        // The wgt array has one value, so the second set gets no weight and reads 0.
        assertEquals(0f, activity.setEntries.get(1).weight.getValue(), 0.01f);
    }

    @Test
    public void scannedMilesWithoutDurationAreStoredInKilometresWithNoSpeed() throws Exception {
        QrContentJsonModel json = LoganSquare.parse("{\"a\":[{\"act\":12,\"dis\":5,\"dis_u\":\"mi\"}]}", QrContentJsonModel.class);

        ExerciseLogEntry activity = interactor.mapToActivity(json.activities.get(0), null, 3);

        // Without dur the distance is still converted, 5 mi to 8.0 km.
        assertEquals(8.0f, activity.sourceInfo.value, 0.001f);
        assertEquals(DistanceUnit.KM, activity.sourceInfo.unit);
        // With no duration, speed is 0 rather than a division by zero.
        assertEquals(0f, activity.source.value, 0.001f);
    }

    @Test
    public void storesScannedActivitiesInTheDiary() throws Exception {
        // Installs the test database; uninstall runs in the finally block so later tests start
        // without it.
        SQLiteDatabase db = TestAppDatabase.install();
        long now = Timestamp.now().getMillis();
        // A diary row with ord 4 already exists, so the scanned row must be placed after it, as
        // the ord > 4 check shows.
        db.execSQL("INSERT INTO actinst (actdefid, user_id, ord, timestamp, modified, set_type, linked_to_next_in_order) VALUES (5, 7, 4, ?, 0, 0, 0)", new Object[]{now});
        // The immediate scheduler runs repository work on the calling thread, so the rows exist
        // once toBlocking() returns; the hook is reset in the finally block.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        interactor.activityRepository = new ActivityRepository();
        interactor.activityRepository.database = db;
        // The definition table's create statement and mapper hold blank (hidden) column names, so
        // the stored definition (rowing, id 12) comes from the query's own form instead.
        ActivityDefinition rowing = new ActivityDefinition(12L, "Rowing", null, true, null, Type.values()[0], Difficulty2.values()[0], null,
                new ArrayList<>(), null, new ArrayList<>(), null, new ArrayList<>(), new Duration(60, TimeUnit.SECONDS), null, null,
                null, 0, false, 3f, null, false, false, false, false, false, false, null, null, false, false, SetType.values()[0],
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, null);
        // Only id 12 resolves to a definition; any other id, such as 99, gets null.
        interactor.activityDefinitionRepository = new ActivityDefinitionRepository() {
            @Override
            public h2.Observable<ActivityDefinition> getActivityDefById(long id) {
                return new h2.i<ActivityDefinition>(subscriber -> subscriber.onSuccess(id == 12 ? rowing : null));
            }
        };
        interactor.activityDataMapper = new ActivityDataMapper();
        interactor.syveVioDataMapper = new BodyMetricDataMapper();
        // Three entries: definition 12 with 600 s, unknown definition 99, and one with no act
        // field.
        QrContentJsonModel json = LoganSquare.parse("{\"a\":[{\"act\":12,\"dur\":600},{\"act\":99},{\"dur\":60}]}", QrContentJsonModel.class);

        try {
            // handleJsonQrContent returns a single value, and toBlocking().value() waits for it.
            QrJsonScanResult result = interactor.handleJsonQrContent(json).toBlocking().value();

            // This mixed input, with one storable entry of three, is expected to give errorCode 1.
            assertEquals(1, result.errorCode);
            // Only the row for definition 12 is checked: the user from preferences, a later order,
            // the scanned 600 s and done set to 1.
            Cursor row = db.rawQuery("SELECT user_id, ord, duration, done FROM actinst WHERE actdefid = 12", null);
            assertTrue(row.moveToFirst());
            assertEquals(7, row.getInt(0));
            assertTrue(row.getInt(1) > 4);
            assertEquals(600, row.getInt(2));
            assertEquals(1, row.getInt(3));
            row.close();
        } finally {
            // Restores the default schedulers and removes the test database even when an assertion
            // fails.
            RxJavaHooks.reset();
            TestAppDatabase.uninstall();
        }
    }
}
