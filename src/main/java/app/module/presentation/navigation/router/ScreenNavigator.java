package app.module.presentation.navigation.router;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ScreenNavigator {
    public androidx.fragment.app.FragmentActivity activity;
    public android.content.Context context;
    public app.permission.PermissionRequester permissionRequester;

}
