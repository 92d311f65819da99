package app.db.query;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.virtuagym.Virtuagym;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Test helper: the Application's database, and main-thread results delivered at once so tests can
 * block on them (uninstall() after).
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
