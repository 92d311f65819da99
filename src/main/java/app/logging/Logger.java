package app.logging;

/**
 * The same log as app.data.Logger, under the name the coach screens import.
 */
public class Logger extends app.data.Logger {
}
