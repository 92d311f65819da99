package app.activity.detail.page.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.detail.page.presenter.ActivityInfoSubscriber;
import app.activity.rest.update.DependencyFactory;
import app.activitydefinition.ActivityDefinition;
import club.rendalia.ClubDataSource;
import club.rendalia.ClubRepository;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.di.activity.AppComponent;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.units.Duration;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.profile.store.UserDetails;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;
import app.workout.setunit.SetType;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.ui.activity.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity;
import workout.exercise.ExerciseWrapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The detail screen shows the activity its page loads; a pro activity's video is locked for a user without pro. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailPageFragmentTest {

    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
        db.close();
    }

    @Test
    public void showsTheLoadedActivityAndLocksItsProVideo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication.preferences = BaseApplication.AppPreferences = new AppPreferences(context.getSharedPreferences("detail_page_test", 0), "");
        app.server.ServerUrls urls = new app.server.ServerUrls();
        urls.resources = new app.resources.ResourceRetrieverImpl(context);
        UserDetails user = new UserDetails();
        user.context = context;
        TestAppDatabase.install(db);
        AppComponent app = (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == SQLiteDatabase.class) return db;
                    if (type == Context.class) return context;
                    if (type == app.server.ServerUrls.class) return urls;
                    if (type == SpeedUnit.class) return SpeedUnit.KPH;
                    if (type == DistanceUnit.class) return DistanceUnit.KM;
                    if (type == WeightUnit.class) return WeightUnit.KG;
                    if (type == Colored.class) return (Colored) () -> 0xFF2196F3;
                    if (type.isInstance(user)) return user;
                    if (type == ClubDataSource.class) return new ClubRepository();
                    if (type.isAssignableFrom(app.resources.ResourceRetrieverImpl.class)) return new app.resources.ResourceRetrieverImpl(context);
                    return null;
                });
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ComponentProvider.class}, (proxy, method, args) -> method.getName().equals("viewComponent")
                        ? DependencyFactory.createViewComponent((View) args[0]) : app));
        ActivityDefinition plank = new ActivityDefinition(42L, "Plank", null, true, null, Type.STRENGTH, null, null, null, null,
                null, null, null, null, "plank.mp4", null, null, 0, false, 3f, null, true, false, false, false, false, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null);
        ExerciseLogEntry entry = new ExerciseLogEntry(null, null, 42L, 10, 0, null, new Duration(60, TimeUnit.SECONDS), false, 0,
                new SpeedValue(0f, SpeedUnit.KPH), new DistanceValue(0f, DistanceUnit.KM), null, null, null, null, null, 1, null,
                Timestamp.now(), new ArrayList<>(), SetType.REPS, "Plank", null, null, null, false, null, false, false);

        Intent intent = ActivityDetailActivity.companion.createIntent(context, 7L, 42L, false, false);
        ActivityDetailActivity screen = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        ActivityDetailPageFragment page = (ActivityDetailPageFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The page's load hands the stored activity to its subscriber.
        new ActivityInfoSubscriber(page.mMetadataPresenter).call(new ExerciseWrapper(entry, plank));
        shadowOf(Looper.getMainLooper()).idle();

        ActivityMetadataView metadata = screen.findViewById(ViewIds.activity_metadata);

        assertEquals("Plank", metadata.activityInfo.details.name);
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.pro_only).getVisibility());
    }
}
