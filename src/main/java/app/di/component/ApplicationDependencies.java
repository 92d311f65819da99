/*
 * Declares the providers a workout component hands on from its parent application component. There
 * is one accessor per object and no defaults, so an implementation must supply every method. What
 * each method yields is fixed by its return type rather than its name: provideProfile yields a
 * SpeedUnit, provideSharedPreferences a ServerUrls and provideBillingClient an AuthProvider.
 */
package app.di.component;

import android.app.NotificationManager;
import android.content.Context;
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
import app.ui.resources.ResourceRetriever;
import app.units.DpConverter;
import app.units2.MeasurementSystem;
import app.units2.MeasurementUnit;
import club.rendalia.ClubDataSource;
import network.ApiCallbacks;

// Written for this build: the workout component DependencyFactory.createWorkoutComponent
// returns (ApplicationDependenciesImpl); ApplicationComponentImpl adds its own providers. It hands on
// the parent (application) component's objects under these names.
public interface ApplicationDependencies {
    AppEnvironment provideAppEnvironment();

    AssetManager provideAssetManager();

    SpeedUnit provideProfile();

    Cleanable provideDatabaseHelper();

    ClubDataSource provideClubRepository();

    Tinted provideColoredActions();

    KeyboardHelper provideKeyboardHelper();

    /**
     * provideContext and provideAppContext both return a Context, and this interface does not say
     * whether they are the same object. Callers that need a particular one must check the
     * implementation.
     */
    Context provideContext();

    ConnectivityManager provideConnectivityManager();

    SQLiteDatabase provideSqliteDatabase();

    AuthProvider provideBillingClient();

    UserRepository provideApiService();

    MeasurementUnit provideRemoteConfig();

    AesCipher provideFeatureFlags();

    WifiManager provideWifiManager();

    Context provideAppContext();

    /**
     * Returns app.ui.resources.ResourceRetriever, a different type from the
     * app.presentation.resource.ResourceRetriever that ActivityComponent provides.
     */
    ResourceRetriever provideResourcesHelper();

    SettingsWriter provideDeviceInfo();

    TaskExecutor provideExecutor();

    WeightUnit provideSecurityManager();

    Colored provideEventBus();

    ServerUrls provideSharedPreferences();

    MeasurementSystem provideNetworkState();

    DistanceUnit provideLocationManager();

    Highlighted provideTimeZone();

    DpConverter provideImageLoader();

    SyncListener provideBodyMeasure();

    PackageManager providePackageManager();

    NotificationManager provideNotificationManager();

    /**
     * Adding a provider here means every implementation must add it too, since no method has a
     * default.
     */
    ApiCallbacks provideCredentials();
}
