package app.inject.scope;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class SingletonProvider {
    public static java.lang.Object of(app.di.provide.ActivityFragmentProvider a0) {
        return null;
    }

    public static java.lang.Object of(app.di.provide.FragmentActivityProvider a0) {
        return null;
    }

}
