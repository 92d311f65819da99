/*
 * Declares the application-wide objects as abstract getters and layers many default methods over
 * them, so each screen component can ask under its own name. Most defaults return a getter's
 * object unchanged. The rest build something new on every call, such as unit providers, the label,
 * remote config, account objects, analytics, the keyboard controller, user details, API callbacks
 * and colour adapters, so callers that need one instance must keep it. Only the getters must be
 * implemented; overriding one changes every alias that reads it.
 */
package app.di.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import app.cleanup.jobs.Cleanable;
import app.club.settings.SettingsWriter;
import app.crypto.AesCipher;
import app.data.auth.AuthProvider;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.sync.SyncListener;
import app.access.auth.contract.AuthRequestable;
import app.api.user.repository.UserRepository;
import app.server.ServerUrls;
import app.club.settings.ClubSettingsWriter;
import app.remoteconfig.RemoteConfig;
import app.theme.color.AccentColor;
import app.workout.model.Label;
import app.workout.model.account.AccountInfo;
import app.workout.model.account.AccountManager;
import app.theme.color.Highlighted;
import app.theme.color.PrimaryColor;
import app.theme.color.Tinted;
import app.workout.model.CoreSettings;
import app.theme.color.Colored;
import app.profile.store.UserDetails;
import app.units.WeightConverter;
import app.core.common.structure.base.units.EnergyUnitProvider;
import app.core.common.structure.base.units.LengthUnitProvider;
import app.core.common.structure.base.units.WeightUnitProvider;
import app.core.common.structure.data.analytics.AnalyticsInteractor;
import app.ui.keyboard.KeyboardHelper;
import app.ui.resources.ResourceRetriever;
import app.units.DpConverter;
import app.units2.MeasurementSystem;
import app.units2.MeasurementUnit;
import club.rendalia.ClubDataSource;

import okhttp3.OkHttpClient;

/**
 * The application-wide dependencies. The component names each one by a getter; its users also
 * reach them under the names below the getters, which return the same objects.
 */
public interface AppComponent extends velrato.android.virtuagym.Virtuagym.VirtuagymComponent {

    /**
     * Every default below reads one of these getters, so the returned type, not the getter's name,
     * tells which object it is; for example getUserDataSource hands out the SpeedUnit.
     */
    AssetManager getAssetManager();

    SpeedUnit getUserDataSource();

    Cleanable getEventTracker();

    ClubDataSource getSyncFeature();

    KeyboardHelper getFileManager();

    Context getContext();

    ConnectivityManager getConnectivityManager();

    /**
     * The one database object; database(), getDatabase(), getWritableDatabase() and
     * provideSqliteDatabase() return it unchanged.
     */
    SQLiteDatabase getSqliteDatabase();

    AuthProvider getLogger();

    MeasurementUnit getTimeProvider();

    AesCipher getPreferences();

    WifiManager getWifiManager();

    /**
     * A separate getter from getContext; the label, remote config, accounts, analytics, primary
     * colour and heart-rate resources use this one, while resources() and the presence-only
     * provisions use getContext.
     */
    Context getAppContext();

    ResourceRetriever getSerializer();

    SettingsWriter getCacheStore();

    WeightUnit getStateHolder();

    Colored getDefinitionStore();

    MeasurementSystem getFeatureStatus();

    DistanceUnit getUserPreferences();

    NotificationManager getNotificationManager();

    DpConverter getNetworkHelper();

    SyncListener getLifecycle();

    PackageManager getPackageManager();

    OkHttpClient getHttpClient();

    CoreSettings getCoreSettings();

    Tinted getStorage();

    UserRepository getFeatureRegistry();

    /**
     * Also handed out by provideExecutor as a TaskExecutor, which compiles only because
     * AuthRequestable is a TaskExecutor.
     */
    AuthRequestable getSyncController();

    ServerUrls getClock();

    Highlighted getPolicy();

    default AssetManager assetManager() {
        return getAssetManager();
    }

    /**
     * Four aliases (speedUnit, velocityUnit, provideSpeedUnit, getSpeedUnit) plus provideProfile
     * all return this same SpeedUnit.
     */
    default SpeedUnit speedUnit() {
        return getUserDataSource();
    }

    default SpeedUnit velocityUnit() {
        return getUserDataSource();
    }

    default SpeedUnit provideSpeedUnit() {
        return getUserDataSource();
    }

