package app.core.common.structure.data.repository.profile;

import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.model.profile.ProfileMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProfileRepository {
    public AppModule appModule;
    public ProfileMapper profileMapper;

}
