package app.domain.db.bodymetric;

import app.profile.store.UserProfile;

// Written for this build: the body metric repository under the name the DI graph builds
// it by; it is the repository of app.syvevio.db (its mapper too), with the user it is built with.
public class BodyMetricRepository extends app.syvevio.db.SyveVioRepository {
    public UserProfile userProfile;
}
