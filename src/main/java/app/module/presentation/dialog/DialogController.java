package app.module.presentation.dialog;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class DialogController {
    public java.lang.Object activity;
    public common.core.presentation.injection.ScreenInfo screenInfo;
    public app.profile.store.UserDetails userDetails;

}
