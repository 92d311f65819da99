package app.injection.component;

import android.content.Context;

import app.activity.sync.ActivityRepository;
import app.db.club.ClubRepository;
import app.activity.sync.ActInstDao;
import app.club.ClubFeatureFlags;
import app.di.activity.AppComponent;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import app.android.common.core.base.AppEnvironment;
import app.android.common.core.data.api.common.execution.TaskExecutor;
import app.server.ServerUrls;
import app.api.user.repository.UserRepository;
import app.cleanup.jobs.Cleanable;
import app.club.settings.SettingsWriter;
import app.crypto.AesCipher;
import app.data.auth.AuthProvider;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.sync.SyncListener;
import app.theme.color.Colored;
import app.theme.color.Highlighted;
import app.theme.color.Tinted;
import app.ui.keyboard.KeyboardHelper;
import app.units.DpConverter;
import app.units2.MeasurementSystem;
import app.units2.MeasurementUnit;
import club.rendalia.ClubDataSource;
import network.ApiCallbacks;
import app.di.component.ApplicationComponentImpl;
import app.injection.mapper.IntercomAppComponent;
import app.meltato.db.SyveVioDataMapper;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.model.user.UserProfileMapper;
import app.paging.PagingLoader;
import app.profile.store.UserProfile;
import app.ui.resources.ResourceRetriever;
import app.units.WeightConverter;
import dagger.internal.Preconditions;

// Written for this build: the workout component IntercomAppComponent's providers build
// their sync and cleanup graphs from (DependencyFactory.createWorkoutComponent makes one); the
// app-wide objects come from the parent component, the graphs of ApplicationComponentImpl from one
// built over the same module and parent.
public class DependencyComponent implements app.di.component.ApplicationDependencies, app.di.component.ApplicationComponent {
    public final AppComponent parentComponent;

    public final ApplicationComponentImpl graph;

    public DependencyComponent(IntercomAppComponent module, AppComponent parentComponent) {
        this.parentComponent = parentComponent;
        this.graph = new ApplicationComponentImpl(module, parentComponent, null);
    }

    /** The image loader the stream's activity rows load thumbnails with, over the parent's server urls. */
    public app.image.loader.ImageLoader imageLoader() {
        app.image.loader.ImageLoader imageLoader = new app.image.loader.ImageLoader(parentComponent.appContext());
        imageLoader.cacheStore = parentComponent.serverUrls();
        return imageLoader;
    }

    public ActInstDao createCalendarBindings() {
        return graph.createCalendarBindings();
    }

    public ClubFeatureFlags createAccountBindings() {
        return graph.createAccountBindings();
    }

    public velrato.android.common.structure.domain.model.elralor.ElraLorMapper createElraLorMapper() {
        return graph.createElraLorMapper();
    }

    public app.habits.sync.HabitRepository createShareBindings() {
        return graph.createShareBindings();
    }

    public app.activity.exerciselog.ActivityInstanceMapper createNetworkFactory() {
        return graph.createNetworkFactory();
    }

    public app.android.main.feature.club.home.composition.loader.bindings.CompositionBindings createCompositionBindings() {
        return graph.createCompositionBindings();
    }

    /**
     * A new UserProfile on every call, with the context and resources of the parent component and
     * its own WeightConverter.
     */
    public app.profile.store.UserDetails createContextModule() {
        app.profile.store.UserDetails userProfile = new app.profile.store.UserDetails();
        Context context = parentComponent.provideContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        userProfile.context = context;
        ResourceRetriever resourceRetriever = parentComponent.provideResourcesHelper();
        Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        userProfile.resourceRetriever = resourceRetriever;
        userProfile.weightConverter = new WeightConverter();
        return userProfile;
    }

    public UserProfileMapper createNotificationHelper() {
        UserProfileMapper userProfileMapper = new UserProfileMapper();
        userProfileMapper.preferences = createContextModule();
        return userProfileMapper;
    }

    public PagingLoader createRetrofitModule() {
        return new PagingLoader();
    }

    public SyveVioDataMapper createCacheBindings() {
        return new SyveVioDataMapper();
    }

    public ActivityRepository createHeartRateSource() {
        return new ActivityRepository();
    }

    public ClubRepository createPreferences() {
        return new ClubRepository();
    }

