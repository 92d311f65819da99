/*
 * Checks the achievement card on the home screen's last bottom tab. Rows go straight into the
 * definition and instance tables, then the activity is built and the main looper is idled until
 * the card title shows the expected count. The card's item views are collected by a depth-first
 * walk of the view tree in display order. In the first test, one item is tapped to open its
 * dialog.
 */
package app.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.achievement.card.view.AchievementCard;
import app.achievement.card.view.AchievementCardItemView;
import app.achievements.definition.AchievementDefinition;
import app.achievements.definition.AchievementDefinitionMapper;
import app.achievements.instance.AchievementInstance;
import app.achievements.instance.AchievementInstanceMapper;
import app.fitness.units.Timestamp;
import app.ui.dialog.achievement.AchievementDialog;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class AchievementCardTest {

    /** The home Me tab shows the achieved one, filled up with a not achieved one; tapping opens its dialog. */
    @Test
    public void meTabShowsAchievementsAndTheTappedOnesDialog() throws Exception {
        // Id 5 gets the first-workout message, progress 100 and an achieved time of now. Id 6 has
        // progress 0 and time 0, so only one counts toward the title.
        store(5, "First workout", 100, Timestamp.now().getMillis());
        store(6, "Ten workouts", 0, 0);

        AchievementCard card = openCard("Achievements (1)");
        // names collects texts in tree order, so this also checks that the achieved item comes
        // before the filler.
        assertEquals(java.util.Arrays.asList("First workout", "Ten workouts"), names(card, new java.util.ArrayList<>()));
        AchievementCardItemView item = findItem(card);
        assertEquals("First workout", item.name.getText().toString());

        // The click's work is posted to the main looper, and idling runs it so the dialog exists
        // before getLatestDialog is read.
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AchievementDialog);
        assertTrue(dialog.isShowing());
        assertEquals("You did your first workout", ((TextView) dialog.findViewById(app.resources.ResourceIds.message)).getText().toString());
    }

    /** Of many achieved, the card counts all, shows the three newest, then the one in progress (four at most). */
    @Test
    public void manyAchievedShowTheThreeNewestThenTheOneInProgress() throws Exception {
        // Ids 1 to 4 are achieved at 1000, 2000, 3000 and 4000 ms, so newest first is 4, 3, 2. Id
        // 1 drops out because the fourth slot goes to the one in progress.
        for (int id = 1; id <= 4; id++) {
            store(id, "Achieved " + id, 100, id * 1000L);
        }
        // Progress 40 makes this the one in progress. Id 6, at 0, is not shown because the four
        // slots are full.
        store(5, "Running", 40, 0);
        store(6, "Open", 0, 0);

        AchievementCard card = openCard("Achievements (4)");
        assertEquals(java.util.Arrays.asList("Achieved 4", "Achieved 3", "Achieved 2", "Running"), names(card, new java.util.ArrayList<>()));
    }

    /**
     * Writes one definition and one instance row, both under the same id, through the mappers'
     * ContentValues. Only id 5 gets the message that the first test reads from the dialog.
     */
    private static void store(long id, String name, int progress, long achievedMillis) {
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        db.insert("achievement_definition", null, new AchievementDefinitionMapper().toContentValues(new AchievementDefinition(
                id, name, "slug-" + id, "", false, 10, "workout", id == 5 ? "You did your first workout" : "Done", "Do a workout")));
        db.insert("achievement_instance", null, new AchievementInstanceMapper().toContentValues(
                new AchievementInstance(id, progress, false, Timestamp.fromMillis(achievedMillis), false)));
    }

    /** Opens the home screen's Me tab and waits for the achievement card to carry the title. */
    private static AchievementCard openCard(String title) throws Exception {
        // setup() takes the activity through create, start and resume, using the intent from the
        // activity's own factory.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        // The Me tab is taken to be the last item of the bottom navigation.
        tabs.setCurrentItem(tabs.getItemsCount() - 1);
        AchievementCard card = null;
        // The card loads after the activity is set up, so this loop sleeps and idles the looper up
        // to 100 times (about ten seconds) until the card exists and its title matches. After a
        // timeout, the assert below fails, or it throws if no card was found.
        for (int i = 0; i < 100 && (card == null || !title.contentEquals(((TextView) card.findViewById(R.id.card_title)).getText())); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            card = home.findViewById(R.id.achievement_card);
        }
        assertEquals(title, ((TextView) card.findViewById(R.id.card_title)).getText().toString());
        return card;
    }

    /**
     * This is a depth-first, pre-order walk that appends each AchievementCardItemView name to the
     * given list and returns that same list. Views that are not groups end the recursion.
     */
    private static java.util.List<String> names(View view, java.util.List<String> names) {
        if (view instanceof AchievementCardItemView) {
            names.add(((AchievementCardItemView) view).name.getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            names(((ViewGroup) view).getChildAt(i), names);
        }
        return names;
    }

    /**
     * Walks the tree the same way as names but stops at the first item view, returning null when
     * the tree holds none.
     */
    private static AchievementCardItemView findItem(View view) {
        if (view instanceof AchievementCardItemView) {
            return (AchievementCardItemView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AchievementCardItemView found = findItem(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
