/*
 * Forwards a tap on the personal note card to the notes screen's presenter as request code 1.
 */
package velrato.android.ui.activity.presentation.screen.activity.notes.listener;

import android.view.View;

import velrato.android.ui.activity.presentation.screen.activity.notes.view.ActivityNotesActivity;

/** The personal note card's action: edit the personal note. */
public final class PersonalNoteClickListener implements View.OnClickListener {

    public final ActivityNotesActivity activity;

    public PersonalNoteClickListener(ActivityNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The presenter is looked up at tap time and hands 1 on to its view's goToEditNoteScreen.
        activity.getPresenter().onNoteCardClicked(1);
    }
}
