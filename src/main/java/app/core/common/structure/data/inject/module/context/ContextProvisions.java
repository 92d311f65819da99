package app.core.common.structure.data.inject.module.context;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ContextProvisions {
    public static android.app.Activity provideActivity(app.di.provide.ContextHolder a0) {
        return null;
    }

    public static java.lang.Object provideHostActivity(app.di.provide.ContextHolder a0) {
        return null;
    }

}
