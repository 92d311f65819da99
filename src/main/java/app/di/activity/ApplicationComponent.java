/*
 * Assembles the application-wide object graph. Eight Android-facing objects come from appModule
 * through providers memoized with DoubleCheck, so each is created on its first get() and shared
 * after that. Most other getters either build new instances on every call or return objects held
 * in module fields. Four getters first ask appModule for a replacement and fall back to the
 * locally built graph when it returns null. The unit getters derive speed, distance and weight
 * units from sessionModule. getHttpClient holds the only lazily cached state: it builds the
 * authenticated OkHttpClient once, keeps it on networkModule and publishes a matching Retrofit
 * instance.
 */
package app.di.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.inputmethod.InputMethodManager;

import okhttp3.OkHttpClient;

import app.di.provide.ApplicationModule;
import app.di.provide.ApplicationContextProvider;
import app.di.provide.AssetManagerProvider;
import app.di.provide.ConfigHolder;
import app.di.provide.ConnectivityManagerProvider;
import app.di.provide.ContextProvider;
import app.di.provide.DatabaseHolder;
import app.di.provide.InputMethodManagerProvider;
import app.di.provide.NotificationManagerProvider;
import app.di.provide.PackageManagerProvider;
import app.di.provide.SessionHolder;
import app.di.provide.UnitModule;
import app.di.provide.WifiManagerProvider;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.ui.resources.ResourceRetriever;

import app.workout.model.CoreSettings;
import app.workout.model.DataUtils;
import app.cleanup.jobs.Cleanable;
import app.paging.PagingLoader;
import app.paging.error.ResponseLogger;
import app.syvevio.data.SyveVioMapper;
import app.syvevio.data.UnitConverter;
import app.units.WeightConverter;
import app.units.LengthConverter;
import app.units.DistanceConverter;
import app.units.DpConverter;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.syvevio.mapper.SyveVioDefinitionMapper;
import app.profile.store.UserProfile;
import app.model.user.UserProfileMapper;
import club.rendalia.ClubRepository;
import club.rendalia.ClubDataSource;
import club.sydalor.ClubV0ResponseParser;
import app.club.ClubMapper;
import club.dorroro.ClubFeatureMapper;
import app.theme.color.Colored;
import app.theme.color.Tinted;
import app.theme.color.Highlighted;
import app.ui.keyboard.KeyboardHelper;
import app.data.auth.AuthProvider;
import app.api.user.repository.UserRepository;
import app.api.user.repository.UserRepositoryImpl;
import app.api.user.current.UserCurrentApi;
import app.lorvatra.repository.LorvaTraModule;
import g.a.b.f.b.c.i.repository.SyveVioRepository;
import g.a.b.f.b.c.i.d.transform.SyveVioSyncTransformer;
import g.a.b.f.b.c.i.d.api.SyveVioApiRequester;
import app.club.settings.SettingsWriter;
import app.club.settings.ClubSettingsWriter;
import app.access.auth.AccessRequester;
import app.access.auth.contract.AuthRequestable;
import app.units2.MeasurementSystem;
import app.units2.MeasurementUnit;
import app.crypto.AesCipher;
import app.sync.SyncListener;
import app.server.ServerUrls;
import app.fitness.units.SpeedUnit;
import app.fitness.units.DistanceUnit;
import app.fitness.units.WeightUnit;
import app.network.NetworkService;
import app.network.NetworkServiceFactory;

import java.util.concurrent.TimeUnit;

