/*
 * Carries a username and password as the body of a login request.
 */
package app.login.request

data class LoginRequestBody(val username: String, val password: String)
