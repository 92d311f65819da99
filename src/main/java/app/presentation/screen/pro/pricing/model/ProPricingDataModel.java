package app.presentation.screen.pro.pricing.model;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProPricingDataModel {
    public app.domain.db.pro.store.ProStore store;
    public app.sync.SyncLauncher syncLauncher;
    public app.profile.store.UserProfile userProfile;

}
