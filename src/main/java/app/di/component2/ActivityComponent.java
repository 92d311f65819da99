package app.di.component2;

/**
 * Marker type that ContextComponentImpl implements; it declares no methods.
 */
public interface ActivityComponent {
}
