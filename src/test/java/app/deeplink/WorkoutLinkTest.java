/*
 * Robolectric tests of how workout deep links are routed. The first test wires a DeepLinkRouter by
 * hand onto a TestAppDatabase holding one plan row, then checks which activity the navigator
 * starts for a known and an unknown plan id. The second test drives the whole app: the TestApi
 * server defines an activity and a plan, a signed-in member syncs, HomeActivity opens with the
 * link, and the started WorkoutDetailActivity is brought up and its list inspected. Both tests
 * read started intents through nextStarted, which polls the main looper. tearDown clears the
 * static Virtuagym.database, the Rx hooks and the test database that a test may set.
 */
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
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import rx.schedulers.Schedulers;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.screen.workout.browser.main.view.WorkoutActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class WorkoutLinkTest {
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        // Virtuagym.database is static, so clearing it keeps the helper bound to this test's db
        // from reaching later tests.
        Virtuagym.database = null;
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    /** A workout link opens the stored workout's detail (by its local id); an unknown one opens the day's workouts. */
    @Test
    public void aWorkoutLinkOpensTheStoredWorkoutsDetail() throws InterruptedException {
        db = TestAppDatabase.install();
        // The row has local _id 3 and remote planid 70. The link carries 70 and the detail intent
        // is expected to carry 3, so the assertion shows which of the two ids the router passes
        // on.
        db.execSQL("INSERT INTO plan (_id, planid, name, modified, thumbnail, descr, difficulty, goal, repeat, perweek, deleted, dirty)"
                + " VALUES (3, 70, 'Full body', 0, 'full.jpg', 'Three rounds', 1, 1, 4, 3, 0, 0)");
        // Sends io() work to the immediate scheduler, so the plan lookup finishes on the calling
        // thread inside handleDeepLink.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Context context = RuntimeEnvironment.getApplication();
        // The subclass returns the installed test database instead of opening the named file, so
        // the router's lookup sees the inserted row.
        Virtuagym.database = new ClubDatabaseHelper(context, "workout_link.db") {
            @Override
            public SQLiteDatabase getWritableDatabase() { return db; }
        };
        // The activity is built but never started. It is only the context the navigator starts
        // screens from, and its shadow records those starts.
        Activity home = Robolectric.buildActivity(Activity.class).get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        navigator.userDetails = new UserProfile();
        DeepLinkRouter router = new DeepLinkRouter();
        router.context = home;
        router.screen = navigator;
        // One UserProfile serves both as the navigator's userDetails and as the router's
        // timeProvider.
        router.timeProvider = navigator.userDetails;
        router.dataStore = new ClubFeatureFlags();
        router.handleDeepLink(Uri.parse("clubapp://app.clubapp.example/fitness/workout/70"));
        Intent detail = nextStarted(home);
        assertEquals(WorkoutDetailActivity.class.getName(), detail.getComponent().getClassName());
        // 3 is the local _id of the planid-70 row. The default 0 would come back if the extra were
        // missing.
        assertEquals(3L, detail.getLongExtra("extra_workout_id", 0L));

        // No row has planid 71, so the router falls back to the day's workout list.
        router.handleDeepLink(Uri.parse("clubapp://app.clubapp.example/fitness/workout/71"));
        assertEquals(WorkoutActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    /** A member opens the link of a workout the sync brought: its detail lists the exercise with its picture. */
    @Test
    public void theLinkedWorkoutsExerciseRowShowsItsPicture() throws Exception {
        RestServer standIn = TestApi.standIn();
        // Seconds since the epoch, used as the plan's timestamp_edit.
        long now = System.currentTimeMillis() / 1000;
        TestApi.call(standIn, "PUT", "/v0/activity/definition/12", "{\"id\":12,\"name\":\"Bench\",\"type\":1,\"addable\":1,"
                + "\"thumb\":\"bench.jpg\"}");
        TestApi.call(standIn, "PUT", "/v0/plan/definition/70", "{\"id\":70,\"name\":\"Chest day\",\"difficulty\":1,\"goal\":1,"
                + "\"timestamp_edit\":" + now + ",\"day_names\":[\"Mon\"],\"act_days\":[[{\"act_id\":12,\"order\":1,\"kcal\":0,\"duration\":60,"
                + "\"done\":0,\"deleted\":0,\"reps\":[10]}]]}");
        SignedIn.member(standIn);
        // Blocks until the sync services have written plan 70 into the app database, so the deep
        // link below can find it.
        app.sync.SignIn.runServicesUntil(() -> android.database.DatabaseUtils.queryNumEntries(
                g.a.b.f.b.p.q.lorvatra.ViewUtils.getInstance().getDatabase(), "plan", "planid = 70") > 0);

        // setup() takes the home activity through create, start and resume with a VIEW intent
        // carrying the link. Handling the link starts the detail screen, whose intent nextStarted
        // picks up and which is then built and set up itself.
        org.robolectric.android.controller.ActivityController<velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity> home =
                Robolectric.buildActivity(velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("clubapp://app.clubapp.example/fitness/workout/70"))).setup();
        org.robolectric.android.controller.ActivityController<WorkoutDetailActivity> detail =
                Robolectric.buildActivity(WorkoutDetailActivity.class, nextStarted(home.get())).setup();
        androidx.recyclerview.widget.RecyclerView list = detail.get().findViewById(velrato.android.virtuagym.pro.ryu.R.id.recycler_view);
        // The list fills asynchronously. Up to 250 rounds of 20 ms let the looper run, then
        // measure and lay out the RecyclerView at 1080x1920 so it can bind rows. Without that
        // layout it has no child views to read.
        for (int i = 0; i < 250 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        android.view.View row = list.getChildAt(0);
        assertEquals("Bench", ((android.widget.TextView) row.findViewById(velrato.android.virtuagym.pro.ryu.R.id.title)).getText().toString());
        // A non-null drawable shows that the exercise thumbnail reached the row's image view.
        org.junit.Assert.assertNotNull(((android.widget.ImageView) row.findViewById(velrato.android.virtuagym.pro.ryu.R.id.thumbnail)).getDrawable());
        // Both activities are taken through their lifecycle ends so they do not outlive the test.
        detail.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    /**
     * Polls up to 500 times at 20 ms (about 10 s), idling the main looper each round because
     * routing may post the start. It returns null if nothing was started in that time.
     */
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
