package app.zallafen.di;

/** Module handed to PulseDeviceComponentImpl and its Builder, which ignore it; it provides nothing. */
public final class PulseDeviceModule {
}
