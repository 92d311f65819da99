/*
 * Dispatches a view click on an integer kind to one of two actions on a NoteOverviewFragment. Kind
 * 0 opens the note editor for the presenter's selected type through its navigator. Kind 1 hands
 * the click to the category Spinner so it opens as if it had been tapped directly. Any other kind
 * reaches throw null, which raises a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.Spinner;

import app.deeplink.ActivityNavigator;
import app.coach.note.overview.presenter.LordaVikPresenter;
import app.core.main.feature.ui.screen.coach.note.overview.main.view.NoteOverviewFragment;
import app.resources.ids.ViewIds;

public final class CategorySpinnerClickListener implements View.OnClickListener {


    // Selects which of the bound click actions this instance performs.
    public final int kind;
    public final Object target;

    public CategorySpinnerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LordaVikPresenter paramLordaVikFragment = ((NoteOverviewFragment) this.target).getPresenter();
                ActivityNavigator keyExtra = paramLordaVikFragment.navigator;
                // The presenter's navigator must be set before this click, because a null
                // navigator never reaches openNoteEditor.
                if (keyExtra == null) {
                    k1.w.c.i.b("navigator");
                    throw null;
                }
                keyExtra.openNoteEditor(paramLordaVikFragment.selectedType);
                break;
            case 1:
                ((Spinner) ((NoteOverviewFragment) this.target)._$_findCachedViewById(ViewIds.category)).performClick();
                break;
            default:
                throw null;
        }
    }

}
