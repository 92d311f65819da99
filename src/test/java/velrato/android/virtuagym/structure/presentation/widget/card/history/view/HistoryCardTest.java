/*
 * Inserts one finished activity instance for user 7 into the app's SQLite database, selects that
 * user as the coach client, builds a HistoryCard on a FragmentActivity and switches its period to
 * four weeks through the overflow menu. RxJava's IO and new-thread schedulers run work inline so
 * the card's loads finish on the test thread, and tearDown resets them. The test checks the stored
 * option and that four bars are shown, and that a tap on the last bar starts the diary at the
 * current week with its show-today flag set.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import android.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ProviderModule;
import app.fitness.units.Timestamp;
import app.profile.store.UserDetails;
import app.theme.color.AccentColor;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import history.data.HistoryRepository;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import velrato.android.virtuagym.pro.ryu.R;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The history card's period menu: four weeks shows one bar a week, and a bar opens the diary at its week. */
@RunWith(RobolectricTestRunner.class)
public class HistoryCardTest {
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void fourWeeksShowWeeklyBarsAndABarOpensTheDiaryAtItsWeek() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context context = activity.getApplicationContext();
        // The database comes from the app component, so the row inserted below is visible to
        // whatever the card queries.
        db = ViewUtils.getAppComponent().getSqliteDatabase();
        ContentValues done = new ContentValues();
        done.put("kcal", 300);
        // The current time puts the entry in the current week, which is the week the last bar is
        // checked against.
        done.put("timestamp", System.currentTimeMillis());
        done.put("done", 1);
        done.put("deleted", 0);
        // User 7 matches the selected_coach_client.user_id written below, so the card reads this
        // user's history.
        done.put("user_id", 7);
        done.put("actdefid", 1);
        done.put("modified", 0);
        done.put("set_type", 0);
        done.put("linked_to_next_in_order", 0);
        db.insert("actinst", null, done);
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        prefs.edit().putInt("selected_coach_client.user_id", 7).commit();
        // Both schedulers are replaced before the card is created and loaded, so its first load
        // already runs inline.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        HistoryCard card = new HistoryCard(activity);
        card.loadDataOnResume();
        card.findViewById(R.id.overflow_menu).performClick();
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the four-week option, as the getOption check below requires;
        // performItemClick takes the row view, its position and its id.
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        // Idled so the work the menu pick posted has redrawn the bars before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(HistoryRepository.HistoryOption.OPTION_4_WEEKS, card.getPresenter().repository.getOption());
        HistoryCardItemContainer bars = card.findViewById(R.id.container);
        // Four weeks give four bars, one per week.
        assertEquals(4, bars.getChildCount());
        // Index 3 is the last of the four bars, and it must open the current week, so the bars run
        // from the oldest week to the newest.
        bars.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent diary = shadowOf(activity).getNextStartedActivity();
        assertTrue(diary.getBooleanExtra("extra_show_today", false));
        // Compared with isSameWeek rather than an exact time, because a bar stands for a whole
        // week.
        assertTrue(((Timestamp) diary.getSerializableExtra("extra_timestamp")).isSameWeek(Timestamp.now()));
    }
}
