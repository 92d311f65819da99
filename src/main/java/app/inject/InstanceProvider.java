package app.inject;

import inject.internal.Provider;

// Written for this build: a provider that asks its delegate once and then hands back
// the same instance (the activity component's per-activity objects).
public class InstanceProvider<T> implements Provider<T> {
    private final Provider<T> delegate;
    private volatile boolean created;
    private T instance;

    public InstanceProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!created) {
            synchronized (this) {
                if (!created) {
                    instance = delegate.get();
                    created = true;
                }
            }
        }
        return instance;
    }
}
