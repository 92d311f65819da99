package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter;

import heartrate.measure.presenter.HeartRateMeasurePresenter;
import heartrate.measure.presenter.SessionListener;

// Written for this build: the Pulse device's session listener as the measure screen
// binds it.
public class PulseControllerListener extends SessionListener {
    public PulseControllerListener(HeartRateMeasurePresenter presenter) {
        super(presenter);
    }
}
