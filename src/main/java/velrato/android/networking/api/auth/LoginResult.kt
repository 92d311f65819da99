package velrato.android.networking.api.auth

/**
 * Tokens answered by auth/login, auth/login/facebook and auth/refresh; the access token is
 * required, the refresh token may be absent.
 */
data class LoginResult(val accessToken: String, val refreshToken: String?)
