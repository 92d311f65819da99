package app.android.common.structure.presentation.screen.grantaccess.presenter;

import app.android.common.structure.presentation.screen.grantaccess.model.ProPricingInteractor;

// Written for this build: the grant-access settings presenter as the DI graph builds it:
// the screen's presenter, with the model (its support access repository) the DI graph sets.
public class GrantAccessPresenter extends velrato.android.common.structure.presentation.screen.grantaccess.presenter.GrantAccessSettingsPresenter {
    public ProPricingInteractor interactor;

}
