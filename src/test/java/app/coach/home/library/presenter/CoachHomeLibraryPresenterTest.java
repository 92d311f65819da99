/*
 * Tests how the coach home's library tab is locked by client count. showLibrary makes the IO
 * scheduler run immediately, inserts the given number of coach_client rows, marks the primary club
 * as freemium coaching in preferences, and adds the library fragment to a plain AppCompat host,
 * idling the main looper once. With four clients the tab shows its locked text; with three it
 * shows the library and its tip, and closing the tip turns the tip preference off. tearDown resets
 * the RxJava hooks and removes the test database.
 */
package app.coach.home.library.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.android.fitness.structure.presentation.screen.coach.home.library.view.CoachHomeLibraryFragment;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.resources.ids.ViewIds;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The coach's library tab is locked while the coach has more clients than the membership allows. */
@RunWith(RobolectricTestRunner.class)
public class CoachHomeLibraryPresenterTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own installed database,
     * which showLibrary fills.
     */
    private final SQLiteDatabase db = TestAppDatabase.install();

    @After
    public void tearDown() {
        // RxJavaHooks is global, so the immediate IO scheduler set in showLibrary would otherwise
        // stay in place for every later test.
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    /** Shows the library tab for a freemium coach with the given number of clients. */
    private CoachHomeLibraryFragment showLibrary(int clients) {
        // IO work now runs synchronously on the calling thread, so the single idle at the end is
        // enough for the fragment's results to arrive before the checks.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        for (int i = 0; i < clients; i++) {
            ContentValues client = new ContentValues();
            // member_id 100, 101 and so on keeps each inserted client distinct.
            client.put("member_id", 100 + i);
            client.put("club_id", 7);
            client.put("firstname", "Client " + i);
            client.put("lastname", "Lee");
            client.put("length", 180f);
            client.put("weight", 80f);
            client.put("modified", 1L);
            db.insert("coach_client", null, client);
        }
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        // commit writes synchronously, so the freemium flag is set before the fragment reads it.
        prefs.edit().putBoolean("primary_club.is_freemium_coaching", true).commit();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        AppCompatActivity host = controller.setup().get();
        CoachHomeLibraryFragment fragment = new CoachHomeLibraryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void theLibraryIsLockedWithMoreClientsThanTheFreeMembershipAllows() {
        // Four clients lock the tab and three do not, so the limit these two tests pin down is
        // three.
        CoachHomeLibraryFragment fragment = showLibrary(4);

        assertEquals(View.VISIBLE, fragment._$_findCachedViewById(ViewIds.portal_locked_text).getVisibility());
        assertEquals(View.GONE, fragment._$_findCachedViewById(ViewIds.scroll_view).getVisibility());
        // The presenter's count must match the four inserted rows.
        assertEquals(4, fragment.presenter.currentClientAmount);
    }

    @Test
    public void withinTheLimitTheLibraryOpensWithItsTipUntilTheTipIsClosed() {
        CoachHomeLibraryFragment fragment = showLibrary(3);
        View tip = fragment._$_findCachedViewById(ViewIds.coach_tip_card);

        assertEquals(View.VISIBLE, fragment._$_findCachedViewById(ViewIds.scroll_view).getVisibility());
        assertEquals(View.VISIBLE, tip.getVisibility());
        // Called on the presenter directly rather than through the tip's close view.
        fragment.presenter.onTabTipClosed();
        // Closing the tip stores it as disabled in the tab-tip preferences.
        assertFalse(fragment.presenter.tabTipPrefsInteractor.isLibraryTipEnabled());
    }
}
