package app.habit.request;

import app.profile.store.UserProfile;

/** Sets the user details on a habits Retrofit factory. */
public final class RetrofitFactoryInjector {

    private RetrofitFactoryInjector() {
    }

    public static void injectUserDetails(RetrofitFactoryProvider instance, UserProfile userDetails) {
        instance.userDetails = userDetails;
    }
}
