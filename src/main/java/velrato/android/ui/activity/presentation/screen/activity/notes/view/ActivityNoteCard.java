/*
 * Builds a note card in code as a vertical stack of a title, the note text and one action button.
 * The caller can relabel that button as add or edit, giving it a new click listener, or remove it.
 */
package velrato.android.ui.activity.presentation.screen.activity.notes.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A note card: its title, the note, and an add or edit action. */
public class ActivityNoteCard extends RelativeLayout {

    private final TextView title;

    private final TextView note;

    private final Button action;

    /**
     * The children are created here rather than inflated, and their addView order sets their
     * top-to-bottom order inside the card.
     */
    public ActivityNoteCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        note = new TextView(context);
        action = new Button(context);
        content.addView(title);
        content.addView(note);
        content.addView(action);
        addView(content);
    }

    public void setCardTitle(String text) {
        title.setText(text);
    }

    public void setCardNote(String text) {
        note.setText(text);
    }

    public void showAddAction(View.OnClickListener listener) {
        action.setText(velrato.android.virtuagym.pro.ryu.R.string.activity_note_add);
        showAction(listener);
    }

    public void showEditAction(View.OnClickListener listener) {
        action.setText(velrato.android.virtuagym.pro.ryu.R.string.activity_note_edit);
        showAction(listener);
    }

    /**
     * GONE takes the button out of the layout; its listener stays until a show call replaces it.
     */
    public void hideActions() {
        action.setVisibility(View.GONE);
    }

    private void showAction(View.OnClickListener listener) {
        // Needed because hideActions may have left the button GONE.
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(listener);
    }
}
