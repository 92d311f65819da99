package app.club.login;

import app.api.user.repository.UserRepositoryImpl;
import app.model.user.UserProfile;
import app.model.user.UserProfileMapper;
import app.network.ApiResponse;
import app.paging.PagingLoader;

import rx.Single;

/**
 * The user requester of the profile edit dialogs: the user repository's profile PUT
 * (user/current), and the API client and body mapper the e-mail dialog sends its own request with.
 */
public class FitnessUserRequester extends UserRepositoryImpl {
    public PagingLoader apiClient;
    public UserProfileMapper bodyMapper;

    /** Sends the whole profile as the current user's update. */
    public Single<ApiResponse> putCurrent(UserProfile user) {
        return fetchResult(user).<ApiResponse>map(result -> result);
    }
}
