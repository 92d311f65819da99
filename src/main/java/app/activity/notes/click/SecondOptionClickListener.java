/*
 * Click listener like FirstOptionClickListener but reporting note card 2; the presenter is fetched
 * from the activity at click time and the clicked view is ignored.
 */
package app.activity.notes.click;

import android.view.View;

import velrato.android.ui.activity.presentation.screen.activity.notes.view.ActivityNotesActivity;

public final class SecondOptionClickListener implements View.OnClickListener {
    public final ActivityNotesActivity activity;

    public SecondOptionClickListener(ActivityNotesActivity activityNotesActivity) {
        this.activity = activityNotesActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getPresenter().onNoteCardClicked(2);
    }
}
