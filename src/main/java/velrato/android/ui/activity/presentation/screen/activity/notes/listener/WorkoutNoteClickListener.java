/*
 * Forwards a tap on the workout note card to the notes screen's presenter as request code 2.
 */
package velrato.android.ui.activity.presentation.screen.activity.notes.listener;

import android.view.View;

import velrato.android.ui.activity.presentation.screen.activity.notes.view.ActivityNotesActivity;

/** The workout note card's action: edit the workout note. */
public final class WorkoutNoteClickListener implements View.OnClickListener {

    public final ActivityNotesActivity activity;

    public WorkoutNoteClickListener(ActivityNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The presenter is looked up at tap time and hands 2 on to its view's goToEditNoteScreen.
        activity.getPresenter().onNoteCardClicked(2);
    }
}
