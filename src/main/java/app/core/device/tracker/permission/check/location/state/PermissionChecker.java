package app.core.device.tracker.permission.check.location.state;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class PermissionChecker {
    public app.core.common.structure.data.AppModule appModule;
    public app.core.common.structure.data.model.member.ContextProvider contextProvider;
    public android.content.pm.PackageManager packageManager;
    public app.profile.store.UserDetails userDetails;

}
