package app.module.presentation.dialog;

import app.profile.store.UserDetails;
import common.core.presentation.injection.ScreenInfo;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class DialogController {
    public Object activity;
    public ScreenInfo screenInfo;
    public UserDetails userDetails;

}
