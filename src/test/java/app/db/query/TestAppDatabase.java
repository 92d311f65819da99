package app.db.query;

import android.database.sqlite.SQLiteDatabase;

import app.di.activity.AppComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.Virtuagym;

import java.lang.reflect.Proxy;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Test helper: an app component whose database is the given one (other members answer null), and
 * main-thread results delivered at once so tests can block on them.
 */
public final class TestAppDatabase {

    private TestAppDatabase() {
    }

    /**
     * The database the manifest's Application opened (its component hands out the same), with
     * main-thread results delivered at once.
     */
    public static SQLiteDatabase install() {
        immediateMainThread();
        return Virtuagym.database.getWritableDatabase();
    }

    public static void install(SQLiteDatabase db) {
        AppComponent app = (AppComponent) Proxy.newProxyInstance(TestAppDatabase.class.getClassLoader(),
                new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getReturnType() == SQLiteDatabase.class ? db : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(TestAppDatabase.class.getClassLoader(),
                new Class<?>[]{ComponentProvider.class}, (proxy, method, args) -> app));
        immediateMainThread();
    }

    private static void immediateMainThread() {
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        AndroidSchedulers.reset();
    }

    public static void uninstall() {
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }
}
