/*
 * Builds the Pulse device-side objects: a BLE adapter controller, the ZallaFenGoDevice model and
 * the phone-notification checker, all from platform values in appModule. Instances are created
 * anew on every call and nothing is cached. Builder is the entry point: setAppModule must be
 * called with a non-null component before build(), or build() fails through
 * Preconditions.checkBuilderRequirement.
 */
package app.zallafen.di;

import android.content.Context;
import android.content.pm.PackageManager;

import app.ble.BleSupport;
import app.club.ClubFeatureFlags;
import app.workout.model.Label;
import app.di.activity.AppComponent;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.go.notification.PhoneNotificationChecker;
import app.permission.PermissionChecker;
import app.profile.store.UserProfile;
import app.resources.ResourceRetriever;
import app.units.WeightConverter;
import bluetooth.gatt.AdapterController;

import dagger.internal.Preconditions;

public final class PulseDeviceComponentImpl implements PulseDeviceComponent {

  /**
   * Only dependency kept; every provider reads its platform values from here.
   */
  public final AppComponent appModule;

  public PulseDeviceComponentImpl(AppComponent appModuleParam,
      PulseDeviceModule pulseDeviceModuleParam) {
    this.appModule = appModuleParam;
  }

  /**
   * The builder is created with a null module, and its constructor body does nothing with the
   * argument.
   */
  public static Builder newBuilder() {
    return new Builder(null);
  }

  /**
   * Sets the application context on a new controller and runs BleSupport.initialize on it before
   * returning, matching the adapter setup in PulseComponentImpl.provideScanner.
   */
  public final AdapterController provideDeviceScanner() {
    AdapterController adapterController = new AdapterController();
    Context context = appModule.applicationContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    adapterController.context = context;
    BleSupport.initialize(adapterController);
    return adapterController;
  }

  /**
   * Each call produces two separate UserProfile instances: one inside the ClubFeatureFlags stored
   * in device.userProfile, and one in device.deviceInfo.
   */
  public final ZallaFenGoDevice provideBleAdapter() {
    ZallaFenGoDevice device = new ZallaFenGoDevice();
    ClubFeatureFlags flags = new ClubFeatureFlags();
    Context context = appModule.context();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    flags.context = context;
    flags.userProfile = userProfile();
    device.userProfile = flags;
    PackageManager manager = appModule.packageManager();
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
    device.packageManager = manager;
    device.deviceInfo = userProfile();
    ResourceRetriever retriever = appModule.resourceRetriever();
    Preconditions.checkNotNull(retriever, "Cannot return null from a non-@Nullable component method");
    device.resourceProvider = retriever;
    return device;
  }

  /**
   * Every call builds a full ZallaFenGoDevice through provideBleAdapter; the checker keeps the
   * application context while its PermissionChecker gets appModule.context().
   */
  public final PhoneNotificationChecker provideLinkState() {
    PhoneNotificationChecker checker = new PhoneNotificationChecker();
    Context context = appModule.applicationContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    checker.context = context;
    Label tracker = appModule.provideLabel();
    Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable component method");
    checker.appPackage = tracker;
    checker.zallaFenGo = provideBleAdapter();
    PermissionChecker permissionChecker = new PermissionChecker();
    Context permissionContext = appModule.context();
    Preconditions.checkNotNull(permissionContext, "Cannot return null from a non-@Nullable component method");
    permissionChecker.context = permissionContext;
    checker.permissionChecker = permissionChecker;
    PackageManager manager = appModule.packageManager();
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
    checker.packageManager = manager;
    return checker;
  }

  /**
   * Same construction as PulseComponentImpl.userProfile: application context, ResourceRetriever
   * and a new WeightConverter per call.
   */
  public final UserProfile userProfile() {
    UserProfile profile = new UserProfile();
    Context context = appModule.applicationContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    profile.context = context;
    ResourceRetriever retriever = appModule.resourceRetriever();
    Preconditions.checkNotNull(retriever, "Cannot return null from a non-@Nullable component method");
    profile.resourceRetriever = retriever;
    profile.weightConverter = new WeightConverter();
    return profile;
  }

  public static final class Builder {
    public AppComponent appModule;

    public Builder(PulseDeviceModule pulseDeviceModule) {
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing component surfaces here
     * rather than in build().
     */
    public Builder setAppModule(AppComponent appModule) {
      if (appModule == null) {
        throw new NullPointerException();
      }
      this.appModule = appModule;
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if setAppModule was never called; the
     * module argument is passed as null.
     */
    public PulseDeviceComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
      return new PulseDeviceComponentImpl(appModule, null);
    }
  }
}
