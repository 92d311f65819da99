package app.core.device.tracker.permission.check.location.state;

import android.content.pm.PackageManager;
import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.model.member.ContextProvider;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class PermissionChecker {
    public AppModule appModule;
    public ContextProvider contextProvider;
    public PackageManager packageManager;
    public UserDetails userDetails;

}
