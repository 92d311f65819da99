/*
 * Supplies a stream card with its router, image loader, user profile, club flags and presenter.
 * The router and image loader are passed on from the held AppComponentImpl. The profile, flags,
 * presenter and paging loaders are built anew on every call, so two calls never share them.
 */
package app.di.component;

import android.content.Context;

import app.club.ClubFeatureFlags;
import app.deeplink.DeepLinkRouter;
import app.di.activity.AppComponent;
import app.image.loader.ImageLoader;
import app.paging.PagingLoader;
import app.paging.error.ResponseLogger;
import app.data.likes.LikesPagedRepository;
import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import app.stream.likes.StreamItemLikeInteractor;
import app.stream.likes.StreamItemLikersInteractor;
import app.stream.likes.presenter.StreamItemBasePresenter;
import app.users.compact.UserCompactMapper;
import app.api.usercompact.UserCompactApi;
import g.a.b.f.b.c.rentator.RentaTorRepository;

/** What a stream card takes from its view's component: router, images, user, club and presenter. */
public class StreamItemViewComponent {

    public final AppComponent applicationComponent;

    private final AppComponentImpl component;

    public StreamItemViewComponent(AppComponentImpl component) {
        this.component = component;
        // Copied once at construction. A null component throws NullPointerException here, and a
        // later reassignment of the component's field is not seen through this one.
        this.applicationComponent = component.applicationComponent;
    }

    public DeepLinkRouter getDeepLinkRouter() {
        return component.deeplinkHandler();
    }

    public ImageLoader getImageLoader() {
        return component.imageLoader();
    }

    /**
     * Only context and resourceRetriever are set; every other field of the profile keeps its
     * default.
     */
    public UserProfile getUserDetails() {
        UserProfile userProfile = new UserProfile();
        userProfile.context = applicationComponent.context();
        userProfile.resourceRetriever = applicationComponent.resourceRetriever();
        return userProfile;
    }

    public ClubFeatureFlags getClubFeatures() {
        ClubFeatureFlags clubFeatures = new ClubFeatureFlags();
        // Takes applicationContext() where getUserDetails takes context(); the flags also get
        // their own new profile.
        clubFeatures.context = applicationComponent.applicationContext();
        clubFeatures.userProfile = getUserDetails();
        return clubFeatures;
    }

    /**
     * Builds the presenter graph by hand. The like interactor, the likers' repository and the
     * likers' paged repository each call pagingLoader, so the presenter holds three separate
     * loaders. The likers also get their own profile and a ResourceRetrieverImpl over the
     * application context.
     */
    public StreamItemBasePresenter getStreamItemPresenter() {
        StreamItemBasePresenter presenter = new StreamItemBasePresenter();
        presenter.navigator = component.createActivityNavigator();
        presenter.likeInteractor = new StreamItemLikeInteractor();
        presenter.likeInteractor.source = pagingLoader();
        StreamItemLikersInteractor likers = new StreamItemLikersInteractor();
        likers.likesInteractor = new RentaTorRepository();
        likers.likesInteractor.source = pagingLoader();
        likers.likesInteractor.rentaTorJsonStore = new UserCompactApi();
        likers.likesInteractor.rentaTorDetailStore = new UserCompactMapper();
        likers.likesPagedInteractor = new LikesPagedRepository();
        likers.likesPagedInteractor.source = pagingLoader();
        likers.userSession = getUserDetails();
        Context context = applicationComponent.applicationContext();
        likers.resources = new ResourceRetrieverImpl(context);
        presenter.likersInteractor = likers;
        return presenter;
    }

    private PagingLoader pagingLoader() {
        PagingLoader pagingLoader = new PagingLoader();
        pagingLoader.resourceRetriever = applicationComponent.getResourceRetriever();
        pagingLoader.responseLogger = new ResponseLogger();
        return pagingLoader;
    }
}
