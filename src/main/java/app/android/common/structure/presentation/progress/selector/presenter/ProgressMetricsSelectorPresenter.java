package app.android.common.structure.presentation.progress.selector.presenter;

import app.android.common.structure.presentation.progress.selector.model.MeltaToInteractor;
import app.profile.store.UserProfile;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressMetricsSelectorPresenter {
    public MeltaToInteractor interactor;
    public UserProfile userProfile;

}
