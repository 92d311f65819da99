package app.core.common.structure.data.model.plan;

import app.core.common.structure.data.model.member.ContextProvider;
import app.core.common.structure.data.repository.profile.ProfileRepository;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class PlanDataSource {
    public ContextProvider contextProvider;
    public ProfileRepository profileRepository;
    public UserDetails userDetails;

}
