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
import app.theme.color.Colored;
import app.ui.keyboard.KeyboardHelper;
import app.ui.resources.ResourceRetriever;
import app.units.DpConverter;
import app.units2.MeasurementSystem;
import app.units2.MeasurementUnit;
import club.rendalia.ClubDataSource;

import network.callback.y;

/**
 * The application-wide dependencies. The component names each one by a getter; its users also
 * reach them under the names below the getters, which return the same objects.
 */
public interface AppComponent {

    AssetManager getAssetManager();

    SpeedUnit getUserDataSource();

    Cleanable getEventTracker();

    ClubDataSource getSyncFeature();

    KeyboardHelper getFileManager();

    Context getContext();

    ConnectivityManager getConnectivityManager();

    SQLiteDatabase getSqliteDatabase();

    AuthProvider getLogger();

    MeasurementUnit getTimeProvider();

    AesCipher getPreferences();

    WifiManager getWifiManager();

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

    y getHttpClient();

    default AssetManager assetManager() {
        return getAssetManager();
    }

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

    default KeyboardHelper provideSoftKeyboardController() {
        return getFileManager();
    }

    default Context context() {
        return getContext();
    }

    default Context provideContext() {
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

}