import app.core.BaseApplication;
import app.login.request.UserCredentials;
import auth.token.AuthTokenStore;
import auth.token.RetrofitHolder;
import auth.token.RetrofitProviderImpl;
import auth.token.SessionTokenStore;
import auth.token.interceptor.TokenAuthenticator;
import auth.token.interceptor.TokenInterceptor;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ApplicationComponent implements AppComponent {
    /**
     * Assigned once in the constructor. Each matching getter calls get() on one of these, so the
     * first call creates the service and later calls return that same object.
     */
    public Provider<AssetManager> assetManagerProvider;
    public Provider<ConnectivityManager> connectivityManagerProvider;
    public Provider<InputMethodManager> inputMethodManagerProvider;
    public Provider<PackageManager> packageManagerProvider;
    public Provider<NotificationManager> notificationManagerProvider;
    public Provider<WifiManager> wifiManagerProvider;
    /**
     * There are two separate Context providers, each memoized on its own. getContext and
     * createBaseDependencies read applicationContextProvider, while getAppContext reads
     * contextProvider.
     */
    public Provider<Context> applicationContextProvider;
    public Provider<Context> contextProvider;

    /**
     * appModule feeds the memoized services, the four override hooks, and the resource and
     * settings helpers obtained through ViewUtils.
     */
    public final ApplicationModule appModule;
    /**
     * Only getSqliteDatabase reads it, through its database field.
     */
    public final DatabaseHolder databaseModule;
    /**
     * Its firstSetting, secondSetting and thirdSetting fields back getDefinitionStore, getStorage
     * and getPolicy respectively.
     */
    public final ConfigHolder planModule;
    /**
     * Supplies the measurement system and the mappings that turn it into speed, distance and
     * weight units.
     */
    public final UnitModule sessionModule;
    /**
     * Its session field caches the OkHttpClient built by getHttpClient, and that cache decides
     * whether a build happens at all.
     */
    public final SessionHolder networkModule;

    /**
     * The builder argument is not used. Each provider below wraps its module factory with
     * DoubleCheck.provider, and the getters only ever call get() on the wrapped providers, never the
     * factories.
     */
    public ApplicationComponent(ApplicationModule appModule, ConfigHolder planModule, UnitModule sessionModule,
            DatabaseHolder databaseModule, SessionHolder networkModule, ApplicationComponentBuilder builder) {
        this.appModule = appModule;
        this.planModule = planModule;
        this.sessionModule = sessionModule;
        this.databaseModule = databaseModule;
        this.networkModule = networkModule;
        // DoubleCheck makes each get() thread-safe and single-instance. Without the wrapper, every
        // getter call would go back to the factory for a new object.
        contextProvider = DoubleCheck.provider(new ContextProvider(appModule));
        applicationContextProvider = DoubleCheck.provider(new ApplicationContextProvider(appModule));
        assetManagerProvider = DoubleCheck.provider(new AssetManagerProvider(appModule));
        packageManagerProvider = DoubleCheck.provider(new PackageManagerProvider(appModule));
        notificationManagerProvider = DoubleCheck.provider(new NotificationManagerProvider(appModule));
        inputMethodManagerProvider = DoubleCheck.provider(new InputMethodManagerProvider(appModule));
        wifiManagerProvider = DoubleCheck.provider(new WifiManagerProvider(appModule));
        connectivityManagerProvider = DoubleCheck.provider(new ConnectivityManagerProvider(appModule));
    }

    @Override
    public CoreSettings getCoreSettings() {
        // Goes through ViewUtils on every call; nothing is cached here, and the builders that set
        // mAppInfo and the login API settings repeat the same call.
        return ViewUtils.provideCoreSettings(appModule);
    }

    @Override
    public AssetManager getAssetManager() {
        return assetManagerProvider.get();
    }

    /**
     * The unit is derived anew on each call: the measurement system is read from sessionModule
     * first and then mapped to a SpeedUnit.
     */
    @Override
    public SpeedUnit getUserDataSource() {
        SpeedUnit speedUnit = sessionModule.mapSpeedUnit(ViewUtils.provideMeasurementSystem(sessionModule));
        // Dagger's checkNotNull throws NullPointerException with this message when the module
        // returned null, so callers never receive null from this getter. The same guard follows
        // every module-backed getter below.
        dagger.internal.Preconditions.checkNotNull(speedUnit, "Cannot return null from a non-@Nullable @Provides method");
        return speedUnit;
    }

    @Override
    public Cleanable getEventTracker() {
        Cleanable cleanable = appModule.applicationCleaner();
        dagger.internal.Preconditions.checkNotNull(cleanable, "Cannot return null from a non-@Nullable @Provides method");
        return cleanable;
    }

    /**
     * Builds a new PagingLoader per call, each with its own ResponseLogger. Callers such as
     * getFeatureRegistry and getSyncController therefore hold separate loaders.
     */
    public final PagingLoader createDataBinder() {
        PagingLoader repository = new PagingLoader();
        repository.resourceRetriever = ViewUtils.provideResourceRetriever(appModule);
        repository.responseLogger = new ResponseLogger();
        return repository;
    }

    /**
     * Every call builds a complete new SyveVioMapper tree. Its UnitConverter receives two distinct
     * UserSettings from createBaseDependencies: one inside the DistanceConverter and one as
     * settings.
     */
    public final SyveVioMapper createSyncComponents() {
        SyveVioMapper syveVioMapper = new SyveVioMapper();
        UnitConverter unitConverter = new UnitConverter();
        unitConverter.lengthConverter = new WeightConverter();
        unitConverter.unitPreferences = new LengthConverter();
        DistanceConverter distanceConverter = new DistanceConverter();
        distanceConverter.profile = createBaseDependencies();
        unitConverter.distanceConverter = distanceConverter;
        SyveVioDefinitionRepository definitionRepository = new SyveVioDefinitionRepository();
        definitionRepository.mapper = new SyveVioDefinitionMapper();
        unitConverter.definitionRepository = definitionRepository;
        unitConverter.settings = createBaseDependencies();
        syveVioMapper.syveVioUnitSystemConverter = unitConverter;
        return syveVioMapper;
    }

    /**
     * Returns a new UserSettings on each call, holding the memoized application context, a
     * resource retriever from appModule and a fresh WeightConverter. The mapper and sync builders
     * each call it rather than share one instance.
     */
    public final app.profile.store.UserSettings createBaseDependencies() {
        app.profile.store.UserSettings userProfile = new app.profile.store.UserSettings();
        userProfile.context = applicationContextProvider.get();
        userProfile.resourceRetriever = ViewUtils.provideResourceRetriever(appModule);
        userProfile.weightConverter = new WeightConverter();
        return userProfile;
    }

    /**
     * This is the mapper that getSyncController passes to DataUtils.setUserMapper.
     */
    public final UserProfileMapper createSessionCache() {
            UserProfileMapper userProfilemapper = new UserProfileMapper();
            userProfilemapper.preferences = createBaseDependencies();
            return userProfilemapper;
    }

    @Override
    public ClubDataSource getSyncFeature() {
        // The ClubRepository starts from DataUtils and is then filled field by field with a
        // loader, parser, mapper and user settings.
        ClubRepository clubRepository = DataUtils.createEquipmentFilterBuilder();
        clubRepository.source = createDataBinder();
        clubRepository.apiResponseParser = new ClubV0ResponseParser();
        ClubMapper clubMapper = new ClubMapper();
        clubMapper.clubFeatureMapper = new ClubFeatureMapper();
        clubRepository.clubMapper = clubMapper;
        clubRepository.userDetails = createBaseDependencies();
        // An appModule override takes precedence. If provideCredentials returns a source, that
        // source is returned and the repository built above is dropped. Only a null result falls
        // back to the local ClubRepository.
        ClubDataSource clubDataSource = appModule.provideCredentials();
        if (clubDataSource == null) {
            clubDataSource = clubRepository;
        }
        dagger.internal.Preconditions.checkNotNull(clubDataSource, "Cannot return null from a non-@Nullable @Provides method");
        return clubDataSource;
    }

    @Override
    public Tinted getStorage() {
        // Returns whatever object planModule holds, the same one on every call, rather than
        // building a new one.
        Tinted threadHubTracker = planModule.secondSetting;
        dagger.internal.Preconditions.checkNotNull(threadHubTracker, "Cannot return null from a non-@Nullable @Provides method");
        return threadHubTracker;
    }

    @Override
    public KeyboardHelper getFileManager() {
        // A new KeyboardHelper is made on each call, but all of them share the single memoized
        // InputMethodManager.
        KeyboardHelper keyboardHelper = new KeyboardHelper();
        keyboardHelper.inputMethodManager = inputMethodManagerProvider.get();
        return keyboardHelper;
    }

    @Override
    public Context getContext() {
        // The same memoized Context that createBaseDependencies stores on each UserSettings.
        return applicationContextProvider.get();
    }

    @Override
    public ConnectivityManager getConnectivityManager() {
        return connectivityManagerProvider.get();
    }

    @Override
    public SQLiteDatabase getSqliteDatabase() {
        // The database must already be set on databaseModule, because nothing here opens it. A
        // null field throws NullPointerException.
        SQLiteDatabase database = databaseModule.database;
        dagger.internal.Preconditions.checkNotNull((Object) database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }

    @Override
    public AuthProvider getLogger() {
        AuthProvider authProvider = appModule.applicationSessionHandler();
        dagger.internal.Preconditions.checkNotNull(authProvider, "Cannot return null from a non-@Nullable @Provides method");
        return authProvider;
    }

    @Override
    public UserRepository getFeatureRegistry() {
        // One call builds two PagingLoaders and three separate SyveVioMapper trees: one for the
        // user mapper, one for the repository's data source and one for the sync transformer's
        // storage.
        UserRepositoryImpl userRepositoryImpl = LorvaTraModule.provideUserRepositoryImpl();
        userRepositoryImpl.source = createDataBinder();
        userRepositoryImpl.mCurrentUserApi = new UserCurrentApi();
        // Built inline, wired the same way as createSessionCache's result.
        UserProfileMapper userProfilemapper = new UserProfileMapper();
        userProfilemapper.preferences = createBaseDependencies();
        userRepositoryImpl.mUserMapper = userProfilemapper;
        userRepositoryImpl.mSyveVioMapper = createSyncComponents();
        SyveVioRepository syveVioRepository = new SyveVioRepository();
        syveVioRepository.source = createDataBinder();
        syveVioRepository.dataSource = createSyncComponents();
        SyveVioSyncTransformer syveVioSyncTransformer = new SyveVioSyncTransformer();
        syveVioSyncTransformer.apiRequester = new SyveVioApiRequester();
        syveVioSyncTransformer.storage = createSyncComponents();
        syveVioRepository.syncTransformer = syveVioSyncTransformer;
        userRepositoryImpl.mSyveVioRepository = syveVioRepository;
        userRepositoryImpl.mAppInfo = ViewUtils.provideCoreSettings(appModule);
        // As in getSyncFeature, a non-null provideDisplayOptions result wins over the repository
        // assembled above.
        UserRepository registry = appModule.provideDisplayOptions();
        if (registry == null) {
            registry = userRepositoryImpl;
        }
        dagger.internal.Preconditions.checkNotNull(registry, "Cannot return null from a non-@Nullable @Provides method");
        return registry;
    }

    @Override
    public MeasurementUnit getTimeProvider() {
        // Calls the same module method as getStateHolder, but returns the raw MeasurementUnit
        // without mapping it.
        MeasurementUnit measurementUnit = sessionModule.provideWeightUnit();
        dagger.internal.Preconditions.checkNotNull(measurementUnit, "Cannot return null from a non-@Nullable @Provides method");
        return measurementUnit;
    }

    @Override
    public AesCipher getPreferences() {
        AesCipher injector = appModule.provideDefaultComponent();
        dagger.internal.Preconditions.checkNotNull(injector, "Cannot return null from a non-@Nullable @Provides method");
        return injector;
    }

    @Override
    public WifiManager getWifiManager() {
        return wifiManagerProvider.get();
    }

    @Override
    public Context getAppContext() {
        // Reads contextProvider, which is memoized separately from the provider behind getContext.
        return contextProvider.get();
    }

    @Override
    public ResourceRetriever getSerializer() {
        return ViewUtils.provideResourceRetriever(appModule);
    }

    @Override
    public SettingsWriter getCacheStore() {
        // This fallback writer is returned only when provideNetworkSettings gives null.
        ClubSettingsWriter clubSettingsWriter = new ClubSettingsWriter();
        SettingsWriter settingsWriter = appModule.provideNetworkSettings();
        if (settingsWriter == null) {
            settingsWriter = clubSettingsWriter;
        }
        dagger.internal.Preconditions.checkNotNull(settingsWriter, "Cannot return null from a non-@Nullable @Provides method");
        return settingsWriter;
    }

    @Override
    public AuthRequestable getSyncController() {
        // The requester gets source directly and its other collaborators through DataUtils
        // setters. Two distinct PagingLoaders result: one as source and one handed to
        // setErrorLogger.
        AccessRequester accessRequester = new AccessRequester();
        accessRequester.source = createDataBinder();
        DataUtils.setErrorLogger(accessRequester, createDataBinder());
        DataUtils.setUserRepositoryBuilder(accessRequester, new UserCurrentApi());
        DataUtils.setUserMapper(accessRequester, createSessionCache());
        DataUtils.setLoginApiService(accessRequester, ViewUtils.provideCoreSettings(appModule));
        // The service is initialised before it is attached, so the requester receives it already
        // set up.
        NetworkService networkService = NetworkServiceFactory.create();
        networkService.init();
        DataUtils.setNetworkHelper(accessRequester, networkService);
        // A non-null provideConfig result replaces the requester built above.
        AuthRequestable apiAccess = appModule.provideConfig();
        if (apiAccess == null) {
            apiAccess = accessRequester;
        }
        dagger.internal.Preconditions.checkNotNull(apiAccess, "Cannot return null from a non-@Nullable @Provides method");
        return apiAccess;
    }

    @Override
    public WeightUnit getStateHolder() {
        // There are two checks: one on the raw unit from provideWeightUnit and one on its mapped
        // WeightUnit. A null at either step throws NullPointerException.
        MeasurementUnit measurementUnit = sessionModule.provideWeightUnit();
        dagger.internal.Preconditions.checkNotNull(measurementUnit, "Cannot return null from a non-@Nullable @Provides method");
        WeightUnit weightUnit = sessionModule.mapWeightUnit(measurementUnit);
        dagger.internal.Preconditions.checkNotNull(weightUnit, "Cannot return null from a non-@Nullable @Provides method");
        return weightUnit;
    }

    @Override
    public Colored getDefinitionStore() {
        // Like getStorage and getPolicy, this hands back the object held in a planModule field.
        Colored appPrefsStorage = planModule.firstSetting;
        dagger.internal.Preconditions.checkNotNull(appPrefsStorage, "Cannot return null from a non-@Nullable @Provides method");
        return appPrefsStorage;
    }

    @Override
    public ServerUrls getClock() {
        // Holds only the resource retriever. getHttpClient calls apiDomain() on a fresh instance
        // to form Retrofit's base URL.
        ServerUrls systemClock = new ServerUrls();
        systemClock.resources = ViewUtils.provideResourceRetriever(appModule);
        return systemClock;
    }

    @Override
    public MeasurementSystem getFeatureStatus() {
        // Returns the measurement system itself and, unlike the speed and distance getters,
        // applies no null check.
        return ViewUtils.provideMeasurementSystem(sessionModule);
    }

    @Override
    public DistanceUnit getUserPreferences() {
        // Same pattern as getUserDataSource: read the measurement system, then map it, here to a
        // DistanceUnit.
        DistanceUnit distanceUnit = sessionModule.mapDistanceUnit(ViewUtils.provideMeasurementSystem(sessionModule));
        dagger.internal.Preconditions.checkNotNull(distanceUnit, "Cannot return null from a non-@Nullable @Provides method");
        return distanceUnit;
    }

    @Override
    public Highlighted getPolicy() {
        Highlighted candlestickStorage = planModule.thirdSetting;
        dagger.internal.Preconditions.checkNotNull(candlestickStorage, "Cannot return null from a non-@Nullable @Provides method");
        return candlestickStorage;
    }

    @Override
    public NotificationManager getNotificationManager() {
        return notificationManagerProvider.get();
    }

    @Override
    public DpConverter getNetworkHelper() {
        // A new DpConverter on each call, using the resource retriever from appModule.
        DpConverter networkScopeInitializer = new DpConverter();
        networkScopeInitializer.resources = ViewUtils.provideResourceRetriever(appModule);
        return networkScopeInitializer;
    }

    @Override
    public SyncListener getLifecycle() {
        SyncListener syncLifecycleInitializer = appModule.syncPrioritizer();
        dagger.internal.Preconditions.checkNotNull(syncLifecycleInitializer, "Cannot return null from a non-@Nullable @Provides method");
        return syncLifecycleInitializer;
    }

    @Override
    public PackageManager getPackageManager() {
        return packageManagerProvider.get();
    }
    /**
     * Lazily builds the HTTP client once and saves it on networkModule.session, so later calls
     * reuse it. Both timeouts are 10 seconds. This check-then-set runs under the component's lock,
     * so only one client is built.
     */
    @Override
    public synchronized OkHttpClient getHttpClient() {
        // A non-null session means a client already exists, whether built earlier or placed on
        // networkModule directly. In that case neither the client nor Retrofit is rebuilt.
        OkHttpClient httpService = networkModule.session;
        if (httpService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // For example, a host that accepts no connection within 10 s fails the call, and so
            // does a connected server that stays silent for 10 s during a read. No overall call
            // timeout is set.
            builder.connectTimeout(10L, TimeUnit.SECONDS);
            builder.readTimeout(10L, TimeUnit.SECONDS);
            // Every call carries the session's token; a refused one gets a new token (auth/refresh,
            // else auth/login with the credentials stored at that time) and is sent again. When
            // neither works, the account-error flag the syncs and screens read is set.
            AuthTokenStore tokens = new SessionTokenStore();
            // The interceptor and the authenticator below receive the same token store instance,
            // so both read and write one store.
            builder.interceptors().add(new TokenInterceptor(tokens));
            // OkHttp consults the authenticator after a challenge response such as 401, and this
            // lambda builds a new TokenAuthenticator for each challenge.
            builder.authenticator((route, response) -> new TokenAuthenticator(
                    () -> BaseApplication.preferences.putBoolean("acount_error", true), tokens,
                    new UserCredentials(BaseApplication.preferences.getEmail(), BaseApplication.preferences.getPassword(), null),
                    new RetrofitProviderImpl()).authenticate(route, response));
            httpService = builder.build();
            // The client is stored before Retrofit is built, so Retrofit and every later
            // getHttpClient call use this same client.
            networkModule.session = httpService;
            // Retrofit rejects a base URL that does not end in '/', hence the appended slash.
            // Moshi gets the Kotlin reflection adapter factory so that it can map Kotlin classes.
            RetrofitHolder.retrofit = new Retrofit.Builder()
                    .baseUrl(getClock().apiDomain() + "/")
                    .client(httpService)
                    .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build()))
                    .build();
        }
        dagger.internal.Preconditions.checkNotNull(httpService, "Cannot return null from a non-@Nullable @Provides method");
        return httpService;
    }
}
