package app.core.common.structure.data.model.member;

import android.content.Context;
import app.core.common.structure.data.AppModule;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ContextProvider {
    public AppModule appModule;
    public Context context;

}