    default SpeedUnit getSpeedUnit() {
        return getUserDataSource();
    }

    default KeyboardHelper getKeyboardHelper() {
        return getFileManager();
    }

    default velrato.android.common.structure.presentation.keyboard.SoftKeyboardController softKeyboardController() {
        return provideSoftKeyboardController();
    }

    /**
     * Builds a new controller on each call, copying the keyboard helper's input method manager as
     * it is at that moment; softKeyboardController goes through here, so it also gets a fresh one.
     */
    default velrato.android.common.structure.presentation.keyboard.SoftKeyboardController provideSoftKeyboardController() {
        velrato.android.common.structure.presentation.keyboard.SoftKeyboardController controller =
                new velrato.android.common.structure.presentation.keyboard.SoftKeyboardController();
        controller.inputMethodManager = getFileManager().inputMethodManager;
        return controller;
    }

    default Context context() {
        return getContext();
    }

    default android.content.res.Resources resources() {
        // Fetches the resources from getContext on every call rather than keeping them.
        return getContext().getResources();
    }

    default Context provideContext() {
        return getContext();
    }

    /** The brand colour the brand-aware widgets are drawn in. */
    default Colored brandColor() {
        // brandColor, createPurchaseModule and the accent colour all end at getDefinitionStore, so
        // overriding colored() or that getter changes the brand colour everywhere it is read.
        return colored();
    }

    /** The brand colour as the sub-header's tint. */
    default Tinted createRestCache() {
        // The method reference calls brandColor() once, when createRestCache runs; the returned
        // Tinted then asks that Colored for its colour each time it is used.
        return brandColor()::getColor;
    }

    default Colored createPurchaseModule() {
        return colored();
    }

    /** The brand-aware toolbar's background: the action bar colour. */
    default Tinted backgroundColor() {
        // A PrimaryColor is returned as a Tinted, so the toolbar background follows primaryColor
        // and its per-call colour lookup.
        return primaryColor();
    }

    /*
     * Provisions the coach client screens only check for presence before building their
     * presenters by hand (the client form, the basic info editor, the intake editor).
     */
    default Context presenterDependency() {
        // All three presence-only provisions return the same object as getContext.
        return getContext();
    }

    default Context baseDependency() {
        return getContext();
    }

    default Context provideAppConfig() {
        return getContext();
    }

    /** The habits overview's component only checks it for presence. */
    default Context provideActivityBinding() {
        return getContext();
    }

    default ConnectivityManager connectivityManager() {
        return getConnectivityManager();
    }

    default SQLiteDatabase database() {
        return getSqliteDatabase();
    }

    default SQLiteDatabase getDatabase() {
        return getSqliteDatabase();
    }

    default SQLiteDatabase getWritableDatabase() {
        return getSqliteDatabase();
    }

    default AuthProvider authProvider() {
        return getLogger();
    }

    default AuthProvider provideAuthProvider() {
        return getLogger();
    }

    default WifiManager wifiManager() {
        return getWifiManager();
    }

    default Context applicationContext() {
        return getAppContext();
    }

    default Context provideAppContext() {
        return getAppContext();
    }

    default ResourceRetriever resourceRetriever() {
        return getSerializer();
    }

    default ResourceRetriever provideResourceRetriever() {
        return getSerializer();
    }

    /** The resource retriever under the name the class schedule's day page takes it by. */
    default ResourceRetriever createRequestHelper() {
        return getSerializer();
    }

    default ResourceRetriever getResourceRetriever() {
        return getSerializer();
    }

    default WeightUnit weightUnit() {
        return getStateHolder();
    }

    default WeightUnit provideWeightUnit() {
        return getStateHolder();
    }

    default Colored colorProvider() {
        return getDefinitionStore();
    }

    default Colored colored() {
        return getDefinitionStore();
    }

    /** The club's brand colour as the club finder's button takes it. */
    default Colored provideUserProfile() {
        // Despite its name it returns the same Colored as colored(), not a user profile.
        return getDefinitionStore();
    }

    default Colored getColored() {
        return getDefinitionStore();
    }

    default Colored provideColored() {
        return getDefinitionStore();
    }

    default Colored createColored() {
        return getDefinitionStore();
    }

    default DistanceUnit distanceUnit() {
        return getUserPreferences();
    }

    default DistanceUnit provideDistanceUnit() {
        return getUserPreferences();
    }

    default DistanceUnit getDistanceUnit() {
        return getUserPreferences();
    }

