package app.bodycomposition.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.android.common.structure.domain.db.syvevio.SqlClauses;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.di.activity.AppComponent;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle;
import velrato.android.virtuagym.structure.presentation.screen.progress.bodycomposition.view.chart.BodyCompositionChart;

/** The body composition screen shows the user's latest stored measurements: the pie, the water circle and the list. */
@RunWith(RobolectricTestRunner.class)
public class BodyCompositionFragmentTest {
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
        db.close();
    }

    private void definition(String type, String name, int unitType, String unit) {
        ContentValues row = new ContentValues();
        row.put("type", type);
        row.put("name", name);
        row.put("unit_type", unitType);
        row.put("unit_metric", unit);
        row.put("unit_imperial", unit);
        row.put("increment", 0.1f);
        db.insert("bodymetricdef", null, row);
    }

    private void measurement(String type, float value, String unit, long timestamp) {
        ContentValues row = new ContentValues();
        row.put("user_id", 7);
        row.put("type", type);
        row.put("value", value);
        row.put("unit", unit);
        row.put("timestamp", timestamp);
        row.put("deleted", 0);
        db.insert("meltato", null, row);
    }

    @Test
    public void showsTheLatestStoredBodyComposition() {
        Context context = RuntimeEnvironment.getApplication();
        new SqlClauses().create(db);
        db.execSQL("CREATE TABLE bodymetricdef (_id INTEGER PRIMARY KEY, type TEXT, name TEXT, unit_type INTEGER,"
                + " unit_metric TEXT, unit_imperial TEXT, ord INTEGER, max REAL, increment REAL, pro_only INTEGER, read_only INTEGER)");
        definition("weight", "Weight", 1, "kg");
        definition("fat", "Fat", 0, "%");
        definition("muscle_perc", "Muscle", 0, "%");
        definition("bonemass_percent", "Bone mass", 0, "%");
        definition("bodywater", "Body water", 0, "%");
        measurement("fat", 25f, "%", 1000L);
        measurement("fat", 20f, "%", 2000L);
        measurement("muscle_perc", 40f, "%", 2000L);
        measurement("bonemass_percent", 5f, "%", 2000L);
        measurement("bodywater", 55f, "%", 2000L);
        measurement("weight", 80f, "kg", 2000L);
        SharedPreferences prefs = context.getSharedPreferences("body_composition_screen", 0);
        prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7).commit();
        BaseApplication.preferences = new AppPreferences(prefs, "");
        TestAppDatabase.install(db);
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        ResourceRetrieverImpl resources = new ResourceRetrieverImpl(context);
        AppComponent app = (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getReturnType() == Context.class ? context
                        : method.getReturnType() == SQLiteDatabase.class ? db
                        : method.getReturnType() == PackageManager.class ? context.getPackageManager()
                        : method.getReturnType().isInstance(resources) ? resources : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ComponentProvider.class}, (proxy, method, args) -> app));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BodyCompositionFragment fragment = new BodyCompositionFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // fat, muscle and bone mass, plus the remaining tissue (35 %)
        BodyCompositionChart chart = (BodyCompositionChart) fragment._$_findCachedViewById(ViewIds.chart);
        assertEquals(4, chart.getData().getDataSet().getEntryCount());
        assertEquals(35f, chart.getData().getDataSet().getEntryForIndex(3).getValue(), 0.01f);
        RecyclerView list = (RecyclerView) fragment._$_findCachedViewById(ViewIds.list);
        assertEquals(5, list.getAdapter().getItemCount()); // the four parts and the remaining tissue
        assertEquals("55.0 % Water", ((PercentageCircle) fragment._$_findCachedViewById(ViewIds.water)).caption.getText().toString());
    }
}
