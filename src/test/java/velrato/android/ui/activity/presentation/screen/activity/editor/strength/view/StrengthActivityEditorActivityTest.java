package velrato.android.ui.activity.presentation.screen.activity.editor.strength.view;

import static app.activity.diary.TrainingDay.await;
import static app.activity.diary.TrainingDay.next;
import static app.activity.diary.TrainingDay.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.activity.diary.TrainingDay;
import server.standin.SignedIn;
import server.standin.StoredDefinitions;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

/** The set editor the player opens on its set in play takes new reps; back on the player its set strip shows them. */
@RunWith(RobolectricTestRunner.class)
public class StrengthActivityEditorActivityTest {

    @org.junit.After
    public void tearDown() {
        TrainingDay.close();
    }


    @Test
    public void editedRepsShowOnThePlayersSetStrip() throws Exception {
        Activity player = playerOfTodaysPushUps();
        ShadowActivity.IntentForResult opened = editorOpenedFromTheSetsStat(player);
        StrengthActivityEditorActivity editor = org.robolectric.Robolectric.buildActivity(StrengthActivityEditorActivity.class, opened.intent).setup().get();
        ((EditText) editor.findViewById(R.id.input_set_value)).setText("8");
        editor.finish();
        shadowOf(player).receiveResult(opened.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        await(() -> shows(player.findViewById(R.id.sets), "8x"));
    }

    /** A rotation on the next set keeps the reps typed for the first: the recreated editor hands them back to the player. */
    @Test
    public void editedRepsOutlastARotation() throws Exception {
        Activity player = playerOfTodaysPushUps();
        ShadowActivity.IntentForResult opened = editorOpenedFromTheSetsStat(player);
        org.robolectric.android.controller.ActivityController<StrengthActivityEditorActivity> screen =
                org.robolectric.Robolectric.buildActivity(StrengthActivityEditorActivity.class, opened.intent).setup();
        ((EditText) screen.get().findViewById(R.id.input_set_value)).setText("8");
        screen.get().findViewById(R.id.next_button).performClick();
        screen.recreate();
        StrengthActivityEditorActivity editor = screen.get();
        editor.finish();
        shadowOf(player).receiveResult(opened.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        screen.pause().stop().destroy();

        await(() -> shows(player.findViewById(R.id.sets), "8x"));
    }

    /** A member plays today's push-ups: the player, once it shows the set's stats. */
    private static Activity playerOfTodaysPushUps() throws Exception {
        SignedIn.member(TestApi.standIn());
        StoredDefinitions.pushUp();
        Activity day = TrainingDay.today(42);
        day.findViewById(R.id.play_button).performClick();
        Activity player = next(day);
        await(() -> player.findViewById(R.id.strength_metadata).isShown());
        return player;
    }

    /** A tap on the player's rep count opens the set editor for a result. */
    private static ShadowActivity.IntentForResult editorOpenedFromTheSetsStat(Activity player) {
        player.findViewById(R.id.strength_metadata).findViewById(R.id.main_stat_holder).performClick();
        return shadowOf(player).getNextStartedActivityForResult();
    }
}
