package app.inject.scope;

import app.inject.InstanceProvider;
import inject.internal.Provider;

// Written for this build: wraps a provider so it is asked once per component.
public final class SingletonProvider {
    private SingletonProvider() {
    }

    @SuppressWarnings("unchecked")
    public static <T> InstanceProvider<T> of(Provider delegate) {
        if (delegate instanceof InstanceProvider) {
            return (InstanceProvider<T>) delegate;
        }
        return new InstanceProvider<T>((Provider<T>) delegate);
    }
}
