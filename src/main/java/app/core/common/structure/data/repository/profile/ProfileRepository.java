package app.core.common.structure.data.repository.profile;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProfileRepository {
    public app.core.common.structure.data.AppModule appModule;
    public app.core.common.structure.data.model.profile.ProfileMapper profileMapper;

}
