/*
 * No-argument Kotlin function for a failed note save: it logs a fixed message, sends the notes
 * presenter's view back and returns Unit as Function0 requires; super(0) sets its arity to zero.
 */
package app.activity.notes.card;

import velrato.android.ui.activity.presentation.screen.activity.notes.presenter.ActivityNotesPresenter;

import app.workout.model.DataUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveErrorAction extends Lambda implements Function0 {
    public final ActivityNotesPresenter presenter;

    public SaveErrorAction(ActivityNotesPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        DataUtils.logError("Unable to save note changes");
        this.presenter.view.goBack();
        return Unit.INSTANCE;
    }
}
