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

    /** The home Me tab shows the achievement card with the achieved one; tapping it opens its dialog. */
    @Test
    public void meTabShowsAchievementsAndTheTappedOnesDialog() throws Exception {
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        db.insert("achievement_definition", null, new AchievementDefinitionMapper().toContentValues(new AchievementDefinition(
                5, "First workout", "first-workout", "", false, 10, "workout", "You did your first workout", "Do a workout")));
        db.insert("achievement_instance", null, new AchievementInstanceMapper().toContentValues(
                new AchievementInstance(5, 100, false, Timestamp.now(), false)));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        AHBottomNavigation tabs = home.findViewById(R.id.bottom_navigation);
        tabs.setCurrentItem(tabs.getItemsCount() - 1);
        AchievementCard card = null;
        for (int i = 0; i < 100 && (card == null || !"Achievements (1)".contentEquals(((TextView) card.findViewById(R.id.card_title)).getText())); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            card = home.findViewById(R.id.achievement_card);
        }
        assertEquals("Achievements (1)", ((TextView) card.findViewById(R.id.card_title)).getText().toString());
        AchievementCardItemView item = findItem(card);
        assertEquals("First workout", item.name.getText().toString());

        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AchievementDialog);
        assertTrue(dialog.isShowing());
        assertEquals("You did your first workout", ((TextView) dialog.findViewById(app.resources.ResourceIds.message)).getText().toString());
    }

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
