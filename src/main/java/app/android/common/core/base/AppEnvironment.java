package app.android.common.core.base;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
/** The app-wide environment the parent component provides (its core settings, CoreSettings). */
public class AppEnvironment {
}
