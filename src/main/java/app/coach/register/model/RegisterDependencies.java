/*
 * Mutable holder grouping five registration services; its public, non-final fields stay null until
 * a caller assigns them.
 */
package app.coach.register.model;

import app.api.user.repository.UserRepositoryImpl;
import app.model.user.UserProfileMapper;
import app.preload.DefinitionsPreloader;
import login.email.LoginRepository;
import portal.service.PortalService;

public final class RegisterDependencies {
    public LoginRepository coreDependency;
    public UserRepositoryImpl dataDependency;
    public DefinitionsPreloader navigationDependency;
    public PortalService analyticsDependency;
    public UserProfileMapper billingDependency;
}
