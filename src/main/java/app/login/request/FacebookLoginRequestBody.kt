/*
 * Holds a Facebook access token as the body of a login request.
 */
package app.login.request

data class FacebookLoginRequestBody(val accessToken: String)
