/*
 * Builds screen-level helpers on demand from two sources: the AppComponent supplies shared values
 * such as units, accent colour, contexts and server urls, and ViewUtils extracts the current
 * activity or context from a ContextHolder. Each method returns a new instance. clubFeatureFlags,
 * tooltipManager and calorieCalculator call userProfile internally, so each of them gets its own
 * profile. Any null from the app component stops construction with a NullPointerException carrying
 * the checkNotNull message.
 */
package app.di.component2;

import android.content.Context;

import app.server.ServerUrls;
import app.club.ClubFeatureFlags;
import app.dialog2.DialogFactory;
import app.di.activity.AppComponent;
import app.di.provide.ContextHolder;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.image.loader.ImageLoader;
import app.media.uri.UriProvider;
import app.navigation2.ActivityNavigator;
import app.profile.store.UserProfile;
import app.resource.ResourceRetriever;
import app.theme.color.AccentColor;
import app.units.WeightConverter;
import app.video.download.LocalVideoLoader;
import ui.tooltips.TooltipManager;
import workout.exercise.CalorieCalculator;

public final class SyncComponentImpl implements FragmentComponent {
    /**
     * Passed to ViewUtils to get the activity or context; localVideoLoader, dialogFactory and
     * activityNavigator read it.
     */
    public final ContextHolder module;
    public final AppComponent component;

    public SyncComponentImpl(ContextHolder module,
                             AppComponent appComponent,
                             SyncComponentBuilder builder) {
        this.module = module;
        this.component = appComponent;
    }

    /**
     * Fresh profile per call, built from the app component's context and resource retriever plus a
     * new WeightConverter.
     */
    public final UserProfile userProfile() {
        UserProfile userProfile = new UserProfile();
        Context context = component.context();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        userProfile.context = context;
        ResourceRetriever resourceRetriever = component.resourceRetriever();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        userProfile.resourceRetriever = resourceRetriever;
        userProfile.weightConverter = new WeightConverter();
        return userProfile;
    }
    /**
     * Takes the app component's applicationContext rather than context(), and adds a profile built
     * just for these flags.
     */
    public final ClubFeatureFlags clubFeatureFlags() {
        ClubFeatureFlags clubFeatureFlags = new ClubFeatureFlags();
        Context context = component.applicationContext();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        clubFeatureFlags.context = context;
        clubFeatureFlags.userProfile = userProfile();
        return clubFeatureFlags;
    }
    /**
     * The profile is assigned before initEnabled is called, so the returned manager has already
     * run initEnabled with its profile in place.
     */
    public final TooltipManager tooltipManager() {
        TooltipManager tooltipManager = new TooltipManager();
        tooltipManager.profileSettings = userProfile();
        tooltipManager.initEnabled();
        return tooltipManager;
    }

    /**
     * The uri provider's context comes from the ContextHolder through ViewUtils, not from the app
     * component, and the provider is stored in the loader's cache field.
     */
    public final LocalVideoLoader localVideoLoader() {
        LocalVideoLoader localVideoLoader = new LocalVideoLoader();
        UriProvider uriProvider = new UriProvider();
        uriProvider.context = ViewUtils.getContext(module);
        localVideoLoader.cache = uriProvider;
        return localVideoLoader;
    }

    /**
     * The activity comes from the holder; the accent colour, resource retriever, speed unit and
     * distance unit come from the app component and are checked in that order, so the first null
     * among them decides which check throws.
     */
    public final DialogFactory dialogFactory() {
        DialogFactory dialogFactory = new DialogFactory();
        dialogFactory.activity = ViewUtils.getActivity(module);
        AccentColor accentColor = component.accentColor();
        dagger.internal.Preconditions.checkNotNull(accentColor, "Cannot return null from a non-@Nullable component method");
        dialogFactory.accentColor = accentColor;
        ResourceRetriever resourceRetriever = component.resourceRetriever();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        dialogFactory.resourceRetriever = resourceRetriever;
        SpeedUnit speedUnit = component.speedUnit();
        dagger.internal.Preconditions.checkNotNull(speedUnit, "Cannot return null from a non-@Nullable component method");
        dialogFactory.velocityUnit = speedUnit;
        DistanceUnit distanceUnit = component.distanceUnit();
        dagger.internal.Preconditions.checkNotNull(distanceUnit, "Cannot return null from a non-@Nullable component method");
        dialogFactory.distanceUnit = distanceUnit;
        return dialogFactory;
    }

    /**
     * Binds a new navigator to the holder's current activity.
     */
    public final ActivityNavigator activityNavigator() {
        ActivityNavigator activityNavigator = new ActivityNavigator();
        activityNavigator.activity = ViewUtils.getActivity(module);
        return activityNavigator;
    }

    /**
     * The application context is fetched first because ImageLoader takes it in its constructor;
     * the cache store is set afterwards, and a null from either source throws.
     */
    public final ImageLoader imageLoader() {
        Context context = component.applicationContext();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        ImageLoader imageLoader = new ImageLoader(context);
        ServerUrls cacheStore = component.cacheStore();
        dagger.internal.Preconditions.checkNotNull(cacheStore, "Cannot return null from a non-@Nullable component method");
        imageLoader.cacheStore = cacheStore;
        return imageLoader;
    }

    /**
     * Builds its own profile through userProfile and puts a new WeightConverter in
     * exerciseSetStore.
     */
    public final CalorieCalculator calorieCalculator() {
        CalorieCalculator calorieCalculator = new CalorieCalculator();
        calorieCalculator.profile = userProfile();
        calorieCalculator.exerciseSetStore = new WeightConverter();
        return calorieCalculator;
    }
}
