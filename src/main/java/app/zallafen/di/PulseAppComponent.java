/*
 * Marker interface that PulseComponentImpl implements; it declares no methods.
 */
package app.zallafen.di;

public interface PulseAppComponent {
}
