package app.activity.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.activity.sync.ActivityInstanceTable;
import app.di.activity.AppComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import server.standin.TestApi;
import velrato.android.common.structure.injection.ComponentProvider;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An activity's statistics page offers the filters its kind allows and says when there is no history. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest {

    @Test
    public void aWeightedStrengthActivityWithoutHistoryOffersTheOneRepMaxFirstAndShowsTheEmptyView() throws Exception {
        TestApi.installApplication("statistics");
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new ActivityInstanceTable().create(db);
        db.execSQL("CREATE TABLE activitydef (actdefid INTEGER, activitytype INTEGER, usesweights INTEGER, hasdistance INTEGER)");
        db.execSQL("INSERT INTO activitydef VALUES (7, 1, 1, 0)");
        AppComponent app = (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == SQLiteDatabase.class) return db;
                    if (type == Context.class) return context;
                    if (type.isAssignableFrom(app.resources.ResourceRetrieverImpl.class)) return new app.resources.ResourceRetrieverImpl(context);
                    return null;
                });
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ComponentProvider.class}, (proxy, method, args) -> app));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StatisticsFragment fragment = StatisticsFragment.newInstance(7L, 0L);

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The definition and then the history load on loader threads.
        for (int i = 0; i < 500 && fragment.noContentView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(7, fragment.filterSpinner.getAdapter().getCount());
        assertEquals("Estimated 1RM", fragment.filterSpinner.getAdapter().getItem(0));
        assertEquals(View.VISIBLE, fragment.noContentView.getVisibility());
        assertEquals(View.INVISIBLE, fragment.filterSpinner.getVisibility());
    }
}
