package app.android.common.structure.presentation.screen.grantaccess.model;

import app.profile.store.UserProfile;
import g.a.b.f.b.c.supportaccess.SupportAccessRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProPricingInteractor {
    public SupportAccessRepository supportAccessRepository;
    public UserProfile userProfile;

}
