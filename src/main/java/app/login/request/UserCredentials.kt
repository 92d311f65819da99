/*
 * Bundles an optional username, password and Facebook access token, each defaulting to null when
 * omitted.
 */
package app.login.request

data class UserCredentials(
    val username: String? = null,
    val password: String? = null,
    val fbAccessToken: String? = null)
