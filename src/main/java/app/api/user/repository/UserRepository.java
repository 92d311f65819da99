package app.api.user.repository;

import app.model.user.UserProfile;

import h2.i;

/**
 * Interface for loading User items.
 */
public interface UserRepository {

    /**
     * Returns a stream that emits the current user's profile.
     */
    i<UserProfile> fetchCurrentUser();

}
