/*
 * Wires a JsonQrContentInteractor and a QrScannerResultHandler by hand and makes RxJava's IO
 * scheduler immediate. It then feeds a scanned JSON payload through handle and checks that the
 * diary table got the activity and that the diary was started. The repository writes to the app
 * component's SQLite database, the same one the final query reads.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.activity.sync.ActivityInstanceTable;
import app.activity.sync.ActivityRepository;
import app.activitydefinition.ActivityDefinition;
import app.activitydefinition.Difficulty2;
import app.common.domain.UserDetails;
import app.common.domain.db.activity.ActivityDataMapper;
import app.common.domain.model.activity.factory.ActivityFactory;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.database.mapper.BodyMetricDataMapper;
import app.db.activitydefinition.ActivityDefinitionRepository;
import app.db.query.TestAppDatabase;
import app.deeplink.ActivityNavigator;
import app.fitness.units.SpeedUnit;
import app.di.activity.AppComponent;
import app.qrcode.scanner.json.JsonQrContentInteractor;
import app.qrscan.handler.QrScanResultHandler;
import app.resources.ResourceRetrieverImpl;
import app.units.DistanceConverter;
import app.units.Duration;
import app.units.WeightConverter;
import app.workout.setunit.SetType;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.DiaryActivity;

/** A JSON code the QR scanner returns (result 6) is stored in the diary, which then opens. */
@RunWith(RobolectricTestRunner.class)
public class QrScannerResultHandlerTest {

    @After
    public void tearDown() {
        // Clears the IO scheduler hook so later tests get their normal scheduling again.
        RxJavaHooks.reset();
    }

    @Test
    public void scannedJsonActivitiesReachTheDiary() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The database the repository writes to and the assertion queries.
        SQLiteDatabase db = ViewUtils.getAppComponent().getSqliteDatabase();
        // With the IO scheduler immediate, work scheduled on it runs on the calling thread, so the
        // store has finished when toBlocking returns.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        JsonQrContentInteractor interactor = new JsonQrContentInteractor();
        interactor.userDetails = new UserDetails();
        interactor.userDetails.resourceRetriever = new ResourceRetrieverImpl(activity);
        interactor.userDetails.weightConverter = new WeightConverter();
        interactor.velocityUnit = SpeedUnit.KPH;
        interactor.distanceConverter = new DistanceConverter();
        // The distance converter and the activity factory share the interactor's UserDetails, so
        // all of them read one profile.
        interactor.distanceConverter.profile = interactor.userDetails;
        interactor.activityFactory = new ActivityFactory();
        interactor.activityFactory.userDetails = interactor.userDetails;
        interactor.activityRepository = new ActivityRepository();
        interactor.activityRepository.database = db;
        interactor.activityDataMapper = new ActivityDataMapper();
        interactor.syveVioDataMapper = new BodyMetricDataMapper();
        // The definition table's columns are hidden names: the definition (rowing, id 12) comes from the query's own form.
        ActivityDefinition rowing = new ActivityDefinition(12L, "Rowing", null, true, null, Type.values()[0], Difficulty2.values()[0], null,
                new ArrayList<>(), null, new ArrayList<>(), null, new ArrayList<>(), new Duration(60, TimeUnit.SECONDS), null, null,
                null, 0, false, 3f, null, false, false, false, false, false, false, null, null, false, false, SetType.values()[0],
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, null);
        // Only getActivityDefById is overridden: it emits the rowing definition through onSuccess
        // for id 12 and null for any other id.
        interactor.activityDefinitionRepository = new ActivityDefinitionRepository() {
            @Override
            public h2.Observable<ActivityDefinition> getActivityDefById(long id) {
                return new h2.i<ActivityDefinition>(subscriber -> subscriber.onSuccess(id == 12 ? rowing : null));
            }
        };
        QrScannerResultHandler handler = new QrScannerResultHandler();
        handler.navigator = new ActivityNavigator();
        // The handler and its JSON delegate share this navigator, which points at the test
        // activity, so the diary start is recorded on that activity's shadow.
        handler.navigator.activity = activity;
        handler.qrScannerJsonContentDelegate = new QrScanResultHandler();
        handler.qrScannerJsonContentDelegate.navigator = handler.navigator;
        handler.qrScannerJsonContentDelegate.jsonQrContentInteractor = interactor;

        // The payload lists one entry with act 12 and dur 600, which the query below expects as
        // actdefid 12 and duration 600.
        handler.handle(8, 6, new Intent().putExtra("extra_qr_content", "/qrcontent/json/{\"a\":[{\"act\":12,\"dur\":600}]}")).toBlocking().value();
        // Idling the main looper runs the navigation posted there before the started activity is
        // read.
        shadowOf(activity.getMainLooper()).idle();

        // Exactly one actinst row must match definition 12 with duration 600.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "actinst", "actdefid = 12 AND duration = 600"));
        assertEquals(DiaryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
