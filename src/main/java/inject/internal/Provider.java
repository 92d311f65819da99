package inject.internal;

/**
 * Provider of the app's injection modules; instances are handed to DoubleCheck, so it is a
 * javax.inject.Provider.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
