package app.presentation.screen.pro.pricing.model;

import app.billing.iab.IabInteractor;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProPricingIabModel {
    public IabInteractor iabInteractor;

}
