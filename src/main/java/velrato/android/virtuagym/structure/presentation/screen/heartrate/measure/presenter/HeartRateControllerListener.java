package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter;

import heartrate.measure.presenter.HeartRateMeasurePresenter;
import heartrate.measure.presenter.ZoneChangeListener;

// Written for this build: the zone heart rate device's connection listener as the
// measure screen binds it (the controller reads its presenter through ZoneChangeListener).
public class HeartRateControllerListener extends ZoneChangeListener {
    public HeartRateControllerListener(HeartRateMeasurePresenter presenter) {
        super(presenter);
    }
}
