/*
 * Opens an AchievementDialog for one definition that has both a message and a hint, and checks
 * which text and date line it shows. The two tests differ only in the achieved timestamp given to
 * the instance: now for an earned achievement, zero for an unearned one.
 */
package app.ui.dialog.achievement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.achievements.definition.AchievementDefinition;
import app.achievements.instance.AchievementInstance;
import app.achievements.item.AchievementItem;
import app.fitness.units.Timestamp;
import app.resources.ResourceIds;
import app.resources.ResourceRetrieverImpl;
import app.theme.color.Colored;
import app.units.DpConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opening an achievement: an earned one shows its message and the day it was earned, an unearned one its hint and no date. */
@RunWith(RobolectricTestRunner.class)
public class AchievementDialogTest {

    /**
     * Builds a started FragmentActivity as host, shows the dialog and drains the main looper so
     * work posted by show() has run before any view is read.
     */
    private AchievementDialog show(Timestamp achieved) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context context = activity.getApplicationContext();
        DpConverter dp = new DpConverter();
        dp.resources = new ResourceRetrieverImpl(context);
        Colored colored = () -> 0xFF2196F3;
        // The last two strings are the message shown once earned and the hint shown while not.
        AchievementDefinition definition = new AchievementDefinition(3L, "Early bird", "early", "", false, 10, "workout",
                "Five morning workouts!", "Work out before 8 five times");
        AchievementDialog dialog = new AchievementDialog(activity,
                new AchievementItem(new AchievementInstance(3L, 5, false, achieved, false), definition));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Expects a TextView under that id in the dialog; any other view type fails the cast.
     */
    private static String text(AchievementDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void earnedTodayShowsMessageAndDay() {
        AchievementDialog dialog = show(Timestamp.now());
        assertEquals("Five morning workouts!", text(dialog, ResourceIds.message));
        // An achievement earned today shows the app's "today" string after "Achieved on ", not a
        // date.
        assertEquals("Achieved on " + dialog.getContext().getString(app.resources.StringResources2.today), text(dialog, ResourceIds.achieved_on));
    }

    @Test
    public void unearnedShowsTheHintWithoutDate() {
        // A timestamp of zero is the unearned case: the hint replaces the message and the date
        // line is hidden.
        AchievementDialog dialog = show(Timestamp.fromMillis(0));
        assertEquals("Work out before 8 five times", text(dialog, ResourceIds.message));
        assertEquals(View.GONE, dialog.findViewById(ResourceIds.achieved_on).getVisibility());
    }
}
