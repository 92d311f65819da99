package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter;

import heartrate.measure.presenter.HeartRateMeasurePresenter;

// Written for this build: with no stored activity, the default activity has loaded;
// it is measured and shown like a stored one.
public class DefaultActivityLoadedAction extends ActivityLoadedAction {
    public DefaultActivityLoadedAction(HeartRateMeasurePresenter presenter) {
        super(presenter);
    }
}
