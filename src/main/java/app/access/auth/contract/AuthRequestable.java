package app.access.auth.contract;

/**
 * What asks the server for access (AccessRequester); the application module may provide another.
 */
public interface AuthRequestable extends app.android.common.core.data.api.common.execution.TaskExecutor {
}
