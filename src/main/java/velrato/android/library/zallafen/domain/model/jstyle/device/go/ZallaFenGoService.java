/*
 * Sets up a sync service for one device model by building a dependency graph once and copying its
 * providers into fields inherited from SyncService2. buildComponent lazily creates and caches the
 * graph from the application-wide component. injectDependencies then fills the sync collaborators
 * and assembles a ZallaFenGoDevice from the same graph. releaseResources relies on that injection
 * having run, because it writes to the device object created there.
 */
package velrato.android.library.zallafen.domain.model.jstyle.device.go;

import android.content.pm.PackageManager;

import app.resources.ResourceRetriever;
import app.di.activity.AppComponent;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.zallafen.di.PulseAppComponent;
import app.zallafen.di.PulseComponentImpl;
import app.session.strategy.DefaultStrategyFactory;
import app.device.sync.PacketReceiver;
import app.device.sync.SyncService2;
import app.zallafen.go.device.ZallaFenGoComponents;
import app.zallafen.go.device.ZallaFenGoDevice;

import dagger.internal.Preconditions;

public class ZallaFenGoService extends SyncService2 {

    /**
     * This cached graph is null until the first buildComponent call, and every later call reuses
     * it.
     */
    public PulseAppComponent component;

    @Override
    public PulseAppComponent buildComponent() {
        if (component == null) {
            final AppComponent appComponent = ViewUtils.getComponent();
            // Without the app-wide component the graph cannot be built, so the method fails fast
            // here.
            if (appComponent == null) {
                throw new NullPointerException();
            }
            final DefaultStrategyFactory deviceModule = new DefaultStrategyFactory();
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            component = new PulseComponentImpl(deviceModule, appComponent, null);
        }

        return component;
    }

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        // The cast holds because buildComponent only ever stores a PulseComponentImpl.
        final PulseComponentImpl appComponent = (PulseComponentImpl) buildComponent();
        // 1) inject device service
        connection = appComponent.provideScanner();
        packetHandler = (PacketReceiver) appComponent.provideHeartRateModule();
        activityStore = appComponent.provideScanSettings();
        userStore = appComponent.provideDeviceSupport();
        dataStore = appComponent.provideWriteConfig();
        activityLoader = appComponent.provideHeartRateFeature();
        syncManager = ZallaFenGoComponents.provideDeviceNavigation(appComponent.pulseModule);
        // 2) inject go app manager
        final ZallaFenGoDevice device = new ZallaFenGoDevice();
        device.userProfile = appComponent.clubFeatureFlags();
        final PackageManager packageManager = appComponent.appModule.packageManager();
        // A null from these providers is rejected, so the device is never given a null package
        // manager or resource retriever.
        Preconditions.checkNotNull(packageManager, "Cannot return null from a non-@Nullable component method");
        device.packageManager = packageManager;
        device.deviceInfo = appComponent.userProfile();
        final ResourceRetriever resourceRetriever = appComponent.appModule.resourceRetriever();
        Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        device.resourceProvider = resourceRetriever;
        dependencies = device;
    }

    public ZallaFenGoDevice dependencies;

    @Override
    public void releaseResources() {
        // Stamps the current time as the device's last sync. dependencies is null until
        // injectDependencies runs, so this must be called after it.
        dependencies.setLastSync(Timestamp.now());
    }
}
