/*
 * Click listener that asks the activity's presenter to handle note card 1 on each click; the
 * presenter is fetched at click time and the clicked view is ignored.
 */
package app.activity.notes.click;

import android.view.View;

import velrato.android.ui.activity.presentation.screen.activity.notes.view.ActivityNotesActivity;

public final class FirstOptionClickListener implements View.OnClickListener {
    public final ActivityNotesActivity activity;

    public FirstOptionClickListener(ActivityNotesActivity activityNotesActivity) {
        this.activity = activityNotesActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getPresenter().onNoteCardClicked(1);
    }
}
