package app.zallafen.di;

/** Module handed to PulseComponentImpl's constructor, which does not keep it; it provides nothing. */
public final class PulseComponentModule {
}
