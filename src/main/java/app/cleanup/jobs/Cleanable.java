/*
 * Empty marker interface with no members.
 */
package app.cleanup.jobs;

public interface Cleanable {
}
