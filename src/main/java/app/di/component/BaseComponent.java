package app.di.component;

/**
 * Common type of the built dependency components; the callers use it only as the type a builder
 * returns.
 */
public interface BaseComponent {
}
