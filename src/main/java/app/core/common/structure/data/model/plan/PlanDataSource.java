package app.core.common.structure.data.model.plan;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class PlanDataSource {
    public app.core.common.structure.data.model.member.ContextProvider contextProvider;
    public app.core.common.structure.data.repository.profile.ProfileRepository profileRepository;
    public app.profile.store.UserDetails userDetails;

}
