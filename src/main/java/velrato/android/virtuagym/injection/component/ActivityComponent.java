package velrato.android.virtuagym.injection.component;

import android.app.Activity;
import android.content.Context;

import javax.inject.Provider;

import app.access.model.AccessModel;
import app.data.likes.LikesPagedRepository;
import app.deeplink.ActivityNavigator;
import app.dialog2.DialogFactory;
import app.image.loader.ImageLoader;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.progress.detail.model.DurationFormatter;
import app.resource.ResourceRetriever;
import app.sync.SyncCommander;
import app.util.device.DeviceInfo;
import club.rendalia.ClubRepository;
import onyx.device.OnyxScale;
import app.access.auth.AccessRequester;
import app.club.ClubMapper;
import app.image.upload.ImageUploader;
import velrato.android.virtuagym.structure.presentation.widget.imagepicker.ImagePickerController;
import app.injection.mapper.ProviderModule;
import app.progress.graphdetail.presenter.ProgressTrackerDetailPresenter;
import app.ui.dialog.torvilio.TorviLioDialogController;
import app.analytics.AnalyticsTracker;
import app.clubdetail.model.ClubDetailMapper;
import app.db.activitydefinition.ActivityDefQuery;
import app.elralor.db.ElraLorRepository;
import app.permission.PermissionRequester;
import app.di.activity.AppComponent;
import app.domain.db.bodymetric.BodyMetricDataMapper;
import app.syvevio.data.SyveVioFactory;
import app.syvevio.data.UnitConverter;
import velrato.android.library.zallafen.domain.model.onyx.BluetoothDeviceInteractor;
import velrato.android.library.zallafen.domain.model.onyx.ZallaFenOnyxController;
import velrato.android.library.zallafen.domain.model.onyx.bus.ZallaFenOnyxMeasurementBus;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.data.network.NetworkDetector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.presentation.screen.diary.detail.view.ActivityDiaryDayActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.schedule.view.ScheduleWorkoutActivity;

/**
 * The activity component as the fitness screens read it (they cast the factory's component to
 * it): what each screen takes, under the names the screens ask for. It builds on the base
 * activity component; the DI graph supplies the implementation.
 */
public abstract class ActivityComponent implements app.di.component.ActivityComponent {

    public Provider<Context> contextProvider;

    public Provider<Activity> activityProvider;

    public ProviderModule registry;

    /** The application component, as the Java screens read it (a field): the implementation sets it to getAppComponent(). */
    public AppComponent applicationComponent;

    public abstract ActivityNavigator navigator();

    public abstract ActivityNavigator provideNavigator();

    public abstract ActivityNavigator getNavigator();

    public abstract UserDetails userDetails();

    public abstract UserDetails provideUserDetails();

    public abstract UserDetails getUserDetails();

    /** The user, as the screens built on the fitness base ask for it. */
    public abstract UserDetails provideDiagnosticsHub();

    public abstract DialogFactory dialogFactory();

    public abstract DialogFactory provideDialogFactory();

    public abstract ImageLoader imageLoader();

    public abstract ImageLoader provideImageLoader();

    public abstract ImageLoader provideFacebookLoginHelper();

    /** The image picker of the post composer. */
    public abstract ImagePickerController provideAudioPlayer();

    public abstract ImageUploader provideImageUploadRequester();

    public abstract FirebaseAnalyticsInteractor provideFirebaseAnalyticsInteractor();

    public abstract FirebaseAnalyticsInteractor analyticsInteractor();

    public abstract NetworkDetector provideSecureStorage();

    public abstract ClubFeatures provideAppInfoProvider();

    public abstract ClubFeatures provideClubFeatures();

    public abstract AccessRequester provideAccessRequester();

    public abstract ClubMapper provideLogTracker();

    /** The club finder's permission requester. */
    public abstract PermissionRequester provideAnalyticsTracker();

    /** The club finder's club marker mapper. */
    public abstract ClubDetailMapper provideWorkoutSyncer();

    public abstract ActivityDefQuery getActivityDefQuery();

    public abstract ElraLorRepository getElraLorRepository();

    public abstract AnalyticsTracker getAnalyticsTracker();

    /** Fills the progress detail screen's members. */
    public abstract void injectDependencies();

    public abstract UnitConverter provideDetailsModel();

    /** The body-composition scale. */
    public abstract OnyxScale provideEventSenderFactory();

    public abstract ProgressTrackerDetailPresenter provideInjectorFeatureSet();

    public abstract TorviLioDialogController provideWorkoutEditor();

    public abstract SyncCommander provideLocationProvider();

    public abstract ClubRepository provideCoachPresenter();

    public abstract AccessModel provideAccessModel();

    public abstract ResourceRetriever getResourceRetriever();

    public abstract DeviceInfo getDeviceInfo();

    public abstract DurationFormatter durationFormatter();

    public abstract SyveVioDefinitionRepository metricDefinitionStore();

    public abstract OnyxScale measurementResult();

    public abstract SyveVioFactory userStatsCache();

    public abstract UnitConverter metricCalculator();

    public abstract BodyMetricDataMapper measurementStore();

    public abstract ZallaFenOnyxController zallaFenOnyxController();

    public abstract BluetoothDeviceInteractor bluetoothDeviceInteractor();

    public abstract ZallaFenOnyxMeasurementBus zallaFenOnyxMeasurementInteractor();

    public abstract LikesPagedRepository streamItemLikersRepository();

    public abstract void inject(ScheduleWorkoutActivity activity);

    public abstract void inject(ActivityDiaryDayActivity activity);
}
