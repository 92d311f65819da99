package app.di;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.activity.rest.update.DependencyFactory;
import app.db.helper.ClubDatabaseHelper;
import app.di.activity.AppComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.Virtuagym;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.robolectric.RuntimeEnvironment;

/**
 * As StubComponents.install, with the app's activity components for screens (DependencyFactory,
 * as the Application hands them out) and the app's database helper over the given database.
 */
public final class ScreenComponents {
    private ScreenComponents() {
    }

    public static AppComponent install(final SQLiteDatabase db) {
        final AppComponent app = StubComponents.install(Collections.singletonMap(SQLiteDatabase.class, db));
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(ScreenComponents.class.getClassLoader(),
                new Class<?>[]{ComponentProvider.class}, (proxy, method, args) ->
                        method.getName().equals("viewComponent") ? DependencyFactory.createViewComponent((View) args[0])
                        : method.getName().equals("activityComponent") ? DependencyFactory.createActivityComponent((FragmentActivity) args[0])
                        : app));
        Virtuagym.database = new ClubDatabaseHelper(RuntimeEnvironment.getApplication(), "screens.db") {
            @Override
            public SQLiteDatabase getWritableDatabase() {
                return db;
            }

            @Override
            public SQLiteDatabase getReadableDatabase() {
                return db;
            }
        };
        return app;
    }
}
