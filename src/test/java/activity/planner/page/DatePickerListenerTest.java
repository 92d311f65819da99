package activity.planner.page;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActInstDao;
import app.activity.sync.ActivityInstanceTable;
import app.activitydefinition.ActivityDefinition;
import app.activitydefinition.Difficulty2;
import app.analytics.event.ActivitySource;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.di.activity.AppComponent;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.planner.activity.page.ActivityPlannerPageModel;
import app.profile.store.UserDetails;
import app.resources.ResourceRetrieverImpl;
import app.ui.datepicker.DatePickerDialog;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import velrato.android.common.structure.domain.model.activity.factory.ActivityFactory;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityPlannerPagePresenter;
import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseWrapper;

/** Saving an activity for later (T5): the day picked in the planner page's date picker is the day it is stored on. */
@RunWith(RobolectricTestRunner.class)
public class DatePickerListenerTest {

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void theActivityIsStoredOnThePickedDay() {
        SQLiteDatabase db = ViewUtils.getAppComponent().getSqliteDatabase();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        BaseApplication.preferences.prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7).commit();
        UserDetails user = new UserDetails();
        user.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        user.weightConverter = new WeightConverter();
        ActivityFactory factory = new ActivityFactory();
        factory.sessionConfig = user;
        factory.setRepository = new ActInstDao();
        factory.setFactory = new CalorieCalculator();
        factory.setFactory.exerciseSetStore = new WeightConverter();
        ActivityDefinition rowing = new ActivityDefinition(12L, "Rowing", null, true, null, Type.values()[0], Difficulty2.values()[0], null,
                new ArrayList<>(), null, new ArrayList<>(), null, new ArrayList<>(), new Duration(60, TimeUnit.SECONDS), null, null,
                null, 0, false, 3f, null, false, false, false, false, false, false, null, null, false, false, SetType.values()[0],
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, null);
        ExerciseLogEntry draft = new ExerciseLogEntry(null, null, 12L, 7, 30, 0, new Duration(600, TimeUnit.SECONDS), false, 0,
                new SpeedValue(12f, SpeedUnit.KPH), new DistanceValue(2f, DistanceUnit.KM), null, null, null, null, null, 0,
                Timestamp.now(), Timestamp.now(), new ArrayList<>(), SetType.values()[0], null, null, null, null, false, "draft", true, false);
        ActivityPlannerPageModel model = new ActivityPlannerPageModel();
        model.mActivityFactory = factory;
        model.activityInfo = new ExerciseWrapper(draft, rowing);
        ActivityPlannerPageFragment page = ActivityPlannerPageFragment.Companion.createForActivity(ActivitySource.DIARY, 12, Timestamp.now());
        ActivityPlannerPagePresenter presenter = new ActivityPlannerPagePresenter();
        presenter.model = model;
        presenter.view = page;
        page.presenter = presenter;
        long inThreeDays = System.currentTimeMillis() + 3 * 86400000L;
        DatePickerDialog picker = new DatePickerDialog(RuntimeEnvironment.getApplication());
        picker.date.setTimeInMillis(inThreeDays);

        new DatePickerListener(page).onOk(picker);

        Cursor rows = db.rawQuery("SELECT user_id, timestamp FROM actinst", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals(7, rows.getInt(0));
        assertEquals(Timestamp.fromMillis(inThreeDays).startOfDay().getMillis(), Timestamp.fromMillis(rows.getLong(1)).startOfDay().getMillis());
        rows.close();
    }
}
