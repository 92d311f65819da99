/*
 * Presenter for a view contract with no methods; attachView keeps nothing and only rejects a null
 * view, and onPause does nothing.
 */
package app.activity.notes.card;

import app.presentation.base.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class NoteCardPresenter implements Presenter<NoteCardPresenter.NoteView> {

    public interface NoteView {
    }

    public void attachView(NoteView view) {
        if (view != null) {
        } else {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
    }

    public final void onPause() {
    }

}
