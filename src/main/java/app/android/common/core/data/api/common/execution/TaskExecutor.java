package app.android.common.core.data.api.common.execution;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets.
/** What the parent component provides to run the app's access requests (AuthRequestable is one). */
public interface TaskExecutor {
}
