package app.deeplink;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.club.ClubFeatureFlags;
import app.db.helper.ClubDatabaseHelper;
import app.db.query.TestAppDatabase;
import app.profile.store.UserProfile;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.screen.workout.browser.main.view.WorkoutActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class WorkoutLinkTest {
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        Virtuagym.database = null;
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    /** A workout link opens the stored workout's detail (by its local id); an unknown one opens the day's workouts. */
    @Test
    public void aWorkoutLinkOpensTheStoredWorkoutsDetail() throws InterruptedException {
        db = TestAppDatabase.install();
        db.execSQL("INSERT INTO plan (_id, planid, name, modified, thumbnail, descr, difficulty, goal, repeat, perweek, deleted, dirty)"
                + " VALUES (3, 70, 'Full body', 0, 'full.jpg', 'Three rounds', 1, 1, 4, 3, 0, 0)");
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Context context = RuntimeEnvironment.getApplication();
        Virtuagym.database = new ClubDatabaseHelper(context, "workout_link.db") {
            @Override
            public SQLiteDatabase getWritableDatabase() { return db; }
        };
        Activity home = Robolectric.buildActivity(Activity.class).get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        navigator.userDetails = new UserProfile();
        DeepLinkRouter router = new DeepLinkRouter();
        router.context = home;
        router.screen = navigator;
        router.timeProvider = navigator.userDetails;
        router.dataStore = new ClubFeatureFlags();
        router.handleDeepLink(Uri.parse("clubapp://app.clubapp.example/fitness/workout/70"));
        Intent detail = nextStarted(home);
        assertEquals(WorkoutDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3L, detail.getLongExtra("extra_workout_id", 0L));

        router.handleDeepLink(Uri.parse("clubapp://app.clubapp.example/fitness/workout/71"));
        assertEquals(WorkoutActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    private static Intent nextStarted(Activity home) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            started = Shadows.shadowOf(home).getNextStartedActivity();
        }
        return started;
    }
}
