package common.core.presentation.injection;

import android.content.Context;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ScreenInfo {
    public Context context;

}
