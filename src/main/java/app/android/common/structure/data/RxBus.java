package app.android.common.structure.data;

/**
 * Base of the app's event buses; each bus keeps its own static streams and publish/subscribe
 * methods.
 */
public abstract class RxBus {
}
