package app.presentation.screen.grantaccess.model;

import app.android.common.structure.presentation.screen.grantaccess.model.ProPricingInteractor;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class GrantAccessModel extends ProPricingInteractor {
}