    public SyveVioDefinitionRepository createSyvevioDefinitionRepository() {
        return new SyveVioDefinitionRepository();
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createAccountStore() {
        return null;
    }

    /** The stored activity instances (the workout graph's DAO). */
    public app.activity.sync.ActInstDao createActivityDao() {
        return graph.createCalendarBindings();
    }

    /** The local activity repository of the workout graph. */
    public app.activity.sync.ActivityRepository createActivityRepository() {
        return graph.createHeartRateSource();
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createActivityUploadQueue() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createAudioSettingsStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createCleanupHandler() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createClubActivityBindings() {
        return null;
    }

    /** The workout graph's own binding of this name. */
    public app.activity.sync2.ActivityUpdateSync createClubBindings() {
        return graph.createClubBindings();
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createClubMemberStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createCoachPlanStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createCoachStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createFeedMapper() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createFeedStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createGroupCache() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createGroupMemberMapper() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createHomeDao() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createHomeScreenStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createImageStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createInboxApi() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createInboxDao() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createInboxMapper() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createLanguageSettingsStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createLorvaTraDao() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createMembershipRepository() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createMembershipStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createNotificationStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createPrivacySettingsStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createProgramDao() {
        return null;
    }

    /** The workout graph's own binding of this name. */
    public app.elralor.db.ElraLorRepository createProgressBindings() {
        return graph.createProgressBindings();
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createPurchaseStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createReminderSettingsStore() {
        return null;
    }

    /** The workout graph's own binding of this name. */
    public app.elralor.db.ElraLorFetcher createSeriesBindings() {
        return graph.createSeriesBindings();
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createSessionManager() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createSettingsApi() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createSettingsMapper() {
        return null;
    }

    /** The notification settings store of the workout graph. */
    public app.android.common.core.data.api.notificationsettings.store.SettingsStore createSettingsStore() {
        return graph.createMediaBindings();
    }

    /** The workout graph's own binding of this name. */
    public app.android.common.core.data.api.briberio.repository.BribeRioRemoteRepository createSyncBindings() {
        return graph.createSyncBindings();
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createSyncPreferences() {
        return null;
    }

    /** The workout graph's own binding of this name. */
    public heartrate.session.HeartRateSessionRepository createTimerController() {
        return graph.createTimerController();
    }

    /** The workout graph's own binding of this name. */
    public app.elritec.db.ElriTecRepository createTrackerBindings() {
        return graph.createTrackerBindings();
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createTrainingSettingsStore() {
        return null;
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createUnitSettingsStore() {
        return null;
    }

    /** The user profile mapper. */
    public app.model.user.UserProfileMapper createUserMapper() {
        return createNotificationHelper();
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createUserSettingsStore() {
        return null;
    }

    /** The signed-in user's stored profile. */
    public app.profile.store.UserDetails createUserStore() {
        return createContextModule();
    }

    /** A binding of the sync graph that no class of the build reads yet: none is made. */
    public Object createWorkoutSettingsStore() {
        return null;
    }

    // The parent component's objects, as ApplicationComponentImpl hands them on.

    @Override
    public AppEnvironment provideAppEnvironment() {
        return graph.provideAppEnvironment();
    }

    @Override
    public AssetManager provideAssetManager() {
        return graph.provideAssetManager();
    }

    @Override
    public SpeedUnit provideProfile() {
        return graph.provideProfile();
    }

    @Override
    public Cleanable provideDatabaseHelper() {
        return graph.provideDatabaseHelper();
    }

    @Override
    public ClubDataSource provideClubRepository() {
        return graph.provideClubRepository();
    }

    @Override
    public Tinted provideColoredActions() {
        return graph.provideColoredActions();
    }

    @Override
    public KeyboardHelper provideKeyboardHelper() {
        return graph.provideKeyboardHelper();
    }

    @Override
    public Context provideContext() {
        return graph.provideContext();
    }

    @Override
    public ConnectivityManager provideConnectivityManager() {
        return graph.provideConnectivityManager();
    }

    @Override
    public SQLiteDatabase provideSqliteDatabase() {
        return graph.provideSqliteDatabase();
    }

    @Override
    public AuthProvider provideBillingClient() {
        return graph.provideBillingClient();
    }

    @Override
    public UserRepository provideApiService() {
        return graph.provideApiService();
    }

    @Override
    public MeasurementUnit provideRemoteConfig() {
        return graph.provideRemoteConfig();
    }

    @Override
    public AesCipher provideFeatureFlags() {
        return graph.provideFeatureFlags();
    }

    @Override
    public WifiManager provideWifiManager() {
        return graph.provideWifiManager();
    }

    @Override
    public Context provideAppContext() {
        return graph.provideAppContext();
    }

    @Override
    public ResourceRetriever provideResourcesHelper() {
        return graph.provideResourcesHelper();
    }

    @Override
    public SettingsWriter provideDeviceInfo() {
        return graph.provideDeviceInfo();
    }

    @Override
    public TaskExecutor provideExecutor() {
        return graph.provideExecutor();
    }

    @Override
    public WeightUnit provideSecurityManager() {
        return graph.provideSecurityManager();
    }

    @Override
    public Colored provideEventBus() {
        return graph.provideEventBus();
    }

    @Override
    public ServerUrls provideSharedPreferences() {
        return graph.provideSharedPreferences();
    }

    @Override
    public MeasurementSystem provideNetworkState() {
        return graph.provideNetworkState();
    }

    @Override
    public DistanceUnit provideLocationManager() {
        return graph.provideLocationManager();
    }

    @Override
    public Highlighted provideTimeZone() {
        return graph.provideTimeZone();
    }

    @Override
    public DpConverter provideImageLoader() {
        return graph.provideImageLoader();
    }

    @Override
    public SyncListener provideBodyMeasure() {
        return graph.provideBodyMeasure();
    }

    @Override
    public PackageManager providePackageManager() {
        return graph.providePackageManager();
    }

    @Override
    public NotificationManager provideNotificationManager() {
        return graph.provideNotificationManager();
    }

    @Override
    public ApiCallbacks provideCredentials() {
        return graph.provideCredentials();
    }
}
