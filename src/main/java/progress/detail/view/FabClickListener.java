/*
 * Kotlin function object with one parameter for the add button's click: it forwards to the detail
 * presenter and returns Unit, as Function1 requires.
 */
package progress.detail.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The add button logs a new value for the metric. */
public final class FabClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProgressTrackerDetailActivity activity;

    public FabClickListener(ProgressTrackerDetailActivity activity) {
        // Gives Lambda its arity of one, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        activity.getPresenter().onLogValueButtonClicked();
        return Unit.INSTANCE;
    }
}
