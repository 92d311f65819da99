package app.android.common.structure.presentation.progress.selector.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressMetricsSelectorPresenter {
    public app.android.common.structure.presentation.progress.selector.model.MeltaToInteractor interactor;
    public app.profile.store.UserProfile userProfile;

}
