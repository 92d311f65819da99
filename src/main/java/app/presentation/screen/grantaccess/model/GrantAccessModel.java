package app.presentation.screen.grantaccess.model;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GrantAccessModel extends app.android.common.structure.presentation.screen.grantaccess.model.ProPricingInteractor {
}
