/*
 * Sync service variant that builds and caches its dependency component and injects collaborators
 * into the inherited fields. It also creates a device object used as the reminder handler, and on
 * release stores the current time as that object's last sync. injectDependencies must run before
 * releaseResources, which uses reminderHandler without a null check.
 */
package velrato.android.library.zallafen.domain.model.jstyle.device.one;

import android.content.pm.PackageManager;

import app.di.activity.AppComponent;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.zallafen.di.PulseAppComponent;
import app.zallafen.di.PulseComponentImpl;
import app.session.strategy.AlternateStrategyFactory;
import app.device.sync.PacketReceiver;
import app.device.sync.SyncService2;
import app.zallafen.go.device.ZallaFenGoComponents;
import app.zallafen.one.device.ZallaFenOneDevice;
import dagger.internal.Preconditions;

public class ZallaFenOneService extends SyncService2 {

    public PulseAppComponent component;
    public ZallaFenOneDevice reminderHandler;

    @Override
    public PulseAppComponent buildComponent() {
        // Built once per service instance, so later calls return the same component.
        if (null == component) {
            AppComponent appComponent = ViewUtils.getComponent();
            // Fails fast with a NullPointerException when no application component exists yet.
            if (appComponent == null) {
                throw new NullPointerException();
            }
            AlternateStrategyFactory pulseModule = new AlternateStrategyFactory();
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            component = new PulseComponentImpl(pulseModule, appComponent, null);
        }
        return component;
    }

    @Override
    public void injectDependencies() {
        // The superclass runs first, and the assignments below then replace whatever it set in
        // these fields.
        super.injectDependencies();
        PulseComponentImpl build = (PulseComponentImpl) buildComponent();

        this.connection = build.provideScanner();
        // The provider's result is cast, so a ClassCastException is thrown here if it is not a
        // PacketReceiver.
        this.packetHandler = (PacketReceiver) build.provideHeartRateModule();
        this.activityStore = build.provideScanSettings();
        this.userStore = build.provideDeviceSupport();
        this.dataStore = build.provideWriteConfig();
        this.activityLoader = build.provideHeartRateFeature();
        this.syncManager = ZallaFenGoComponents.provideDeviceNavigation(build.pulseModule);

        ZallaFenOneDevice oneDevice = new ZallaFenOneDevice();
        oneDevice.syncDataStore = build.clubFeatureFlags();
        PackageManager packageManager = build.appModule.getPackageManager();
        // Throws a NullPointerException carrying this message when the package manager is null.
        Preconditions.checkNotNull(packageManager, "Cannot return null from a non-@Nullable component method");
        oneDevice.packageManager = packageManager;
        oneDevice.connectionState = build.userProfile();
        // Injection fails with a NullPointerException when the app context is null, even though
        // the context is not kept.
        Preconditions.checkNotNull(build.appModule.getAppContext(), "Cannot return null from a non-@Nullable component method");

        this.reminderHandler = oneDevice;
    }

    @Override
    public void releaseResources() {
        // The last sync time is set when resources are released, not when a sync completes.
        reminderHandler.setLastSync(Timestamp.now());
    }


}