    default DpConverter dpConverter() {
        return getNetworkHelper();
    }

    default DpConverter dimensionConverter() {
        return getNetworkHelper();
    }

    default DpConverter provideDimensionConverter() {
        return getNetworkHelper();
    }

    default PackageManager packageManager() {
        return getPackageManager();
    }

    // Names the screens' components (AppComponentImpl, ElraLorComponent, SyncComponentImpl,
    // IntercomAppComponent) call; each hands back one of the getters above, or builds the small
    // provider the graph asks for from them.

    default ServerUrls cacheStore() {
        // Returns the ServerUrls from getClock, not the settings writer from getCacheStore.
        return getClock();
    }

    default ServerUrls serverUrls() {
        return getClock();
    }

    default UserRepository provideUserRepository() {
        return getFeatureRegistry();
    }

    default ClubDataSource clubFeatures() {
        return getSyncFeature();
    }

    /** The app's label, named after its package (as the application module's fallback label). */
    default Label provideLabel() {
        // A new Label on each call, built from the application context's package name.
        return new Label(getAppContext().getPackageName());
    }

    /** ApplicationComponent's settings writer is a ClubSettingsWriter. */
    default ClubSettingsWriter provideClubSettingsWriter() {
        // The cast throws ClassCastException at call time if the implementation's settings writer
        // is not a ClubSettingsWriter.
        return (ClubSettingsWriter) getCacheStore();
    }

    default RemoteConfig provideRemoteConfig() {
        // Each call builds a new object over the application context; nothing here caches it, and
        // the same holds for the account manager and account info below.
        return new RemoteConfig(getAppContext());
    }

    default AccountManager provideAccountManager() {
        return new AccountManager(getAppContext());
    }

    default AccountInfo provideAccountInfo() {
        return new AccountInfo(getAppContext());
    }

    default Context appContext() {
        return getAppContext();
    }

    default Context provideApplicationContext() {
        return getAppContext();
    }

    default Cleanable provideCleanable() {
        return getEventTracker();
    }

    default ClubDataSource provideClubDataSource() {
        return getSyncFeature();
    }

    default ResourceRetriever provideResourcesHelper() {
        return getSerializer();
    }

    /**
     * The club's primary brand colour: the stored action bar colour, else the default one (also the
     * tint of the coach home's bottom navigation).
     */
    /** The primary colour under the name the club home screen's item factory and builder take it by. */
    default PrimaryColor tinted() {
        // Returns a new lambda from primaryColor on each call, so tinted(), createTinted() and
        // backgroundColor() give equal colours but separate objects.
        return primaryColor();
    }

    default Tinted createTinted() {
        return primaryColor();
    }

    default PrimaryColor primaryColor() {
        // The lambda reads the action bar colour each time the colour is asked, not when
        // primaryColor is called, so a colour stored later is picked up.
        return () -> app.core.BaseApplication.getActionBarColor(applicationContext());
    }

    default AccentColor accentColor() {
        Colored colored = getDefinitionStore();
        // The Colored is fetched once here and the method reference keeps it; getAccentColor and
        // provideAccentColor build a new AccentColor through this method each call.
        return colored::getColor;
    }

    /** The accent colour under the name the history card reads it by. */
    default AccentColor getAccentColor() {
        return accentColor();
    }

    default AuthProvider userSession() {
        return getLogger();
    }

    default SyncListener eventBus() {
        return getLifecycle();
    }

    default UserDetails userDetails() {
        // A new UserDetails on each call, with the current context, the shared resource retriever
        // and a fresh WeightConverter.
        UserDetails userDetails = new UserDetails();
        userDetails.context = getContext();
        userDetails.resourceRetriever = getSerializer();
        userDetails.weightConverter = new WeightConverter();
        return userDetails;
    }

    default WeightUnitProvider weightUnitProvider() {
        // Each unit provider wraps the unit object the getter returns now; a new provider is made
        // on every call.
        return new WeightUnitProvider(getStateHolder());
    }

    default LengthUnitProvider lengthUnitProvider() {
        return new LengthUnitProvider(getUserPreferences());
    }

    default EnergyUnitProvider energyUnitProvider() {
        return new EnergyUnitProvider(getFeatureStatus());
    }

    default AnalyticsInteractor analyticsInteractor() {
        // A new interactor per call; analyticsBus also comes through here, so its callers do not
        // share one instance.
        return new AnalyticsInteractor(getAppContext());
    }

