/*
 * Marker type returned by PulseDeviceComponentImpl.Builder.build; declares no methods.
 */
package app.zallafen.di;

public interface PulseDeviceComponent {
}
