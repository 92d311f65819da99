package app.core.common.structure.data.model.profile;

import app.core.common.structure.data.AppModule;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProfileMapper {
    public AppModule appModule;

}
