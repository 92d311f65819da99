/*
 * Sends a click on a note card to the presenter of ActivityNotesActivity. noteType 0 calls
 * onNoteCardClicked(1), noteType 1 calls onNoteCardClicked(2), and any other noteType throws a
 * NullPointerException.
 */
package velrato.android.ui.activity.presentation.screen.activity.notes.view;

import android.view.View;

public final class NoteCardClickListener implements View.OnClickListener {
    public final Object activity;
    public final int noteType;

    public NoteCardClickListener(int i, Object obj) {
        this.noteType = i;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.noteType;
        if (i != 0) {
            if (i == 1) {
                ((ActivityNotesActivity) this.activity).getPresenter().onNoteCardClicked(2);
                return;
            }
            throw null;
        }
        ((ActivityNotesActivity) this.activity).getPresenter().onNoteCardClicked(1);
    }
}
