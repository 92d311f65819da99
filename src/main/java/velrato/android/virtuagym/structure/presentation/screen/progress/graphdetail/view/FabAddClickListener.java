package velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view;

import android.view.View;

/** The progress detail screen's add button: log a value for the metric. */
public final class FabAddClickListener implements View.OnClickListener {
    private final FitnessProgressTrackerDetailActivity activity;

    public FabAddClickListener(FitnessProgressTrackerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getPresenter().onLogValueButtonClicked();
    }
}
