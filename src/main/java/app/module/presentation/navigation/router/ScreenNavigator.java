package app.module.presentation.navigation.router;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import app.permission.PermissionRequester;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ScreenNavigator {
    public FragmentActivity activity;
    public Context context;
    public PermissionRequester permissionRequester;

}
