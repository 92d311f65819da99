/*
 * Opens the note editor with a note, checks the title and the prefilled text, replaces the text
 * and finishes the screen. It then reads the result the screen left on its Robolectric shadow.
 */
package activity.notes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.ui.activity.presentation.screen.activity.editnote.view.ActivityPlayerEditNoteActivity;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's note editor shows the note it is given under "Edit note" and hands the edited note back. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerEditNoteScreenTest {

    @Test
    public void editedNoteIsHandedBack() {
        // setup() takes the screen through create, start and resume, so its views and action bar
        // exist before the checks.
        ActivityPlayerEditNoteActivity screen = Robolectric.buildActivity(ActivityPlayerEditNoteActivity.class,
                ActivityPlayerEditNoteActivity.companion.createIntent(RuntimeEnvironment.getApplication(), "Knees over toes")).setup().get();

        assertEquals("Edit note", screen.getSupportActionBar().getTitle().toString());
        EditText note = screen.findViewById(R.id.activity_note);
        assertEquals("Knees over toes", note.getText().toString());
        note.setText("Slow descent");
        // Finishing is what hands the note back: the assertions below expect the result code and
        // the extra to be set once finish() has returned.
        screen.finish();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Slow descent", shadowOf(screen).getResultIntent().getStringExtra("extra_activity_note"));
    }
}
