/*
 * Stores activity definitions through the app's insert operation and activity rows directly in
 * actinst for the signed-in user. It then opens today's day diary and searches the decor view for
 * a TextView carrying a definition's name. The list fills after the screen is built, so each test
 * loops: sleep, idle the main looper, and measure and lay out the decor at 720 by 1280. hasText is
 * package-private, so other classes in the package can call it.
 */
package app.activity.diary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import activity.storage.ActivityInsertOperation;
import app.activity.diary.delete.ActivityDiaryDayPresenter;
import app.activitydefinition.ActivityDefinitionMapper;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.virtuagym.structure.presentation.screen.diary.detail.view.ActivityDiaryDayActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ActivityDiaryDayScreenTest {

    /** An activity planned today shows by its definition's name in the day diary; a deleted one and one of another day do not. */
    @Test
    public void dayDiaryListsTheDaysActivities() throws Exception {
        storeDefinition(42, "Rowing");
        storeDefinition(43, "Cycling");
        storeDefinition(44, "Boxing");
        long now = System.currentTimeMillis();
        // Rowing and Cycling share the time and differ only in the deleted flag. Boxing is three
        // days earlier.
        storeActivity(42, now, 0);
        storeActivity(43, now, 1);
        storeActivity(44, now - 3L * 24 * 60 * 60 * 1000, 0);

        ActivityDiaryDayActivity screen = Robolectric.buildActivity(ActivityDiaryDayActivity.class,
                ActivityDiaryDayActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), Timestamp.now(),
                        ActivityDiaryDayPresenter.DisplayState.ALL, null)).setup().get();

        View decor = screen.getWindow().getDecorView();
        for (int i = 0; i < 100 && !hasText(decor, "Rowing"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // Measuring and laying out the decor each round gives the list a size, so it can bind
            // rows that hasText can find.
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1280);
        }
        assertTrue(hasText(decor, "Rowing"));
        // These negative checks mean something only after Rowing has appeared, which shows that
        // the list has loaded.
        assertTrue(!hasText(decor, "Cycling"));
        assertTrue(!hasText(decor, "Boxing"));
    }

    /** The day's last activity, still linked to a next one that is gone, shows as a row of its own. */
    @Test
    public void aLastActivityLinkedToNoNextOneStillShows() throws Exception {
        storeDefinition(42, "Rowing");
        storeActivity(42, System.currentTimeMillis(), 0);
        ContentValues linked = new ContentValues();
        linked.put("linked_to_next_in_order", 1);
        // A null where clause updates every actinst row. Here that is only the one just stored,
        // now flagged as linked to a next row that does not exist.
        ViewUtils.getInstance().getDatabase().update("actinst", linked, null, null);

        ActivityDiaryDayActivity screen = Robolectric.buildActivity(ActivityDiaryDayActivity.class,
                ActivityDiaryDayActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), Timestamp.now(),
                        ActivityDiaryDayPresenter.DisplayState.ALL, null)).setup().get();

        View decor = screen.getWindow().getDecorView();
        for (int i = 0; i < 50 && !hasText(decor, "Rowing"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1280);
        }
        assertTrue(hasText(decor, "Rowing"));
    }

    /**
     * Type 1 with two sets of 10 reps. Any exception from the insert is rethrown wrapped in a
     * RuntimeException, so callers need no throws clause.
     */
    private static void storeDefinition(int id, String name) {
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = id;
        json.activityName = name;
        json.type = 1;
        json.difficulty = 1;
        json.reps = Arrays.asList(10, 10);
        try {
            new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes one row for the current user with ord 1 and done 0, using the same timestamp as its
     * modified time.
     */
    private static void storeActivity(int definitionId, long timestamp, int deleted) {
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        ContentValues values = new ContentValues();
        values.put("actdefid", definitionId);
        values.put("user_id", app.core.BaseApplication.preferences.getUserId());
        values.put("timestamp", timestamp);
        values.put("modified", timestamp);
        values.put("set_type", 0);
        values.put("linked_to_next_in_order", 0);
        values.put("done", 0);
        values.put("deleted", deleted);
        values.put("ord", 1);
        db.insert("actinst", null, values);
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly. contentEquals
     * compares any CharSequence, such as a styled one, by its characters.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
