/*
 * RxJava success callback for a note save that ignores the emitted value and sends the notes
 * presenter's view back, the same exit SaveErrorAction takes.
 */
package app.activity.notes.card;

import velrato.android.ui.activity.presentation.screen.activity.notes.presenter.ActivityNotesPresenter;

public final class SaveSuccessAction<T> implements rx.functions.Action1 {
    public final ActivityNotesPresenter presenter;

    public SaveSuccessAction(ActivityNotesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object num) {
        this.presenter.view.goBack();
    }
}
