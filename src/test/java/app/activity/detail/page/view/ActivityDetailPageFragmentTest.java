package app.activity.detail.page.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.sync.ActivityInstanceTable;
import app.activity.rest.update.DependencyFactory;
import app.activitydefinition.ActivityDefinition;
import app.activitydefinition.ActivityDefinitionMapper;
import app.activitydefinition.Difficulty2;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.db.activityinstruction.ActivityInstructionTable;
import club.rendalia.ClubDataSource;
import club.rendalia.ClubRepository;
import app.core.AppPreferences;
import app.core.BaseApplication;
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

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/** The detail screen of a stored activity shows it; a pro activity's video is locked for a user without pro. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailPageFragmentTest {

    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void tearDown() {
        db.close();
    }

    /** Opens the detail screen of a stored plank (a pro activity or not) once its page has loaded it. */
    private ActivityDetailActivity open(boolean pro) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication.preferences = BaseApplication.AppPreferences = new AppPreferences(context.getSharedPreferences("detail_page_test", 0), "");
        app.server.ServerUrls urls = new app.server.ServerUrls();
        urls.resources = new app.resources.ResourceRetrieverImpl(context);
        UserDetails user = new UserDetails();
        user.context = context;
        new ActivityInstanceTable().create(db);
        new ActivityDefinitionTable().create(db);
        new ActivityInstructionTable().create(db);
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
        ActivityDefinition plank = new ActivityDefinition(42L, "Plank", null, true, null, Type.STRENGTH, Difficulty2.NOVICE, null,
                new ArrayList<>(), null, new ArrayList<>(), null, new ArrayList<>(), new Duration(60, TimeUnit.SECONDS), "plank.mp4", null,
                null, 0, false, 3f, null, pro, false, false, false, false, false, null, null, false, false, SetType.REPS,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, null);
        ExerciseLogEntry entry = new ExerciseLogEntry(null, null, 42L, 10, 0, null, new Duration(60, TimeUnit.SECONDS), false, 0,
                new SpeedValue(0f, SpeedUnit.KPH), new DistanceValue(0f, DistanceUnit.KM), null, null, null, null, null, 1, null,
                Timestamp.now(), new ArrayList<>(), SetType.REPS, "Plank", null, null, null, false, null, false, false);
        db.insert(ActivityDefinitionTable.INSTANCE.getTableName(), null, new ActivityDefinitionMapper().toContentValues(plank));
        ActivityInstanceMapper mapper = new ActivityInstanceMapper();
        mapper.weightUnit = WeightUnit.KG;
        long localId = db.insert(ActivityInstanceTable.Companion.getTableName(), null, mapper.toContentValues(entry));

        Intent intent = ActivityDetailActivity.companion.createIntent(context, localId, 42L, false, false);
        ActivityDetailActivity screen = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        ActivityMetadataView metadata = screen.findViewById(ViewIds.activity_metadata);
        for (int i = 0; i < 300 && metadata.activityInfo == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void showsTheStoredActivityAndLocksItsProVideo() throws Exception {
        ActivityDetailActivity screen = open(true);

        assertEquals("Plank", ((ActivityMetadataView) screen.findViewById(ViewIds.activity_metadata)).activityInfo.details.name);
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.pro_only).getVisibility());
    }

    @Test
    public void playsTheDownloadedVideoOfAFreeActivity() throws Exception {
        new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "plank.mp4")).close();
        ActivityDetailActivity screen = open(false);
        ShadowVideoView video = shadowOf((VideoView) screen.findViewById(ViewIds.hacked_video_view));
        for (int i = 0; i < 300 && video.getVideoURIString() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        video.getOnPreparedListener().onPrepared(new MediaPlayer());

        assertEquals(View.GONE, screen.findViewById(ViewIds.pro_only).getVisibility());
        assertTrue(video.getVideoURIString().endsWith("plank.mp4"));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
