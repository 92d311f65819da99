package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

import heartrate.measure.presenter.HeartRateMeasurePresenter;

// Written for this build: whether a measurement of the heart rate measure screen is
// running (leaving asks for confirmation) or stopped (leaving goes straight away): the presenter's
// measuring, which its session's start sets and its stop clears.
public class HeartRateMeasureState {
    public HeartRateMeasurePresenter presenter;

    public boolean isStopped() {
        return !presenter.measuring;
    }
}
