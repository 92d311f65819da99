package app.presentation.screen.pro.pricing.model;

import app.domain.db.pro.store.ProStore;
import app.profile.store.UserProfile;
import app.sync.SyncLauncher;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProPricingDataModel {
    public ProStore store;
    public SyncLauncher syncLauncher;
    public UserProfile userProfile;

}
