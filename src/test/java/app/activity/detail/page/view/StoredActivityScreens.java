package app.activity.detail.page.view;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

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
import app.theme.color.Colored;
import app.workout.setunit.SetType;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.common.structure.injection.ComponentProvider;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

/** Test helper: an app component over the given database, and a stored plank (activity and definition) whose video is plank.mp4. */
public final class StoredActivityScreens {

    private StoredActivityScreens() {
    }

    /** Installs the component and stores the plank; gives its local id. */
    public static long storePlank(SQLiteDatabase db, boolean pro) {
        Context context = RuntimeEnvironment.getApplication();
        BaseApplication.preferences = BaseApplication.AppPreferences = new AppPreferences(context.getSharedPreferences("detail_page_test", 0), "");
        app.server.ServerUrls urls = new app.server.ServerUrls();
        urls.resources = new app.resources.ResourceRetrieverImpl(context);
        UserDetails user = new UserDetails();
        user.context = context;
        new ActivityInstanceTable().create(db);
        new ActivityDefinitionTable().create(db);
        new ActivityInstructionTable().create(db);
        AppComponent app = (AppComponent) Proxy.newProxyInstance(StoredActivityScreens.class.getClassLoader(), new Class<?>[]{AppComponent.class},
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
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(StoredActivityScreens.class.getClassLoader(),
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

        return localId;
    }
}
