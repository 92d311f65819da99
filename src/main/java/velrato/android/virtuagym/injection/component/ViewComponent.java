package velrato.android.virtuagym.injection.component;

import app.profile.store.UserProfile;
import velrato.android.common.structure.domain.UserDetails;

// Written for this build: the view component as the heart rate views read it.
public interface ViewComponent {
    UserDetails userDetails();

    UserProfile userProfile();

    app.image.loader.ImageLoader imageLoader();

    velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor firebaseAnalyticsInteractor();

    app.deeplink.DeepLinkRouter deeplinkHandler();
}
