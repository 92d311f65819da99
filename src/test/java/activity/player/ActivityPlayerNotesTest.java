/*
 * Starting from today's training day, opens the player, then the notes screen, then the note
 * editor, and writes a note. Each result is passed back by hand with receiveResult, since the
 * screens are built separately rather than started for real. It then reopens the notes until the
 * personal note card shows the text.
 */
package activity.player;

import static app.activity.diary.TrainingDay.await;
import static app.activity.diary.TrainingDay.next;
import static app.activity.diary.TrainingDay.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.activity.diary.TrainingDay;
import server.standin.SignedIn;
import server.standin.StoredDefinitions;
import server.standin.TestApi;
import velrato.android.ui.activity.presentation.screen.activity.editnote.view.ActivityPlayerEditNoteActivity;
import velrato.android.virtuagym.pro.ryu.R;

/** A personal note written on the notes screen the player opens is shown again when the notes are opened next. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerNotesTest {

    @org.junit.After
    public void tearDown() {
        // TrainingDay.close() runs after every test, whether it passed or failed.
        TrainingDay.close();
    }


    @Test
    public void aWrittenNoteIsShownAgain() throws Exception {
        SignedIn.member(TestApi.standIn());
        StoredDefinitions.pushUp();
        Activity day = TrainingDay.today(42);
        day.findViewById(R.id.play_button).performClick();
        Activity player = next(day);
        await(() -> player.findViewById(R.id.activity_note).isShown());

        Activity notes = openNotes(player);
        ShadowActivity.IntentForResult noteEditor = startedFrom(notes, () -> action(notes).performClick());
        Activity editor = Robolectric.buildActivity(ActivityPlayerEditNoteActivity.class, noteEditor.intent).setup().get();
        ((EditText) editor.findViewById(R.id.activity_note)).setText("Keep the elbows in");
        editor.finish();
        // The editor's result goes to the notes screen under the intent that started the editor.
        // The notes screen's own result then goes to the player.
        shadowOf(notes).receiveResult(noteEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        notes.finish();
        shadowOf(player).receiveResult(notes.getIntent(), shadowOf(notes).getResultCode(), shadowOf(notes).getResultIntent());

        // openNotes throws a checked exception that the condition cannot, so it is rethrown
        // unchecked. Each round opens a fresh notes screen.
        TrainingDay.await(() -> {
            try {
                return shows(openNotes(player).findViewById(R.id.personal_note_card), "Keep the elbows in");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    private static Activity openNotes(Activity player) throws Exception {
        player.findViewById(R.id.activity_note).performClick();
        Activity notes = next(player);
        TrainingDay.layout(notes);
        return notes;
    }

    private static Button action(Activity notes) {
        View card = notes.findViewById(R.id.personal_note_card);
        // The button is found by position, as the third child of the card's first child, so a
        // change in the card layout breaks this lookup.
        return (Button) ((ViewGroup) ((ViewGroup) card).getChildAt(0)).getChildAt(2);
    }

    private static ShadowActivity.IntentForResult startedFrom(Activity screen, Runnable tap) {
        tap.run();
        // Must be read right after the tap, since it takes the next intent started for result from
        // the screen's shadow.
        return shadowOf(screen).getNextStartedActivityForResult();
    }
}
