package auth.token;

/**
 * Fired from TokenAuthenticator only after both refresh and fallback login have failed.
 */
public interface InvalidLoginListener {

    /**
     * Called whenever the access token has expired, cannot be renewed and logging in again
     * with the stored credentials was not possible
     */
    void onInvalidLoginDetails();
}
