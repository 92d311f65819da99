/*
 * An interface with no members, so any class can implement it.
 */
package app.data.auth;

public interface AuthProvider {
}