    // The names ApplicationComponentImpl reads its parent's objects under.

    default app.android.common.core.base.AppEnvironment provideAppEnvironment() {
        // The core settings object is returned as an AppEnvironment, which compiles because
        // CoreSettings is one.
        return getCoreSettings();
    }

    default AssetManager provideAssetManager() {
        return getAssetManager();
    }

    /**
     * In this block the method name says what the reader asks for and the return type says what it
     * gets: provideProfile gives the SpeedUnit and provideBillingClient the AuthProvider.
     */
    default SpeedUnit provideProfile() {
        return getUserDataSource();
    }

    default Cleanable provideDatabaseHelper() {
        return getEventTracker();
    }

    default ClubDataSource provideClubRepository() {
        return getSyncFeature();
    }

    default Tinted provideColoredActions() {
        return getStorage();
    }

    default KeyboardHelper provideKeyboardHelper() {
        return getFileManager();
    }

    default ConnectivityManager provideConnectivityManager() {
        return getConnectivityManager();
    }

    default SQLiteDatabase provideSqliteDatabase() {
        return getSqliteDatabase();
    }

    default AuthProvider provideBillingClient() {
        return getLogger();
    }

    default UserRepository provideApiService() {
        return getFeatureRegistry();
    }

    default AesCipher provideFeatureFlags() {
        return getPreferences();
    }

    default WifiManager provideWifiManager() {
        return getWifiManager();
    }

    default SettingsWriter provideDeviceInfo() {
        return getCacheStore();
    }

    default app.android.common.core.data.api.common.execution.TaskExecutor provideExecutor() {
        // Hands the AuthRequestable from getSyncController to readers that take a TaskExecutor; it
        // is the same object.
        return getSyncController();
    }

    default WeightUnit provideSecurityManager() {
        return getStateHolder();
    }

    default Colored provideEventBus() {
        return getDefinitionStore();
    }

    default ServerUrls provideSharedPreferences() {
        return getClock();
    }

    default MeasurementSystem provideNetworkState() {
        return getFeatureStatus();
    }

    default DistanceUnit provideLocationManager() {
        return getUserPreferences();
    }

    default Highlighted provideTimeZone() {
        return getPolicy();
    }

    default DpConverter provideImageLoader() {
        return getNetworkHelper();
    }

    default SyncListener provideBodyMeasure() {
        return getLifecycle();
    }

    default PackageManager providePackageManager() {
        return getPackageManager();
    }

    default NotificationManager provideNotificationManager() {
        return getNotificationManager();
    }

    default network.ApiCallbacks provideCredentials() {
        // Wraps the shared OkHttpClient in a new ApiCallbacks on each call; the client itself is
        // not copied here.
        return new network.ApiCallbacks(getHttpClient());
    }

    // The names the screens and brand-aware views read the app-wide objects under.

    default AuthProvider sessionHandler() {
        return getLogger();
    }

    default AnalyticsInteractor analyticsBus() {
        return analyticsInteractor();
    }

    default NotificationManager notificationManager() {
        return getNotificationManager();
    }

    default AccentColor provideAccentColor() {
        return accentColor();
    }

    /** The app's API client. */
    default app.http.ApiClient apiClient() {
        // Reads the static storage field of BaseApplication when called, so it returns whatever
        // that field holds at that moment.
        return app.core.BaseApplication.storage;
    }

    /** The accent colour of the body composition scale's screens: the brand's. */
    default Colored onyxAccent() {
        // The same Colored as colored(), so the scale screens use the brand colour unchanged.
        return getDefinitionStore();
    }

    /** Dp to pixels for the heart-rate result circles, over the application's resources. */
    default velrato.android.common.structure.domain.conversion.DimensionConverter createBodyModule() {
        velrato.android.common.structure.domain.conversion.DimensionConverter converter = new velrato.android.common.structure.domain.conversion.DimensionConverter();
        // The converter gets its own new ResourceRetrieverImpl over the application context, not
        // the retriever from getSerializer.
        converter.resources = new app.resources.ResourceRetrieverImpl(applicationContext());
        return converter;
    }

    /** The heart-rate result circles' colours and texts, over the application's resources. */
    default velrato.android.common.structure.presentation.resource.ResourceRetriever createWorkoutFeed() {
        // A different ResourceRetriever type from the one getSerializer returns, built new on each
        // call over the application context.
        return new velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl(applicationContext());
    }
}
