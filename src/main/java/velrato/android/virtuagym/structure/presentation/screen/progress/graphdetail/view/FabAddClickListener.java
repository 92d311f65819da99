/*
 * A one-argument Kotlin function object used as the add button's click handler; the arity 1 passed
 * to Lambda matches Function1, and each invoke ignores the view, asks the activity's presenter to
 * log a value and returns Unit.
 */
package velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The progress detail screen's add button: log a value for the metric. */
public final class FabAddClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    private final FitnessProgressTrackerDetailActivity activity;

    public FabAddClickListener(FitnessProgressTrackerDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        activity.getPresenter().onLogValueButtonClicked();
        return Unit.INSTANCE;
    }
}
