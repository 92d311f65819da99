package app.android.common.structure.presentation.screen.grantaccess.model;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProPricingInteractor {
    public g.a.b.f.b.c.supportaccess.SupportAccessRepository supportAccessRepository;
    public app.profile.store.UserProfile userProfile;

}
