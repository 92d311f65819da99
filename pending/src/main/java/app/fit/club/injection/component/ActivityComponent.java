/*
 * Builds, for one activity, the objects its screens need, and hands them out in two ways: as
 * return values of the public provide methods, or by assigning fields on the activities and views
 * passed to the inject methods. Application-wide values come from appComponent: contexts, the
 * ResourceRetriever, unit settings, system managers and some requesters. Activity-bound values
 * come from six provider fields, which only the constructor sets, all from one FacebookModule. No
 * provide method stores its result in a field, so each call builds a fresh object graph by calling
 * other provide methods. Two objects in one graph therefore usually hold different instances of
 * shared types such as DiagnosticsHub or ApiClient.
 */
package app.fit.club.injection.component;

import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;

import app.fit.club.feature.connect.model.WifiConnectModel;
import app.fit.club.feature.connect.view.WifiIntentFactory;
import app.fit.club.feature.connect.view.WifiSettingsOpener;
import app.fit.club.feature.data.api.challenge.ChallengeInteractor;
import app.challenge.response.ChallengeResponseType;
import app.challenge.response.ChallengesResponseType;
import app.fit.club.feature.data.api.club.requester.ClubDetailRequester;
import app.fit.club.feature.data.api.schedule.requester.ClassScheduleRequester;
import app.challenge.items.ChallengeItemMapper;
import app.fit.club.feature.data.model.club.info.ClubInfoProvider;
import app.fit.club.feature.data.model.event.EventMapper;
import app.fit.club.feature.data.model.member.mapper.MemberMapper;
import app.fit.club.feature.data.model.member.search.MemberSearchMapper;
import app.fit.club.feature.data.repository.event.EventRepository;
import app.fit.club.feature.data.repository.member.db.MemberFinder;
import app.fit.club.feature.data.repository.member.db.MemberStore;
import app.fit.club.feature.data.repository.member.repository.MemberRepository;
import app.fit.club.feature.data.repository.member.repository.MemberSearchRepository;
import app.fit.club.feature.data.repository.message.MessageRepository;
import app.fit.club.feature.data.router.AppLauncher;
import app.fit.club.feature.data.router.ScreenRouter;
import app.fit.club.feature.data.sync.SyncManager;
import app.fit.club.feature.support.mail.SupportMailComposer;
import app.fit.club.feature.ui.navigation.ClubNavigator;
import app.fit.club.feature.ui.navigation.DeepLinkHandler;
import app.fit.club.feature.ui.navigation.DeepLinkParser;
import app.fit.club.feature.ui.navigation.ExternalLinkOpener;
import app.fit.club.feature.ui.screen.bodyprogress.ProgressMenuModel;
import app.fit.club.feature.ui.screen.bodyprogress.model.chart.ProgressChartModel;
import app.fit.club.feature.ui.screen.bodyprogress.model.chart.ProgressChartStyle;
import app.fit.club.feature.ui.screen.bodyprogress.model.entry.ProgressEntryDialog;
import app.fit.club.feature.ui.screen.calendar.model.day.CalendarDayFormatter;
import app.fit.club.feature.ui.screen.calendar.model.day.CalendarDayModel;
import app.challenge.detail.request.ChallengeDetailInteractor;
import app.fit.club.feature.ui.screen.clubswitch.model.ClubSwitchModel;
import app.fit.club.feature.ui.screen.device.detail.model.DeviceDetailModel;
import app.fit.club.feature.ui.screen.devices.connect.model.DeviceConnectModel;
import app.fit.club.feature.ui.screen.devices.list.model.DeviceListModel;
import app.fit.club.feature.ui.screen.home.model.HomeMenuModel;
import app.fit.club.feature.ui.screen.login.model.LoginInteractor;
import app.fit.club.feature.ui.screen.member.list.search.MemberSearchInteractor;
import app.fit.club.feature.ui.screen.member.list.sync.model.MemberSyncInteractor;
import app.fit.club.feature.ui.screen.profile.edit.model.AvatarUploader;
import app.fit.club.feature.ui.screen.schedule.ScheduleDeviceModel;
import app.fit.club.feature.ui.screen.schedule.ScheduleItemMapper;
import app.fit.club.feature.ui.screen.schedule.booking.ScheduleBookingModel;
import app.fit.club.feature.ui.screen.schedule.booking.ScheduleCancellationModel;
import app.fit.club.feature.ui.screen.schedule.booking.ScheduleInteractor;
import app.fit.club.feature.ui.screen.settings.units.model.UnitSettingsModel;
import app.fit.club.feature.ui.screen.settings.units.model.UnitSettingsPresenter;
import app.fit.club.feature.ui.util.camera.CameraHelper;
import app.fit.club.feature.ui.util.permission.PermissionHelper;
import app.injection.mapper.ProviderModule;
import app.fit.coach.client.ClientDataSource;
import app.fit.coach.client.ClientFormatter;
import app.fit.coach.client.ClientInteractor;
import app.fit.coach.client.ClientListModel;
import app.fit.coach.client.model.mapper.ClientDao;
import app.fit.coach.client.model.mapper.ClientMapper;
import app.fit.coach.client.model.mapper.ClientRepository;
import app.fit.coach.schedule.session.model.formatter.SessionFormatter;
import app.fit.coach.schedule.session.model.formatter.SessionUnitFormatter;
import app.fit.common.structure.base.AppConfig;
import app.fit.common.structure.base.access.AccessChecker;
import app.fit.common.structure.base.api.ApiClient;
import app.fit.common.structure.base.api.header.ApiHeaderProvider;
import app.fit.common.structure.base.billing.BillingHelper;
import app.fit.common.structure.base.license.LicenseParser;
import app.fit.common.structure.base.network.NetworkChecker;
import app.fitness.units.DistanceUnit;
import app.fit.common.structure.base.unit.VelocityUnit;
import app.fitness.units.WeightUnit;
import app.fit.common.structure.domain.DiagnosticsHub;
import app.fit.common.structure.domain.api.access.requester.GrantAccessRequester;
import app.fit.common.structure.domain.api.achievement.json.AchievementJsonMapper;
import app.fit.common.structure.domain.api.achievement.requester.AchievementRequester;
import app.fit.common.structure.domain.api.syvevio.requester.SyveVioRequester;
import app.fit.common.structure.domain.api.syvevio.response.SyveVioResponseParser;
import app.fit.common.structure.domain.api.club.json.ClubJsonMapper;
import app.fit.common.structure.domain.api.club.requester.ClubRequester;
import app.fit.common.structure.domain.api.exercise.requester.ExerciseRequester;
import app.fit.common.structure.domain.api.exercise.response.ExerciseResponseParser;
import app.fit.common.structure.domain.api.factory.create.RequesterFactory;
import app.fit.common.structure.domain.api.goal.json.GoalJsonMapper;
import app.fit.common.structure.domain.api.goal.requester.GoalRequester;
import app.fit.common.structure.domain.api.log.requester.LogRequester;
import app.fit.common.structure.domain.api.log.response.json.LogJsonMapper;
import app.fit.common.structure.domain.api.log.response.parser.LogResponseParser;
import app.fit.common.structure.domain.api.member.MemberRequester;
import app.fit.common.structure.domain.api.message.requester.MessageRequester;
import app.fit.common.structure.domain.api.message.response.MessageResponseParser;
import app.fit.common.structure.domain.api.message.response.MessagesResponseParser;
import app.fit.common.structure.domain.api.note.requester.NoteRequester;
import app.fit.common.structure.domain.api.paging.PageRequestBuilder;
import app.fit.common.structure.domain.api.plan.requester.PlanRequester;
import app.fit.common.structure.domain.api.plan.response.PlanResponseParser;
import app.fit.common.structure.domain.api.plan.response.PlansResponseParser;
import app.fit.common.structure.domain.api.token.requester.AccessTokenRequester;
import app.fit.common.structure.domain.api.workout.requester.WorkoutRequester;
import app.fit.common.structure.domain.api.workout.response.WorkoutResponseParser;
import app.fit.common.structure.domain.auth.email.EmailLoginInteractor;
import app.fit.common.structure.domain.auth.facebook.FacebookLoginHelper;
import app.fit.common.structure.domain.auth.facebook.FacebookLoginInteractor;
import app.theme.color.ColorProvider;
import app.fit.common.structure.domain.conversion.EnergyConverter;
import app.units.LengthConverter;
import app.fit.common.structure.domain.conversion.SettingsStore;
import app.units.WeightConverter;
import app.fit.common.structure.domain.db.badge.BadgeRepository;
import app.fit.common.structure.domain.db.bodyweight.BodyWeightRepository;
import app.fit.common.structure.domain.db.club.ClubDao;
import app.fit.common.structure.domain.db.club.ClubRepository;
import app.fit.common.structure.domain.db.duration.DurationDao;
import app.fit.common.structure.domain.db.duration.DurationRepository;
import app.fit.common.structure.domain.db.feature.FeatureRepository;
import app.fit.common.structure.domain.db.flag.FlagRepository;
import app.fit.common.structure.domain.db.heartrate.HeartRateDao;
import app.fit.common.structure.domain.db.heartrate.HeartRateRepository;
import app.fit.common.structure.domain.db.map.MapRenderer;
import app.fit.common.structure.domain.db.module.ModuleRepository;
import app.fit.common.structure.domain.db.permission.PermissionDao;
import app.fit.common.structure.domain.db.permission.PermissionDataSource;
import app.fit.common.structure.domain.db.permission.PermissionRepository;
import app.fit.common.structure.domain.db.elralor.ElraLorDataSource;
import app.elralor.db.ElraLorRepository;
import app.fit.common.structure.domain.db.pro.pricing.PricingRepository;
import app.fit.common.structure.domain.db.schedule.ScheduleDao;
import app.fit.common.structure.domain.db.schedule.ScheduleRepository;
import app.fit.common.structure.domain.db.stat.StatDataSource;
import app.fit.common.structure.domain.db.stat.StatRepository;
import app.fit.common.structure.domain.db.unit.UnitDataSource;
import app.fit.common.structure.domain.db.unit.UnitRepository;
import app.fit.common.structure.domain.device.DeviceStore;
import app.fit.common.structure.domain.model.achievement.AchievementMapper;
import app.fit.common.structure.domain.model.app.AppFeatures;
import app.fit.common.structure.domain.model.app.AppInfoProvider;
import app.fit.common.structure.domain.model.app.feature.FeatureMapper;
import app.fit.common.structure.domain.model.app.module.ModuleMapper;
import app.fit.common.structure.domain.model.app.permission.PermissionMapper;
import app.fit.common.structure.domain.model.badge.BadgeMapper;
import app.fit.common.structure.domain.model.syvevio.SyveVioUnits;
import app.fit.common.structure.domain.model.bodyweight.BodyWeightMapper;
import app.fit.common.structure.domain.model.calendar.CalendarMapper;
import app.fit.common.structure.domain.model.calendar.CalendarModel;
import app.fit.common.structure.domain.model.club.ClubSettings;
import app.fit.common.structure.domain.model.duration.DurationMapper;
import app.fit.common.structure.domain.model.exercise.ExerciseMapper;
import app.fit.common.structure.domain.model.icon.IconMapper;
import app.fit.common.structure.domain.model.level.LevelMapper;
import app.fit.common.structure.domain.model.map.MapStyle;
import app.message.model.MessageMapper;
import app.fit.common.structure.domain.model.paging.PageResultMapper;
import app.fit.common.structure.domain.model.plan.PlanMapper;
import app.fit.common.structure.domain.model.elralor.ElraLorFormatter;
import app.fit.common.structure.domain.model.progress.ProgressFormatter;
import app.fit.common.structure.domain.model.schedule.ScheduleMapper;
import app.fit.common.structure.domain.model.stats.StatFormatter;
import app.fit.common.structure.domain.model.stats.StatListBuilder;
import app.fit.common.structure.domain.model.stats.StatSummaryBuilder;
import app.syvevio.data.UnitConverter;
import app.fit.common.structure.domain.model.unit.UnitDisplay;
import app.fit.common.structure.domain.model.unit.UnitFormatter;
import app.fit.common.structure.domain.model.units.UnitSystem;
import app.fit.common.structure.domain.model.units.label.UnitLabelProvider;
import app.fit.common.structure.domain.model.workout.WorkoutMapper;
import app.fit.common.structure.domain.scheduler.SyncScheduler;
import app.fit.common.structure.domain.share.ShareCardRenderer;
import app.fit.common.structure.domain.share.ShareHelper;
import app.fit.common.structure.domain.startup.AppStartupTasks;
import app.fit.common.structure.domain.storage.FileStorage;
import app.fit.common.structure.domain.sync.DurationSync;
import app.fit.common.structure.domain.sync.MapSync;
import app.fit.common.structure.domain.sync.ElraLorSync;
import app.di.activity.AppComponent;
import app.di.provide.fragment.ActivityBillingClientProvider;
import app.di.provide.fragment.ActivityProvider;
import app.fit.common.structure.injection.module.activity.AppCompatActivityProvider;
import app.di.provide.fragment.CallbackManagerProvider;
import app.di.provide.fragment.FacebookModule;
import app.di.provide.fragment.FragmentActivityProvider;
import app.di.provide.fragment.HostActivityProvider;
import app.fit.common.structure.presentation.common.InjectionHelper;
import app.device.sync.IntentFactory;
import app.fit.common.structure.presentation.common.Navigator;
import app.fit.common.structure.presentation.message.SnackbarMessenger;
import app.fit.common.structure.presentation.message.ToastMessenger;
import app.fit.common.structure.presentation.navigation.ScreenNavigator;
import app.fit.common.structure.presentation.picker.image.ImagePicker;
import app.fit.common.structure.presentation.picker.member.MemberPicker;
import app.fit.common.structure.presentation.progress.detail.model.ProgressChartMapper;
import app.fit.common.structure.presentation.progress.detail.model.ProgressValueFormatter;
import app.fit.common.structure.presentation.progress.detail.model.chart.ChartAxis;
import app.fit.common.structure.presentation.progress.detail.model.chart.ChartDataBuilder;
import app.fit.common.structure.presentation.progress.detail.model.chart.ChartLabelFormatter;
import app.fit.common.structure.presentation.progress.detail.presenter.ProgressDetailPresenter;
import app.fit.common.structure.presentation.progress.detail.view.ProgressDetailView;
import app.fit.common.structure.presentation.progress.selector.model.ProgressMetricsModel;
import app.fit.common.structure.presentation.progress.selector.presenter.ProgressMetricsSelectorPresenter;
import app.fit.common.structure.presentation.resource.ResourceRetriever;
import app.fit.common.structure.presentation.screen.achievement.AchievementFormatter;
import app.fit.common.structure.presentation.screen.achievement.model.AchievementModel;
import app.fit.common.structure.presentation.screen.achievement.presenter.AchievementPresenter;
import devsettings.model.DevSettingsModel;
import devsettings.presenter.DevSettingsPresenter;
import app.fit.common.structure.presentation.screen.grantaccess.model.GrantAccessModel;
import app.fit.common.structure.presentation.screen.grantaccess.presenter.GrantAccessPresenter;
import app.fit.common.structure.presentation.screen.pro.features.presenter.ProFeaturesPresenter;
import app.fit.common.structure.presentation.screen.pro.pricing.model.ProPricingBillingModel;
import app.fit.common.structure.presentation.screen.pro.pricing.model.ProPricingModel;
import app.fit.common.structure.presentation.screen.pro.pricing.presenter.ProPricingPresenter;
import app.fit.common.structure.presentation.screen.webpage.presenter.WebPagePresenter;
import app.fit.common.structure.presentation.widget.dialog.permission.PermissionDialog;
import app.fit.common.structure.presentation.widget.dialog.picker.DateFormatter;
import app.fit.common.structure.presentation.widget.dialog.picker.DatePickerPresenter;
import app.fit.common.structure.presentation.widget.dialog.picker.PickerInitializer;
import app.fit.common.structure.presentation.widget.menu.progress.presenter.ProgressMenuPresenter;
import app.fit.common.structure.presentation.widget.theme.ThemeHelper;
import app.dialog2.DialogFactory;
import app.fit.device.ble.integration.supported.scale.ScaleDevice;
import app.fit.device.ble.integration.supported.scale.ScaleProtocol;
import app.fit.device.ble.integration.supported.sensor.SensorController;
import app.fit.device.ble.integration.supported.sensor.connection.model.SensorConnectionModel;
import app.fit.device.ble.integration.supported.sensor.device.SensorDevice;
import app.fit.device.ble.integration.supported.sensor.device.SensorState;
import app.fit.device.ble.integration.supported.sensor.status.SensorStatusModel;
import app.fit.device.ble.integration.supported.wearable.family.band.BandCommands;
import app.fit.device.ble.integration.supported.wearable.family.band.BandDevice;
import app.fit.device.ble.integration.supported.wearable.family.band.BandServiceIntents;
import app.fit.device.ble.integration.supported.wearable.family.tracker.TrackerCommands;
import app.fit.device.ble.integration.supported.wearable.family.tracker.TrackerDevice;
import app.fit.device.ble.integration.supported.wearable.family.tracker.TrackerServiceIntents;
import app.fit.device.ble.scan.bluetooth.BluetoothConnector;
import app.fit.device.ble.scan.bluetooth.BluetoothScanner;
import app.fit.training.plan.screen.exercise.detail.model.stats.ExerciseStatsModel;
import app.fit.training.plan.screen.exercise.detail.model.stats.asset.ExerciseAnimationLoader;
import app.fit.training.plan.screen.exercise.detail.model.stats.asset.ExerciseAssetPaths;
import app.fit.training.plan.screen.exercise.overview.model.summary.TrainingOverviewModel;
import app.fit.training.plan.screen.navigation.TrainingNavigator;
import app.fit.training.plan.screen.workout.detail.stats.WorkoutStatsListModel;
import app.fit.training.plan.screen.workout.detail.stats.WorkoutStatsModel;
import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;
import velrato.android.common.structure.presentation.progress.selector.view.ProgressMetricsSelectorActivity;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.common.structure.presentation.screen.devsettings.view.DevSettingsActivity;
import velrato.android.common.structure.presentation.screen.grantaccess.view.GrantAccessSettingsActivity;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;

public final class ActivityComponent implements ActivityDependencies {
  public final AppComponent appComponent;

  /**
   * Only provideNavigator and provideProgressDetailPresenter use this module. Each hands it an
   * object it has already built, then keeps using its own local reference; neither uses a value
   * that the module returns.
   */
  public final ProviderModule providerModule;

  /**
   * The constructor builds this from FragmentActivityProvider. It is read by
   * provideProgressDetailPresenter (for the menu model and the entry dialog),
   * provideDatePickerPresenter and providePermissionHelper. Every other provide method takes its
   * context from appComponent.
   */
  public d2.a.a<Context> contextProvider;

  /**
   * get() is called once per consumer built: messengers, dialog factories, navigators, link
   * openers, permission dialogs, routers and the login helper. One larger graph can therefore call
   * it many times; for example, a single provideDeepLinkHandler call reaches it six times.
   */
  public d2.a.a<Activity> activityProvider;

  /**
   * provideBillingHelper is the only reader. It stores the result of get() as
   * BillingHelper.billingClient, so both ProPricing paths depend on this field being set by the
   * constructor.
   */
  public d2.a.a<y1.a.a.a.b.b_2> preferencesProvider;

  /**
   * Read by provideClientListModel and provideCameraHelper, which store get() in their
   * fragmentActivity fields.
   */
  public d2.a.a<FragmentActivity> fragmentActivityProvider;

  public d2.a.a<AppCompatActivity> appCompatActivityProvider;

  /**
   * Read only by provideLoginInteractor. It passes get() to the FacebookLoginHelper, alongside the
   * activity from activityProvider.
   */
  public d2.a.a<CallbackManager> callbackManagerProvider;

  /**
   * Stores the two collaborators, then builds each of the six provider fields once from the same
   * facebookModule. Each provider object is passed through z1.c.a.a, and the result becomes the
   * field that later get() calls use. This is the only place these fields are assigned, so a
   * provide method that reads them works only after construction has finished.
   */
  public ActivityComponent(FacebookModule facebookModule, ProviderModule providerModule,
      AppComponent appComponentParam, ActivityComponentBuilder builder) {
    this.appComponent = appComponentParam;
    this.providerModule = providerModule;
    this.contextProvider = z1.c.a.a(new FragmentActivityProvider(facebookModule));
    this.activityProvider = z1.c.a.a(ActivityProvider.create(facebookModule));
    this.preferencesProvider = z1.c.a.a(new ActivityBillingClientProvider(facebookModule));
    this.fragmentActivityProvider = z1.c.a.a(HostActivityProvider.create(facebookModule));
    this.appCompatActivityProvider = z1.c.a.a(new AppCompatActivityProvider(facebookModule));
    this.callbackManagerProvider = z1.c.a.a(new CallbackManagerProvider(facebookModule));
  }

  /**
   * Builds a UnitConverter from a new WeightConverter, a new LengthConverter, a SettingsStore, a
   * MapRenderer and a DiagnosticsHub. provideSettingsStore makes its own hub, so one call yields
   * two separate DiagnosticsHub objects. provideUnitFormatter, provideUnitDisplay,
   * provideScheduleInteractor, injectProgressDetailView and the progress menu all call this, and
   * each gets its own converter.
   */
  public final UnitConverter provideDetailsModel() {
    UnitConverter instance = new UnitConverter();
    instance.lengthConverter = new WeightConverter();
    instance.unitPreferences = new LengthConverter();
    instance.distanceConverter = provideSettingsStore();
    instance.definitionRepository = provideMapRenderer();
    instance.settings = provideDiagnosticsHub();
    return instance;
  }

  /**
   * Returns a TrackerCommands whose serviceIntentFactory is a new TrackerServiceIntents, bound to
   * appComponent.context() rather than the application context. provideDeviceConnectModel stores
   * the result as trackerCommands; provideBandCommands follows the same shape for bands.
   */
  public final TrackerCommands provideDeviceMetricsHolder() {
    TrackerCommands instance = new TrackerCommands();
    TrackerServiceIntents serviceIntents = new TrackerServiceIntents();
    Context context = appComponent.context();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    serviceIntents.context = context;
    instance.serviceIntentFactory = serviceIntents;
    return instance;
  }

  /**
   * Wires a ChallengeDetailInteractor to a ChallengeInteractor from provideClubPresenter and to
   * its own DiagnosticsHub. Through provideClubPresenter it also owns a separate ApiClient.
   */
  public final ChallengeDetailInteractor provideUserPlanSelector() {
    ChallengeDetailInteractor instance = new ChallengeDetailInteractor();
    instance.challengeRequester = provideClubPresenter();
    instance.userDetails = provideDiagnosticsHub();
    return instance;
  }

  /**
   * Returns the BandDevice that provideDeviceConnectModel stores as bandDevice. It is built from
   * an AppInfoProvider (which carries its own hub), the PackageManager and a second
   * DiagnosticsHub. After the device is filled in, the ResourceRetriever is fetched from
   * appComponent and checked.
   */
  public final BandDevice provideNutritionScanner() {
    BandDevice instance = new BandDevice();
    instance.syncDataStore = provideAppInfoProvider();
    PackageManager packageManager = appComponent.packageManager();
    w1.a.b.b.g.e.a(packageManager, "Cannot return null from a non-@Nullable component method");
    instance.packageManager = packageManager;
    instance.connectionState = provideDiagnosticsHub();
    w1.a.b.b.g.e.a(appComponent.resourceRetriever(), "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  /**
   * Returns a ChallengeInteractor backed by a new ApiClient from provideProfileRepository2, a new
   * ChallengeItemMapper, and new single and list response types. Each call creates all four
   * objects afresh.
   */
  public final ChallengeInteractor provideClubPresenter() {
    ChallengeInteractor instance = new ChallengeInteractor();
    instance.appPackage = provideProfileRepository2();
    instance.clubFeatures = new ChallengeItemMapper();
    instance.responseType = new ChallengeResponseType();
    instance.responsesType = new ChallengesResponseType();
    return instance;
  }

  /**
   * Same pattern as provideDeviceMetricsHolder, but for bands. A new BandServiceIntents gets
   * appComponent.context() and becomes the serviceIntentFactory of a new BandCommands;
   * provideDeviceConnectModel stores the result as bandCommands.
   */
  public final BandCommands provideBandCommands() {
    BandCommands instance = new BandCommands();
    BandServiceIntents serviceIntents = new BandServiceIntents();
    Context context = appComponent.context();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    serviceIntents.context = context;
    instance.serviceIntentFactory = serviceIntents;
    return instance;
  }

  /**
   * Combines FileStorage from appComponent with an AppInfoProvider and an ImagePicker. The
   * ImagePicker reads appComponent.fileStorage() again in provideImagePicker, so the uploader and
   * its picker each hold the result of a separate fileStorage() call.
   */
  public final AvatarUploader provideAvatarUploader() {
    AvatarUploader instance = new AvatarUploader();
    FileStorage fileStorage = appComponent.fileStorage();
    w1.a.b.b.g.e.a(fileStorage, "Cannot return null from a non-@Nullable component method");
    instance.fileStorage = fileStorage;
    instance.appInfoProvider = provideAppInfoProvider();
    instance.imagePicker = provideImagePicker();
    return instance;
  }

  /**
   * Has the same four inputs as provideTrackerDevice and provideScaleDevice: an AppInfoProvider,
   * the PackageManager, a DiagnosticsHub and the ResourceRetriever. It is called twice by
   * provideSensorController, once by provideDeviceConnectModel and once by
   * provideProgressDetailPresenter, and each call yields a separate SensorDevice.
   */
  public final SensorDevice provideSensorDevice() {
    SensorDevice instance = new SensorDevice();
    instance.appInfoProvider = provideAppInfoProvider();
    PackageManager packageManager = appComponent.packageManager();
    w1.a.b.b.g.e.a(packageManager, "Cannot return null from a non-@Nullable component method");
    instance.packageManager = packageManager;
    instance.diagnosticsHub = provideDiagnosticsHub();
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    return instance;
  }

  /**
   * Uses appComponent.applicationContext() rather than context() and pairs it with a new
   * DiagnosticsHub. Devices, deep links, formatters, the avatar uploader and the sync and club
   * info paths all call it, so a change to its inputs reaches all of them.
   */
  public final AppInfoProvider provideAppInfoProvider() {
    AppInfoProvider instance = new AppInfoProvider();
    Context context = appComponent.applicationContext();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    instance.diagnosticsHub = provideDiagnosticsHub();
    return instance;
  }

  /**
   * Assembles Bluetooth scanning, a SensorDevice and a SensorConnectionModel over the app
   * DeviceStore. provideSensorDevice is called twice, so instance.sensorDevice and
   * connectionModel.sensorDevice are different objects. Code that needs state shared between them
   * cannot rely on the two being the same instance.
   */
  public final SensorController provideSensorController() {
    SensorController instance = new SensorController();
    Context context = appComponent.applicationContext();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    instance.bluetoothScanner = provideBluetoothScanner();
    instance.sensorDevice = provideSensorDevice();
    // The connection model is built inline, not through a provide method. Its DeviceStore comes
    // straight from appComponent, and its SensorDevice is the second one built in this method.
    SensorConnectionModel connectionModel = new SensorConnectionModel();
    DeviceStore deviceStore = appComponent.deviceStore();
    w1.a.b.b.g.e.a(deviceStore, "Cannot return null from a non-@Nullable component method");
    connectionModel.deviceStore = deviceStore;
    connectionModel.sensorDevice = provideSensorDevice();
    instance.connectionModel = connectionModel;
    // The SensorState is new for each controller, and no other object built here receives it.
    instance.sensorState = new SensorState();
    return instance;
  }

  /**
   * Pairs an AppFeatures with a new FeatureMapper. provideFeatureRepository uses it, so each
   * FeatureRepository gets its own AppFeatures.
   */
  public final AppFeatures provideAppFeatures() {
    AppFeatures instance = new AppFeatures();
    instance.featureMapper = new FeatureMapper();
    return instance;
  }

  /**
   * Holds the app DeviceStore and a new WeightConverter. provideScheduleInteractor wraps it in the
   * ScheduleDeviceModel it builds inline.
   */
  public final SensorStatusModel provideSensorStatusModel() {
    SensorStatusModel instance = new SensorStatusModel();
    DeviceStore deviceStore = appComponent.deviceStore();
    w1.a.b.b.g.e.a(deviceStore, "Cannot return null from a non-@Nullable component method");
    instance.deviceStore = deviceStore;
    instance.weightConverter = new WeightConverter();
    return instance;
  }

  /**
   * Backs goal requests with a new ApiClient and a GoalJsonMapper. Like the other requesters here,
   * it does not share its client with any other object.
   */
  public final GoalRequester provideGoalRequester() {
    GoalRequester instance = new GoalRequester();
    instance.apiClient = provideProfileRepository2();
    instance.jsonMapper = new GoalJsonMapper();
    return instance;
  }

  /**
   * Builds the scale device from an AppInfoProvider, the PackageManager, the ResourceRetriever and
   * a DiagnosticsHub. provideDeviceDetailModel and provideDeviceConnectModel each get their own
   * copy.
   */
  public final ScaleDevice provideScaleDevice() {
    ScaleDevice instance = new ScaleDevice();
    instance.appInfoProvider = provideAppInfoProvider();
    PackageManager packageManager = appComponent.packageManager();
    w1.a.b.b.g.e.a(packageManager, "Cannot return null from a non-@Nullable component method");
    instance.packageManager = packageManager;
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    instance.diagnosticsHub = provideDiagnosticsHub();
    return instance;
  }

  /**
   * Pairs a DiagnosticsHub with a new PermissionMapper. provideAppStartupTasks calls this twice:
   * once for the tasks object itself, and once inside the PermissionDataSource it builds. That
   * gives two separate repositories in one graph.
   */
  public final PermissionRepository providePermissionRepository() {
    PermissionRepository instance = new PermissionRepository();
    instance.diagnosticsHub = provideDiagnosticsHub();
    instance.permissionMapper = new PermissionMapper();
    return instance;
  }

  /**
   * Uses appComponent.context(), not the application context.
   */
  public final NetworkChecker provideNetworkChecker() {
    NetworkChecker instance = new NetworkChecker();
    Context context = appComponent.context();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    return instance;
  }

  /**
   * The only dependency is a new ApiClient.
   */
  public final NoteRequester provideNoteRequester() {
    NoteRequester instance = new NoteRequester();
    instance.apiClient = provideProfileRepository2();
    return instance;
  }

  /**
   * Each repository gets its own EventMapper; nothing else is injected.
   */
  public final EventRepository provideEventRepository() {
    EventRepository instance = new EventRepository();
    instance.eventMapper = new EventMapper();
    return instance;
  }

  /**
   * The FeatureRepository receives the AppFeatures built by provideAppFeatures, which carries its
   * own FeatureMapper.
   */
  public final FeatureRepository provideFeatureRepository() {
    FeatureRepository instance = new FeatureRepository();
    instance.appFeatures = provideAppFeatures();
    return instance;
  }

  /**
   * The home menu gets a ClubNavigator bound to the current activity and an AccessChecker built on
   * the application context.
   */
  public final HomeMenuModel provideHomeMenuModel() {
    HomeMenuModel instance = new HomeMenuModel();
    instance.navigator = provideClubNavigator();
    instance.accessChecker = provideAccessChecker();
    return instance;
  }

  /**
   * MemberFinder and MemberStore (below) each get a separate MemberMapper.
   * provideMemberSyncInteractor pairs one of each.
   */
  public final MemberFinder provideMemberFinder() {
    MemberFinder instance = new MemberFinder();
    instance.memberMapper = new MemberMapper();
    return instance;
  }

  /**
   * Bound to the application context. Contrast provideSnackbarMessenger, which needs the current
   * Activity from activityProvider.
   */
  public final ToastMessenger provideToastMessenger() {
    ToastMessenger instance = new ToastMessenger();
    Context context = appComponent.applicationContext();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    return instance;
  }

  /**
   * Combines a MemberSearchRepository, with its own MemberStore, and a ProgressFormatter. Through
   * the formatter, one interactor carries three DiagnosticsHub objects.
   */
  public final MemberSearchInteractor provideMemberSearchInteractor() {
    MemberSearchInteractor instance = new MemberSearchInteractor();
    instance.searchRepository = provideMemberSearchRepository();
    instance.progressFormatter = provideProgressFormatter();
    return instance;
  }

  /**
   * Stores the Activity from activityProvider. WifiSettingsOpener, ScreenRouter, CameraHelper and
   * WebPageActivity each receive a separate messenger built here.
   */
  public final SnackbarMessenger provideSnackbarMessenger() {
    SnackbarMessenger instance = new SnackbarMessenger();
    instance.activity = activityProvider.get();
    return instance;
  }

  public final MemberStore provideMemberStore() {
    MemberStore instance = new MemberStore();
    instance.memberMapper = new MemberMapper();
    return instance;
  }

  /**
   * Assigns an ElraLorMapper and a StatRepository. Before doing so it fetches
   * appComponent.userSession() and passes it to the check.
   */
  public final ElraLorRepository provideElraLorRepository() {
    ElraLorRepository instance = new ElraLorRepository();
    w1.a.b.b.g.e.a((Object) appComponent.userSession(), "Cannot return null from a non-@Nullable component method");
    instance.elraLorMapper = provideElraLorMapper();
    provideUnitSystem();
    instance.statRepository = provideStatRepository();
    return instance;
  }

  /**
   * Pairs a new SyveVioUnits with its own DiagnosticsHub. provideSyveVioRequester stores it as
   * syveVioUnits.
   */
  public final SyveVioUnits provideSyveVioUnits() {
    SyveVioUnits instance = new SyveVioUnits();
    instance.diagnosticsHub = provideDiagnosticsHub();
    return instance;
  }

  /**
   * Draws on an ElraLorDataSource, the ResourceRetriever and a ProgressFormatter. The data source
   * and the formatter each build their own AppInfoProvider, so one formatter holds several
   * independent providers and hubs.
   */
  public final ElraLorFormatter provideElraLorFormatter() {
    ElraLorFormatter instance = new ElraLorFormatter();
    instance.dataSource = provideElraLorDataSource();
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    instance.progressFormatter = provideProgressFormatter();
    return instance;
  }

  /**
   * Backs these requests with a new ApiClient, the units object from provideSyveVioUnits and a new
   * SyveVioResponseParser.
   */
  public final SyveVioRequester provideSyveVioRequester() {
    SyveVioRequester instance = new SyveVioRequester();
    instance.apiClient = provideProfileRepository2();
    instance.syveVioUnits = provideSyveVioUnits();
    instance.responseParser = new SyveVioResponseParser();
    return instance;
  }

  /**
   * Stores a new UnitSystem and the ResourceRetriever. ElraLorRepository, ElraLorDataSource and
   * ElraLorSync each call this, so none of them share a mapper.
   */
  public final ElraLorMapper provideElraLorMapper() {
    ElraLorMapper instance = new ElraLorMapper();
    instance.activityMapper = provideUnitSystem();
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.settingsProvider = resourceRetriever;
    return instance;
  }

  /**
   * Pairs a new ApiClient with a new JSON mapper and a new AchievementMapper. Each call produces a
   * fully separate chain.
   */
  public final AchievementRequester provideAchievementRequester() {
    AchievementRequester instance = new AchievementRequester();
    instance.apiClient = provideProfileRepository2();
    instance.jsonMapper = new AchievementJsonMapper();
    instance.achievementMapper = new AchievementMapper();
    return instance;
  }

  /**
   * Combines an ElraLorMapper, a StatDataSource and an AppInfoProvider. Both
   * provideElraLorFormatter and provideTrainingOverviewModel call it.
   */
  public final ElraLorDataSource provideElraLorDataSource() {
    ElraLorDataSource instance = new ElraLorDataSource();
    instance.elraLorMapper = provideElraLorMapper();
    instance.statDataSource = provideStatDataSource();
    instance.appInfoProvider = provideAppInfoProvider();
    return instance;
  }

  /**
   * Wires a navigator, an external link opener, an IntentFactory, appComponent.context(), a new
   * DeepLinkParser, an AppInfoProvider and a DiagnosticsHub. Tracing activityProvider.get(), one
   * handler reaches it six times. That is once for its own navigator and five times through the
   * opener: its DialogFactory, its navigator, its activity field, and its PermissionDialog's
   * activity and DialogFactory.
   */
  public final DeepLinkHandler provideDeepLinkHandler() {
    DeepLinkHandler instance = new DeepLinkHandler();
    instance.navigator = provideClubNavigator();
    instance.linkOpener = provideExternalLinkOpener();
    instance.intentFactory = provideIntentFactory();
    Context context = appComponent.context();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    // The parser is created directly rather than by a provide method, so each handler has its own
    // parser.
    instance.parser = new DeepLinkParser();
    instance.appInfoProvider = provideAppInfoProvider();
    instance.diagnosticsHub = provideDiagnosticsHub();
    return instance;
  }

  /**
   * Each repository owns a new ScheduleMapper and has no other dependency.
   */
  public final ScheduleRepository provideScheduleRepository() {
    ScheduleRepository instance = new ScheduleRepository();
    instance.scheduleMapper = new ScheduleMapper();
    return instance;
  }

  /**
   * The accentColor field receives the Activity from activityProvider, so building a factory needs
   * that provider to be ready. The ColorProvider, the ResourceRetriever and the velocity and
   * distance units come from appComponent.
   */
  public final DialogFactory provideDialogFactory() {
    DialogFactory instance = new DialogFactory();
    instance.accentColor = activityProvider.get();
    ColorProvider colorProvider = appComponent.colorProvider();
    w1.a.b.b.g.e.a(colorProvider, "Cannot return null from a non-@Nullable component method");
    instance.colorProvider = colorProvider;
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    VelocityUnit velocityUnit = appComponent.velocityUnit();
    w1.a.b.b.g.e.a(velocityUnit, "Cannot return null from a non-@Nullable component method");
    instance.velocityUnit = velocityUnit;
    DistanceUnit distanceUnit = appComponent.distanceUnit();
    w1.a.b.b.g.e.a(distanceUnit, "Cannot return null from a non-@Nullable component method");
    instance.distanceUnit = distanceUnit;
    return instance;
  }

  /**
   * Builds the progress detail presenter from three parts: a chart model, a chart data builder,
   * and a menu presenter with its menu model and entry dialog. Each part asks for its own
   * UnitRepository, UnitConverter or DiagnosticsHub, so no such object is shared between parts.
   * injectProgressDetailView is the caller here.
   */
  public final ProgressDetailPresenter provideProgressDetailPresenter() {
    ProgressDetailPresenter instance = new ProgressDetailPresenter();
    // The chart model gets a chart style and its own UnitRepository. That repository's
    // UnitFormatter is separate from the one the chart model holds directly in
    // chartModel.unitFormatter.
    ProgressChartModel chartModel = new ProgressChartModel();
    chartModel.chartStyle = provideProgressChartStyle();
    UnitRepository unitRepository = new UnitRepository();
    unitRepository.unitFormatter = provideUnitFormatter();
    unitRepository.diagnosticsHub = provideDiagnosticsHub();
    chartModel.unitRepository = unitRepository;
    chartModel.unitFormatter = provideUnitFormatter();
    chartModel.chartMapper = new ProgressChartMapper();
    instance.chartModel = chartModel;
    new ChartAxis().valueFormatter = provideProgressValueFormatter();
    provideProgressValueFormatter();
    provideDetailsModel();
    // The data builder gets a label formatter backed by the ResourceRetriever, and then a second
    // UnitRepository built exactly like the chart model's but holding different objects.
    ChartDataBuilder chartDataBuilder = new ChartDataBuilder();
    ChartLabelFormatter labelFormatter = new ChartLabelFormatter();
    w1.a.b.b.g.e.a(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    labelFormatter.resourceRetriever = resourceRetriever;
    chartDataBuilder.labelFormatter = labelFormatter;
    provideUnitDataSource();
    UnitRepository chartUnitRepository = new UnitRepository();
    chartUnitRepository.unitFormatter = provideUnitFormatter();
    chartUnitRepository.diagnosticsHub = provideDiagnosticsHub();
    chartDataBuilder.unitRepository = chartUnitRepository;
    // This runs only after labelFormatter and unitRepository have been assigned, so
    // InjectionHelper receives a builder with both fields already set.
    InjectionHelper.initChartDataBuilder(chartDataBuilder);
    instance.chartDataBuilder = chartDataBuilder;
    instance.diagnosticsHub = provideDiagnosticsHub();
    instance.accessChecker = provideAccessChecker();
    // The menu presenter starts with its own DiagnosticsHub. Its model and the remaining
    // collaborators are attached further down, once the menu model is complete.
    ProgressMenuPresenter menuPresenter = new ProgressMenuPresenter();
    menuPresenter.diagnosticsHub = provideDiagnosticsHub();
    // The menu model and the entry dialog both take their context from contextProvider instead of
    // appComponent. They are the main consumers of that provider.
    ProgressMenuModel menuModel = new ProgressMenuModel();
    menuModel.context = contextProvider.get();
    w1.a.b.b.g.e.a(appComponent.colorProvider(), "Cannot return null from a non-@Nullable component method");
    provideUnitDataSource();
    menuModel.unitConverter = provideDetailsModel();
    // The entry dialog holds both the context from contextProvider and the Activity from
    // activityProvider, plus its own UnitConverter. The dialog is attached to the menu model
    // before the model goes to providerModule.
    ProgressEntryDialog entryDialog = new ProgressEntryDialog();
    entryDialog.context = contextProvider.get();
    w1.a.b.b.g.e.a(appComponent.colorProvider(), "Cannot return null from a non-@Nullable component method");
    provideUnitDataSource();
    entryDialog.unitConverter = provideDetailsModel();
    entryDialog.activity = activityProvider.get();
    menuModel.entryDialog = entryDialog;
    menuModel.sensorDevice = provideSensorDevice();
    menuModel.diagnosticsHub = provideDiagnosticsHub();
    menuModel.appInfoProvider = provideAppInfoProvider();
    // The finished menu model is handed to providerModule and then checked. menuPresenter stores
    // the local menuModel, not anything returned by the module, so the module sees the object only
    // after all its fields are set.
    providerModule.provideProgressMenuModel(menuModel);
    w1.a.b.b.g.e.a(menuModel, "Cannot return null from a non-@Nullable @Provides method");
    menuPresenter.menuModel = menuModel;
    // The menu presenter's own UnitDataSource, AccessChecker, UnitConverter and UnitDisplay are
    // new objects, separate from those inside the menu model and the chart parts.
    menuPresenter.unitDataSource = provideUnitDataSource();
    menuPresenter.accessChecker = provideAccessChecker();
    menuPresenter.unitConverter = provideDetailsModel();
    menuPresenter.unitDisplay = provideUnitDisplay();
    instance.menuPresenter = menuPresenter;
    return instance;
  }

  /**
   * Builds a CalendarDayFormatter inline with the ResourceRetriever and pairs it with a
   * DiagnosticsHub.
   */
  public final CalendarDayModel provideCalendarDayModel() {
    CalendarDayModel instance = new CalendarDayModel();
    CalendarDayFormatter dayFormatter = new CalendarDayFormatter();
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    dayFormatter.resourceRetriever = resourceRetriever;
    instance.dayFormatter = dayFormatter;
    instance.diagnosticsHub = provideDiagnosticsHub();
    return instance;
  }

  /**
   * Builds the schedule screen logic from a device status model, a booking model and a
   * cancellation model. One call creates five ClubNavigator objects: one on the interactor, two
   * inside the DeepLinkHandler (its own and its ExternalLinkOpener's), one on the booking model
   * and one on the cancellation model.
   */
  public final ScheduleInteractor provideScheduleInteractor() {
    ScheduleInteractor instance = new ScheduleInteractor();
    instance.navigator = provideClubNavigator();
    instance.deepLinkHandler = provideDeepLinkHandler();
    ScheduleDeviceModel deviceModel = new ScheduleDeviceModel();
    deviceModel.sensorStatusModel = provideSensorStatusModel();
    instance.deviceModel = deviceModel;
    ScheduleBookingModel bookingModel = new ScheduleBookingModel();
    bookingModel.navigator = provideClubNavigator();
    // The item mapper collects most of the unit and stat helpers: label provider, stat repository
    // and data source, durations, unit data source, display, converter, velocity unit and settings
    // store. Each of these is built separately here, with its own hubs and converters.
    ScheduleItemMapper itemMapper = new ScheduleItemMapper();
    itemMapper.unitLabelProvider = provideUnitLabelProvider();
    itemMapper.statRepository = provideStatRepository();
    itemMapper.unitDataSource = provideUnitDataSource();
    itemMapper.statDataSource = provideStatDataSource();
    itemMapper.durationRepository = provideDurationRepository();
    itemMapper.diagnosticsHub = provideDiagnosticsHub();
    itemMapper.unitDisplay = provideUnitDisplay();
    itemMapper.unitConverter = provideDetailsModel();
    VelocityUnit velocityUnit = appComponent.velocityUnit();
    w1.a.b.b.g.e.a(velocityUnit, "Cannot return null from a non-@Nullable component method");
    itemMapper.velocityUnit = velocityUnit;
    itemMapper.settingsStore = provideSettingsStore();
    bookingModel.itemMapper = itemMapper;
    // The booking and cancellation models each get their own DialogFactory, and each factory calls
    // activityProvider.get() again.
    bookingModel.dialogFactory = provideDialogFactory();
    instance.bookingModel = bookingModel;
    ScheduleCancellationModel cancellationModel = new ScheduleCancellationModel();
    cancellationModel.navigator = provideClubNavigator();
    // The cancellation requester is built inline with only a new ApiClient. Other requesters here
    // come from their own provide methods.
    ClassScheduleRequester scheduleRequester = new ClassScheduleRequester();
    scheduleRequester.apiClient = provideProfileRepository2();
    cancellationModel.scheduleRequester = scheduleRequester;
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    cancellationModel.resourceRetriever = resourceRetriever;
    cancellationModel.dialogFactory = provideDialogFactory();
    Context context = appComponent.context();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    cancellationModel.context = context;
    instance.cancellationModel = cancellationModel;
    return instance;
  }

  /**
   * Holds only a DiagnosticsHub. provideDetailsModel and the schedule item mapper are its callers
   * here.
   */
  public final SettingsStore provideSettingsStore() {
    SettingsStore instance = new SettingsStore();
    instance.diagnosticsHub = provideDiagnosticsHub();
    return instance;
  }

  /**
   * Uses the context from contextProvider and a new DateFormatter, and has no other dependency.
   */
  public final DatePickerPresenter provideDatePickerPresenter() {
    DatePickerPresenter instance = new DatePickerPresenter();
    instance.context = contextProvider.get();
    instance.dateFormatter = new DateFormatter();
    return instance;
  }

  /**
   * Pairs a new EnergyConverter with the ResourceRetriever. provideProgressDetailPresenter calls
   * it before building the chart data builder.
   */
  public final ProgressValueFormatter provideProgressValueFormatter() {
    ProgressValueFormatter instance = new ProgressValueFormatter();
    instance.energyConverter = new EnergyConverter();
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    return instance;
  }

  /**
   * Combines an AppInfoProvider, a DiagnosticsHub and appComponent.context() for the support mail
   * composer.
   */
  public final SupportMailComposer provideSupportMailComposer() {
    SupportMailComposer instance = new SupportMailComposer();
    instance.appInfoProvider = provideAppInfoProvider();
    instance.diagnosticsHub = provideDiagnosticsHub();
    Context context = appComponent.context();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    return instance;
  }

  /**
   * Pairs a MemberStore with a MemberFinder. Each carries its own MemberMapper, so the two never
   * share a mapper instance.
   */
  public final MemberSyncInteractor provideMemberSyncInteractor() {
    MemberSyncInteractor instance = new MemberSyncInteractor();
    instance.memberStore = provideMemberStore();
    instance.memberFinder = provideMemberFinder();
    return instance;
  }

  /**
   * Combines a StatRepository, a UnitLabelProvider, a new ScheduleDao and an ElraLorDataSource.
   * Each dependency builds its own UnitSystem and DiagnosticsHub objects.
   */
  public final TrainingOverviewModel provideTrainingOverviewModel() {
    TrainingOverviewModel instance = new TrainingOverviewModel();
    instance.statRepository = provideStatRepository();
    instance.unitLabelProvider = provideUnitLabelProvider();
    instance.scheduleDao = new ScheduleDao();
    instance.elraLorDataSource = provideElraLorDataSource();
    return instance;
  }

  /**
   * Takes the AccessTokenRequester from appComponent and builds a fresh ClubRequester through
   * provideClubRequester. provideLoginInteractor reuses this method for its email path.
   */
  public final EmailLoginInteractor provideEmailLoginInteractor() {
    EmailLoginInteractor instance = new EmailLoginInteractor();
    AccessTokenRequester accessTokenRequester = appComponent.accessTokenRequester();
    w1.a.b.b.g.e.a(accessTokenRequester, "Cannot return null from a non-@Nullable component method");
    instance.accessTokenRequester = accessTokenRequester;
    instance.clubRequester = provideClubRequester();
    return instance;
  }

  /**
   * Combines a new ApiClient, single and list plan parsers, a PlanMapper, and a paging request
   * builder and result mapper. provideWorkoutRequester and provideExerciseRequester use the same
   * paging pair.
   */
  public final PlanRequester providePlanRequester() {
    PlanRequester instance = new PlanRequester();
    instance.apiClient = provideProfileRepository2();
    instance.responseParser = new PlanResponseParser();
    instance.plansResponseParser = new PlansResponseParser();
    instance.planMapper = new PlanMapper();
    instance.pageRequestBuilder = new PageRequestBuilder();
    instance.pageResultMapper = new PageResultMapper();
    return instance;
  }

  /**
   * Uses appComponent.context(). It is used by navigators, deep links, link openers and
   * WebPagePresenter, and each of them gets a separate factory.
   */
  public final IntentFactory provideIntentFactory() {
    IntentFactory instance = new IntentFactory();
    Context context = appComponent.context();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    return instance;
  }

  /**
   * Assembles startup work from flag, feature and module repositories, the SyncScheduler from
   * appComponent, permission data and an AccessChecker. The flag repository's FeatureMapper is
   * separate from the one inside the FeatureRepository's AppFeatures.
   */
  public final AppStartupTasks provideAppStartupTasks() {
    AppStartupTasks instance = new AppStartupTasks();
    FlagRepository flagRepository = new FlagRepository();
    flagRepository.featureMapper = new FeatureMapper();
    instance.flagRepository = flagRepository;
    instance.featureRepository = provideFeatureRepository();
    ModuleRepository moduleRepository = new ModuleRepository();
    moduleRepository.moduleMapper = new ModuleMapper();
    instance.moduleRepository = moduleRepository;
    SyncScheduler syncScheduler = appComponent.syncScheduler();
    w1.a.b.b.g.e.a(syncScheduler, "Cannot return null from a non-@Nullable component method");
    instance.syncScheduler = syncScheduler;
    instance.permissionRepository = providePermissionRepository();
    instance.accessChecker = provideAccessChecker();
    // The PermissionDataSource gets a new PermissionDao and a second PermissionRepository. It is
    // not the repository assigned to instance.permissionRepository above.
    PermissionDataSource permissionDataSource = new PermissionDataSource();
    permissionDataSource.permissionDao = new PermissionDao();
    permissionDataSource.permissionRepository = providePermissionRepository();
    instance.permissionDataSource = permissionDataSource;
    return instance;
  }

  /**
   * The constructor receives the application context. licenseParser and diagnosticsHub are
   * assigned only after it returns, so they replace whatever the constructor left in those fields.
   */
  public final AccessChecker provideAccessChecker() {
    Context context = appComponent.applicationContext();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    AccessChecker instance = new AccessChecker(context);
    instance.licenseParser = new LicenseParser();
    instance.diagnosticsHub = provideDiagnosticsHub();
    return instance;
  }

  /**
   * Unlike most builders here, it passes the application context through the constructor and sets
   * no fields afterwards.
   */
  public final ShareHelper provideShareHelper() {
    Context context = appComponent.applicationContext();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    return new ShareHelper(context);
  }

  /**
   * Uses the context from contextProvider rather than appComponent.
   */
  public final PermissionHelper providePermissionHelper() {
    PermissionHelper instance = new PermissionHelper();
    instance.context = contextProvider.get();
    return instance;
  }

  /**
   * apply() is called before the helper is returned, after diagnosticsHub is set, so the field is
   * already populated when apply runs.
   */
  public final ThemeHelper provideThemeHelper() {
    ThemeHelper instance = new ThemeHelper();
    instance.diagnosticsHub = provideDiagnosticsHub();
    instance.apply();
    return instance;
  }

  @Override
  public void injectDevSettingsActivity(DevSettingsActivity activity) {
    DevSettingsPresenter presenter = new DevSettingsPresenter();
    presenter.model = new DevSettingsModel();
    presenter.diagnosticsHub = provideDiagnosticsHub();
    activity.presenter = presenter;
  }

  /**
   * Builds three sync helpers: durations, maps and ElraLor data. Each is constructed with the
   * result of its own applicationContext() call, which is checked before use.
   */
  public final SyncManager provideSyncManager() {
    SyncManager instance = new SyncManager();
    Context context = appComponent.applicationContext();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    // The duration sync gets a new DurationDao and DurationMapper. Both are separate from those
    // inside any DurationRepository.
    DurationSync durationSync = new DurationSync(context);
    durationSync.durationDao = new DurationDao();
    durationSync.durationMapper = new DurationMapper();
    instance.durationSync = durationSync;
    Context mapContext = appComponent.applicationContext();
    w1.a.b.b.g.e.a(mapContext, "Cannot return null from a non-@Nullable component method");
    // The map sync uses a MapRenderer with its own MapStyle, plus a second, separate MapStyle in
    // its mapStyle field.
    MapSync mapSync = new MapSync(mapContext);
    mapSync.mapRenderer = provideMapRenderer();
    mapSync.mapStyle = new MapStyle();
    instance.mapSync = mapSync;
    Context planContext = appComponent.applicationContext();
    w1.a.b.b.g.e.a(planContext, "Cannot return null from a non-@Nullable component method");
    // The ElraLor sync gets a repository and a mapper. The repository builds its own
    // ElraLorMapper, so two mappers exist in this one sync.
    ElraLorSync elraLorSync = new ElraLorSync(planContext);
    elraLorSync.elraLorRepository = provideElraLorRepository();
    elraLorSync.elraLorMapper = provideElraLorMapper();
    instance.elraLorSync = elraLorSync;
    return instance;
  }

  /**
   * Leaf of most graphs here: it needs only appComponent.context(), the ResourceRetriever and a
   * new WeightConverter, and calls no other provide method. Any builder can therefore call it
   * without risking recursion. Every call returns a different hub.
   */
  public final DiagnosticsHub provideDiagnosticsHub() {
    DiagnosticsHub instance = new DiagnosticsHub();
    Context context = appComponent.context();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    instance.weightConverter = new WeightConverter();
    return instance;
  }

  /**
   * Reads assets through appComponent's AssetManager, with paths from provideExerciseAssetPaths.
   * Both the loader and its asset paths hold the ResourceRetriever.
   */
  public final ExerciseAnimationLoader provideExerciseAnimationLoader() {
    ExerciseAnimationLoader instance = new ExerciseAnimationLoader();
    instance.assetPaths = provideExerciseAssetPaths();
    AssetManager assetManager = appComponent.assetManager();
    w1.a.b.b.g.e.a(assetManager, "Cannot return null from a non-@Nullable component method");
    instance.assetManager = assetManager;
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    return instance;
  }

  /**
   * Mirrors provideClubRequester: ApiClient, ClubJsonMapper, ClubSettings, UnitFormatter,
   * LogRequester and AppConfig. It adds clubConfig and resourceRetriever. Counting clients, one
   * call builds two ApiClients: its own and the one inside its LogRequester.
   */
  public final ClubDetailRequester provideClubDetailRequester() {
    ClubDetailRequester instance = new ClubDetailRequester();
    instance.apiClient = provideProfileRepository2();
    instance.clubJsonMapper = new ClubJsonMapper();
    instance.clubSettings = provideClubSettings();
    instance.unitFormatter = provideUnitFormatter();
    instance.logRequester = provideLogRequester();
    AppConfig appConfig = appComponent.appConfig();
    w1.a.b.b.g.e.a(appConfig, "Cannot return null from a non-@Nullable component method");
    instance.appConfig = appConfig;
    // appConfig() is called a second time. That result is checked and stored separately in
    // clubConfig.
    AppConfig clubConfig = appComponent.appConfig();
    w1.a.b.b.g.e.a(clubConfig, "Cannot return null from a non-@Nullable component method");
    instance.clubConfig = clubConfig;
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    return instance;
  }

  /**
   * Holds only a DiagnosticsHub. provideClubDetailRequester, provideClubRequester and
   * ClubSwitchModel's inline ClubRepository use it.
   */
  public final ClubSettings provideClubSettings() {
    ClubSettings instance = new ClubSettings();
    instance.diagnosticsHub = provideDiagnosticsHub();
    return instance;
  }

  /**
   * Pairs a DiagnosticsHub with a new WeightConverter. StatListBuilder and UnitLabelProvider store
   * it; StatRepository and StatSummaryBuilder call it without keeping the result.
   */
  public final StatFormatter provideStatFormatter() {
    StatFormatter instance = new StatFormatter();
    instance.diagnosticsHub = provideDiagnosticsHub();
    instance.weightConverter = new WeightConverter();
    return instance;
  }

  /**
   * Wires an IntentFactory, the ResourceRetriever, a ClubNavigator, the current Activity and a
   * PermissionDialog. Before setting navigator it also calls provideDialogFactory, which reaches
   * activityProvider, so one opener triggers five activityProvider.get() calls.
   */
  public final ExternalLinkOpener provideExternalLinkOpener() {
    ExternalLinkOpener instance = new ExternalLinkOpener();
    instance.intentFactory = provideIntentFactory();
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    provideDialogFactory();
    instance.navigator = provideClubNavigator();
    instance.activity = activityProvider.get();
    instance.permissionDialog = providePermissionDialog();
    return instance;
  }

  /**
   * Builds a ClubRepository inline with its own ClubSettings, and adds a new ClubDao, a
   * MemberPicker (with its own MemberRequester and ApiClient) and a ShareHelper.
   */
  public final ClubSwitchModel provideClubSwitchModel() {
    ClubSwitchModel instance = new ClubSwitchModel();
    ClubRepository clubRepository = new ClubRepository();
    clubRepository.clubSettings = provideClubSettings();
    instance.clubRepository = clubRepository;
    instance.clubDao = new ClubDao();
    instance.memberPicker = provideMemberPicker();
    instance.shareHelper = provideShareHelper();
    return instance;
  }

  /**
   * Only unitSystem is assigned on the repository. It then calls provideDurationRepository and
   * provideStatFormatter.
   */
  public final StatRepository provideStatRepository() {
    StatRepository instance = new StatRepository();
    instance.unitSystem = provideUnitSystem();
    provideDurationRepository();
    provideStatFormatter();
    return instance;
  }

  /**
   * Builds the body weight chain inline: a BodyWeightMapper and a BodyWeightRepository, each with
   * its own hub. Adding the AppInfoProvider's hub, one formatter holds three DiagnosticsHub
   * objects.
   */
  public final ProgressFormatter provideProgressFormatter() {
    ProgressFormatter instance = new ProgressFormatter();
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    BodyWeightRepository bodyWeightRepository = new BodyWeightRepository();
    BodyWeightMapper bodyWeightMapper = new BodyWeightMapper();
    bodyWeightMapper.diagnosticsHub = provideDiagnosticsHub();
    bodyWeightRepository.bodyWeightMapper = bodyWeightMapper;
    bodyWeightRepository.diagnosticsHub = provideDiagnosticsHub();
    instance.bodyWeightRepository = bodyWeightRepository;
    instance.appInfoProvider = provideAppInfoProvider();
    return instance;
  }

  /**
   * Has the same shape as providePlanRequester, but with workout parsing and mapping. A new
   * ApiClient is paired with new paging helpers on each call.
   */
  public final WorkoutRequester provideWorkoutRequester() {
    WorkoutRequester instance = new WorkoutRequester();
    instance.apiClient = provideProfileRepository2();
    instance.responseParser = new WorkoutResponseParser();
    instance.workoutMapper = new WorkoutMapper();
    instance.pageRequestBuilder = new PageRequestBuilder();
    instance.pageResultMapper = new PageResultMapper();
    return instance;
  }

  /**
   * Each repository owns a new DurationMapper. Stat, label, summary, list and schedule builders
   * each ask for their own.
   */
  public final DurationRepository provideDurationRepository() {
    DurationRepository instance = new DurationRepository();
    instance.durationMapper = new DurationMapper();
    return instance;
  }

  /**
   * Combines an AppInfoProvider with a second DiagnosticsHub. DeviceListModel and ScreenRouter
   * each get a separate instance.
   */
  public final ClubInfoProvider provideClubInfoProvider() {
    ClubInfoProvider instance = new ClubInfoProvider();
    instance.appInfoProvider = provideAppInfoProvider();
    instance.diagnosticsHub = provideDiagnosticsHub();
    return instance;
  }

  /**
   * Unlike most builders, the object comes from RequesterFactory.newClubRequester() rather than
   * new. Its fields are then filled with the same set as ClubDetailRequester, minus clubConfig and
   * resourceRetriever. provideEmailLoginInteractor and the Facebook login path each call this.
   */
  public final ClubRequester provideClubRequester() {
    ClubRequester instance = RequesterFactory.newClubRequester();
    instance.apiClient = provideProfileRepository2();
    instance.clubJsonMapper = new ClubJsonMapper();
    instance.clubSettings = provideClubSettings();
    instance.unitFormatter = provideUnitFormatter();
    instance.logRequester = provideLogRequester();
    AppConfig appConfig = appComponent.appConfig();
    w1.a.b.b.g.e.a(appConfig, "Cannot return null from a non-@Nullable component method");
    instance.appConfig = appConfig;
    return instance;
  }

  /**
   * Gathers everything that unit labels need: durations, stat data, the three unit settings from
   * appComponent, a DiagnosticsHub and a StatFormatter. The TrainingOverviewModel and the schedule
   * item mapper use it.
   */
  public final UnitLabelProvider provideUnitLabelProvider() {
    UnitLabelProvider instance = new UnitLabelProvider();
    instance.durationRepository = provideDurationRepository();
    instance.statDataSource = provideStatDataSource();
    VelocityUnit velocityUnit = appComponent.velocityUnit();
    w1.a.b.b.g.e.a(velocityUnit, "Cannot return null from a non-@Nullable component method");
    instance.velocityUnit = velocityUnit;
    DistanceUnit distanceUnit = appComponent.distanceUnit();
    w1.a.b.b.g.e.a(distanceUnit, "Cannot return null from a non-@Nullable component method");
    instance.distanceUnit = distanceUnit;
    WeightUnit weightUnit = appComponent.weightUnit();
    w1.a.b.b.g.e.a(weightUnit, "Cannot return null from a non-@Nullable component method");
    instance.weightUnit = weightUnit;
    instance.diagnosticsHub = provideDiagnosticsHub();
    instance.statFormatter = provideStatFormatter();
    return instance;
  }

  /**
   * Uses appComponent.context(). ScreenRouter wires an AppLauncher the same way inline instead of
   * calling this method.
   */
  public final AppLauncher provideAppLauncher() {
    AppLauncher instance = new AppLauncher();
    Context context = appComponent.context();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    return instance;
  }

  /**
   * The only dependency is a new IntentFactory. WebPageActivity receives it through
   * injectWebPageActivity.
   */
  public final WebPagePresenter provideWebPagePresenter() {
    WebPagePresenter instance = new WebPagePresenter();
    instance.intentFactory = provideIntentFactory();
    return instance;
  }

  /**
   * Each model owns a new CalendarMapper and nothing else.
   */
  public final CalendarModel provideCalendarModel() {
    CalendarModel instance = new CalendarModel();
    instance.calendarMapper = new CalendarMapper();
    return instance;
  }

  /**
   * The only dependency is a ClubInfoProvider, which carries its own AppInfoProvider and hub.
   */
  public final DeviceListModel provideDeviceListModel() {
    DeviceListModel instance = new DeviceListModel();
    instance.clubInfoProvider = provideClubInfoProvider();
    return instance;
  }

  /**
   * Assembles Wi-Fi connection logic. A WifiSettingsOpener is built inline from the Activity, a
   * SnackbarMessenger and a new WifiIntentFactory, then combined with the WifiManager and
   * ConnectivityManager from appComponent. The opener and its messenger each call
   * activityProvider.get() separately.
   */
  public final WifiConnectModel provideWifiConnectModel() {
    WifiConnectModel instance = new WifiConnectModel();
    w1.a.b.b.g.e.a(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    WifiSettingsOpener settingsOpener = new WifiSettingsOpener();
    settingsOpener.activity = activityProvider.get();
    settingsOpener.snackbarMessenger = provideSnackbarMessenger();
    settingsOpener.intentFactory = new WifiIntentFactory();
    instance.settingsOpener = settingsOpener;
    // These steps read the Activity, the ResourceRetriever and a NetworkChecker after the opener
    // is attached. Only the two managers fetched next are stored on the model.
    activityProvider.get();
    w1.a.b.b.g.e.a(appComponent.resourceRetriever(), "Cannot return null from a non-@Nullable component method");
    provideNetworkChecker();
    WifiManager wifiManager = appComponent.wifiManager();
    w1.a.b.b.g.e.a(wifiManager, "Cannot return null from a non-@Nullable component method");
    instance.wifiManager = wifiManager;
    ConnectivityManager connectivityManager = appComponent.connectivityManager();
    w1.a.b.b.g.e.a(connectivityManager, "Cannot return null from a non-@Nullable component method");
    instance.connectivityManager = connectivityManager;
    return instance;
  }

  /**
   * Combines StatDataSource, DurationRepository, StatRepository and StatFormatter.
   * provideWorkoutStatsListModel wraps it, so a WorkoutStatsModel ends up with two separate
   * StatDataSource and StatRepository pairs.
   */
  public final StatListBuilder provideStatListBuilder() {
    StatListBuilder instance = new StatListBuilder();
    instance.statDataSource = provideStatDataSource();
    instance.durationRepository = provideDurationRepository();
    provideDiagnosticsHub();
    instance.statRepository = provideStatRepository();
    instance.statFormatter = provideStatFormatter();
    return instance;
  }

  /**
   * Routes screens using a ClubInfoProvider, the Activity, both messengers, a DialogFactory and an
   * inline AppLauncher. The router, its snackbar messenger and its dialog factory each call
   * activityProvider.get().
   */
  public final ScreenRouter provideScreenRouter() {
    ScreenRouter instance = new ScreenRouter();
    instance.clubInfoProvider = provideClubInfoProvider();
    instance.activity = activityProvider.get();
    instance.snackbarMessenger = provideSnackbarMessenger();
    instance.toastMessenger = provideToastMessenger();
    instance.dialogFactory = provideDialogFactory();
    AppLauncher appLauncher = new AppLauncher();
    Context context = appComponent.context();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    appLauncher.context = context;
    instance.appLauncher = appLauncher;
    return instance;
  }

  /**
   * The model's preferences come from y1.a.b.a.a.a, which is given appComponent, the message and
   * this component. The unit system comes from provideUnitSystem; the model is attached to the
   * presenter after both are set.
   */
  public final UnitSettingsPresenter provideUnitSettingsPresenter() {
    UnitSettingsPresenter instance = new UnitSettingsPresenter();
    UnitSettingsModel model = new UnitSettingsModel();
    model.preferences = y1.a.b.a.a.a(appComponent, "Cannot return null from a non-@Nullable component method", this);
    model.unitSystem = provideUnitSystem();
    instance.model = model;
    return instance;
  }

  /**
   * Combines a StatDataSource, a DurationRepository and a HeartRateRepository.
   * provideExerciseStatsModel pairs it with a separate StatRepository.
   */
  public final StatSummaryBuilder provideStatSummaryBuilder() {
    StatSummaryBuilder instance = new StatSummaryBuilder();
    instance.statDataSource = provideStatDataSource();
    instance.durationRepository = provideDurationRepository();
    instance.heartRateRepository = provideHeartRateRepository();
    provideStatFormatter();
    return instance;
  }

  /**
   * MessageRepository and MessageRequester each own a separate MessageMapper.
   */
  public final MessageRepository provideMessageRepository() {
    MessageRepository instance = new MessageRepository();
    instance.messageMapper = new MessageMapper();
    return instance;
  }

  /**
   * Each repository gets a new HeartRateDao.
   */
  public final HeartRateRepository provideHeartRateRepository() {
    HeartRateRepository instance = new HeartRateRepository();
    instance.heartRateDao = new HeartRateDao();
    return instance;
  }

  /**
   * Backs message requests with a new ApiClient, a DiagnosticsHub, single and list response
   * parsers and a MessageMapper.
   */
  public final MessageRequester provideMessageRequester() {
    MessageRequester instance = new MessageRequester();
    instance.apiClient = provideProfileRepository2();
    instance.diagnosticsHub = provideDiagnosticsHub();
    instance.responseParser = new MessageResponseParser();
    instance.messagesResponseParser = new MessagesResponseParser();
    instance.messageMapper = new MessageMapper();
    return instance;
  }

  /**
   * Holds its own StatDataSource and StatRepository, plus a list model whose StatListBuilder
   * builds another pair of each. None of these four objects is shared.
   */
  public final WorkoutStatsModel provideWorkoutStatsModel() {
    WorkoutStatsModel instance = new WorkoutStatsModel();
    instance.statDataSource = provideStatDataSource();
    instance.statRepository = provideStatRepository();
    instance.listModel = provideWorkoutStatsListModel();
    return instance;
  }

  /**
   * Pairs a new ClientMapper with the FragmentActivity from fragmentActivityProvider. Its mapper
   * is separate from the ones inside provideClientInteractor.
   */
  public final ClientListModel provideClientListModel() {
    ClientListModel instance = new ClientListModel();
    instance.clientMapper = new ClientMapper();
    instance.fragmentActivity = fragmentActivityProvider.get();
    return instance;
  }

  /**
   * Wraps a StatListBuilder from provideStatListBuilder and has no other dependency.
   */
  public final WorkoutStatsListModel provideWorkoutStatsListModel() {
    WorkoutStatsListModel instance = new WorkoutStatsListModel();
    instance.statListBuilder = provideStatListBuilder();
    return instance;
  }

  /**
   * Builds the client data chain inline: a data source holding a ClientMapper, a ClientRepository
   * (new ClientDao plus hub) and a ClientFormatter (hub). A SessionFormatter whose unit formatter
   * holds a new UnitSystem sits beside it. One call creates three DiagnosticsHub objects.
   */
  public final ClientInteractor provideClientInteractor() {
    ClientInteractor instance = new ClientInteractor();
    ClientDataSource dataSource = new ClientDataSource();
    dataSource.clientMapper = new ClientMapper();
    ClientRepository clientRepository = new ClientRepository();
    clientRepository.clientDao = new ClientDao();
    clientRepository.diagnosticsHub = provideDiagnosticsHub();
    dataSource.clientRepository = clientRepository;
    ClientFormatter clientFormatter = new ClientFormatter();
    clientFormatter.diagnosticsHub = provideDiagnosticsHub();
    dataSource.clientFormatter = clientFormatter;
    instance.dataSource = dataSource;
    SessionFormatter sessionFormatter = new SessionFormatter();
    sessionFormatter.diagnosticsHub = provideDiagnosticsHub();
    SessionUnitFormatter unitFormatter = new SessionUnitFormatter();
    unitFormatter.unitSystem = provideUnitSystem();
    sessionFormatter.unitFormatter = unitFormatter;
    instance.sessionFormatter = sessionFormatter;
    return instance;
  }

  /**
   * Holds the VelocityUnit, DistanceUnit and WeightUnit objects that appComponent returns at call
   * time. A new UnitSystem is built on each call, so objects built at different times may hold
   * different unit objects if appComponent changes what it returns.
   */
  public final UnitSystem provideUnitSystem() {
    UnitSystem instance = new UnitSystem();
    VelocityUnit velocityUnit = appComponent.velocityUnit();
    w1.a.b.b.g.e.a(velocityUnit, "Cannot return null from a non-@Nullable component method");
    instance.velocityUnit = velocityUnit;
    DistanceUnit distanceUnit = appComponent.distanceUnit();
    w1.a.b.b.g.e.a(distanceUnit, "Cannot return null from a non-@Nullable component method");
    instance.distanceUnit = distanceUnit;
    WeightUnit weightUnit = appComponent.weightUnit();
    w1.a.b.b.g.e.a(weightUnit, "Cannot return null from a non-@Nullable component method");
    instance.weightUnit = weightUnit;
    return instance;
  }

  /**
   * Builds a ClubNavigator and shows it to providerModule. It returns the local navigator, not a
   * value from the module, so callers always get the ClubNavigator built here.
   * injectProgressDetailView uses this path.
   */
  public final Navigator provideNavigator() {
    ClubNavigator navigator = provideClubNavigator();
    providerModule.provideNavigator(navigator);
    w1.a.b.b.g.e.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }

  /**
   * Combines a StatSummaryBuilder with a StatRepository. Each builds its own UnitSystem and stat
   * helpers.
   */
  public final ExerciseStatsModel provideExerciseStatsModel() {
    ExerciseStatsModel instance = new ExerciseStatsModel();
    instance.statSummaryBuilder = provideStatSummaryBuilder();
    instance.statRepository = provideStatRepository();
    return instance;
  }

  /**
   * billingClient is the value from preferencesProvider.get(). The constructor sets that provider,
   * so this method relies on it having finished.
   */
  public final BillingHelper provideBillingHelper() {
    BillingHelper instance = new BillingHelper();
    instance.billingClient = preferencesProvider.get();
    return instance;
  }

  /**
   * Holds a UnitSystem and a DiagnosticsHub. It is called from stat, label, ElraLor, schedule and
   * workout builders, each getting a separate instance.
   */
  public final StatDataSource provideStatDataSource() {
    StatDataSource instance = new StatDataSource();
    instance.unitSystem = provideUnitSystem();
    instance.diagnosticsHub = provideDiagnosticsHub();
    return instance;
  }

  /**
   * The application context goes through the constructor. FileStorage is then assigned from its
   * own appComponent.fileStorage() call.
   */
  public final ImagePicker provideImagePicker() {
    Context context = appComponent.applicationContext();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    ImagePicker instance = new ImagePicker(context);
    FileStorage fileStorage = appComponent.fileStorage();
    w1.a.b.b.g.e.a(fileStorage, "Cannot return null from a non-@Nullable component method");
    instance.fileStorage = fileStorage;
    return instance;
  }

  /**
   * Builds the ApiClient used by the requesters created in this component: the ResourceRetriever
   * plus a new ApiHeaderProvider. Each requester gets its own client. For example,
   * provideClubRequester yields two: one for itself and one inside its LogRequester.
   */
  public final ApiClient provideProfileRepository2() {
    ApiClient instance = new ApiClient();
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    instance.headerProvider = new ApiHeaderProvider();
    return instance;
  }

  /**
   * Holds the application context, the FragmentActivity from fragmentActivityProvider and a
   * SnackbarMessenger. So it depends on both the app-level context and two activity-bound
   * providers.
   */
  public final CameraHelper provideCameraHelper() {
    CameraHelper instance = new CameraHelper();
    Context context = appComponent.applicationContext();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    instance.fragmentActivity = fragmentActivityProvider.get();
    instance.snackbarMessenger = provideSnackbarMessenger();
    return instance;
  }

  /**
   * Stores only the ResourceRetriever. provideExerciseAnimationLoader is its caller here.
   */
  public final ExerciseAssetPaths provideExerciseAssetPaths() {
    ExerciseAssetPaths instance = new ExerciseAssetPaths();
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    return instance;
  }

  /**
   * The only dependency is a new ApiClient. provideMemberPicker wraps it.
   */
  public final MemberRequester provideMemberRequester() {
    MemberRequester instance = new MemberRequester();
    instance.apiClient = provideProfileRepository2();
    return instance;
  }

  /**
   * Binds Bluetooth connection work to the application context and a BluetoothScanner, and reads
   * the system BluetoothManager.
   */
  public final BluetoothConnector provideBluetoothConnector() {
    BluetoothConnector instance = new BluetoothConnector();
    Context context = appComponent.applicationContext();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    instance.bluetoothScanner = provideBluetoothScanner();
    // This relies on instance.context having been assigned two lines earlier; reordering these
    // steps would dereference a null context. The cast passes a null service result through
    // unchanged.
    instance.bluetoothManager = (BluetoothManager) instance.context.getSystemService("bluetooth");
    return instance;
  }

  /**
   * Wraps a MemberRequester; ClubSwitchModel stores the picker.
   */
  public final MemberPicker provideMemberPicker() {
    MemberPicker instance = new MemberPicker();
    instance.memberRequester = provideMemberRequester();
    return instance;
  }

  /**
   * Holds the Activity, the ResourceRetriever, a DialogFactory and a DiagnosticsHub. Building one
   * calls activityProvider.get() twice: once here and once in the factory.
   */
  public final PermissionDialog providePermissionDialog() {
    PermissionDialog instance = new PermissionDialog();
    instance.activity = activityProvider.get();
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    instance.dialogFactory = provideDialogFactory();
    instance.diagnosticsHub = provideDiagnosticsHub();
    return instance;
  }

  /**
   * Wraps a MemberStore, which carries its own MemberMapper.
   */
  public final MemberRepository provideMemberRepository() {
    MemberRepository instance = new MemberRepository();
    instance.memberStore = provideMemberStore();
    return instance;
  }

  /**
   * Stores appComponent.context(), then passes the scanner to PickerInitializer.initialize. The
   * context is therefore already set when that call runs.
   */
  public final BluetoothScanner provideBluetoothScanner() {
    BluetoothScanner instance = new BluetoothScanner();
    Context context = appComponent.context();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    PickerInitializer.initialize(instance);
    return instance;
  }

  /**
   * Combines a new MemberSearchMapper with a MemberStore. Each search interactor thus gets its own
   * store.
   */
  public final MemberSearchRepository provideMemberSearchRepository() {
    MemberSearchRepository instance = new MemberSearchRepository();
    instance.searchMapper = new MemberSearchMapper();
    instance.memberStore = provideMemberStore();
    return instance;
  }

  /**
   * No fields are assigned on the returned object. The call still reaches
   * appComponent.userSession(), provideUnitFormatter and provideDiagnosticsHub before returning.
   */
  public final UnitDataSource provideUnitDataSource() {
    UnitDataSource instance = new UnitDataSource();
    w1.a.b.b.g.e.a((Object) appComponent.userSession(), "Cannot return null from a non-@Nullable component method");
    provideUnitFormatter();
    provideDiagnosticsHub();
    return instance;
  }

  /**
   * Has the same paging shape as providePlanRequester and provideWorkoutRequester, with exercise
   * parsing and mapping.
   */
  public final ExerciseRequester provideExerciseRequester() {
    ExerciseRequester instance = new ExerciseRequester();
    instance.apiClient = provideProfileRepository2();
    instance.responseParser = new ExerciseResponseParser();
    instance.exerciseMapper = new ExerciseMapper();
    instance.pageRequestBuilder = new PageRequestBuilder();
    instance.pageResultMapper = new PageResultMapper();
    return instance;
  }

  /**
   * Each renderer owns a new MapStyle. provideDetailsModel, provideUnitDisplay and MapSync each
   * get their own renderer.
   */
  public final MapRenderer provideMapRenderer() {
    MapRenderer instance = new MapRenderer();
    instance.mapStyle = new MapStyle();
    return instance;
  }

  /**
   * Combines a DiagnosticsHub, an AppInfoProvider, a TrackerDevice, a ScaleDevice and
   * appComponent.context(). Each device carries its own AppInfoProvider and hub.
   */
  public final DeviceDetailModel provideDeviceDetailModel() {
    DeviceDetailModel instance = new DeviceDetailModel();
    instance.diagnosticsHub = provideDiagnosticsHub();
    instance.appInfoProvider = provideAppInfoProvider();
    instance.trackerDevice = provideTrackerDevice();
    instance.scaleDevice = provideScaleDevice();
    Context context = appComponent.context();
    w1.a.b.b.g.e.a(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    return instance;
  }

  /**
   * Each chart style owns a new MapStyle. The detail presenter and the metrics selector each get a
   * separate style.
   */
  public final ProgressChartStyle provideProgressChartStyle() {
    ProgressChartStyle instance = new ProgressChartStyle();
    instance.mapStyle = new MapStyle();
    return instance;
  }

  /**
   * Pairs the current Activity with a DiagnosticsHub and an IntentFactory. Before returning, it
   * fetches appComponent.analytics() and passes it to the check.
   */
  public final ClubNavigator provideClubNavigator() {
    ClubNavigator instance = new ClubNavigator();
    instance.activity = activityProvider.get();
    instance.diagnosticsHub = provideDiagnosticsHub();
    instance.intentFactory = provideIntentFactory();
    w1.a.b.b.g.e.a(appComponent.analytics(), "Cannot return null from a non-@Nullable component method");
    return instance;
  }

  /**
   * Combines a UnitConverter from provideDetailsModel, a DiagnosticsHub and a MapRenderer. So one
   * display holds three hubs: one direct and two inside the converter.
   */
  public final UnitDisplay provideUnitDisplay() {
    UnitDisplay instance = new UnitDisplay();
    instance.unitConverter = provideDetailsModel();
    instance.diagnosticsHub = provideDiagnosticsHub();
    instance.mapRenderer = provideMapRenderer();
    return instance;
  }

  public final TrainingNavigator provideTrainingNavigator() {
    TrainingNavigator instance = new TrainingNavigator();
    instance.activity = activityProvider.get();
    return instance;
  }

  /**
   * The only dependency is a UnitConverter. Tracing provideDetailsModel, one formatter holds two
   * DiagnosticsHub objects: one from SettingsStore and one assigned directly.
   */
  public final UnitFormatter provideUnitFormatter() {
    UnitFormatter instance = new UnitFormatter();
    instance.unitConverter = provideDetailsModel();
    return instance;
  }

  /**
   * Gathers every device family used to connect hardware: band device and commands, sensor device
   * and controller, tracker device and commands, scale device and a new ScaleProtocol. The
   * SensorDevice here is separate from the two inside the SensorController.
   */
  public final DeviceConnectModel provideDeviceConnectModel() {
    DeviceConnectModel instance = new DeviceConnectModel();
    instance.diagnosticsHub = provideDiagnosticsHub();
    instance.bandDevice = provideNutritionScanner();
    instance.bandCommands = provideBandCommands();
    instance.sensorDevice = provideSensorDevice();
    instance.sensorController = provideSensorController();
    instance.trackerDevice = provideTrackerDevice();
    instance.trackerCommands = provideDeviceMetricsHolder();
    instance.scaleDevice = provideScaleDevice();
    instance.scaleProtocol = new ScaleProtocol();
    instance.appInfoProvider = provideAppInfoProvider();
    return instance;
  }

  /**
   * The requester and its response parser each get their own UnitFormatter. One LogRequester
   * therefore holds two UnitConverters, besides its own ApiClient.
   */
  public final LogRequester provideLogRequester() {
    LogRequester instance = new LogRequester();
    instance.apiClient = provideProfileRepository2();
    instance.unitFormatter = provideUnitFormatter();
    LogResponseParser responseParser = new LogResponseParser();
    responseParser.jsonMapper = new LogJsonMapper();
    responseParser.unitFormatter = provideUnitFormatter();
    instance.responseParser = responseParser;
    return instance;
  }

  /**
   * Has the same four inputs as provideSensorDevice and provideScaleDevice. DeviceDetailModel and
   * DeviceConnectModel each get separate instances.
   */
  public final TrackerDevice provideTrackerDevice() {
    TrackerDevice instance = new TrackerDevice();
    instance.appInfoProvider = provideAppInfoProvider();
    PackageManager packageManager = appComponent.packageManager();
    w1.a.b.b.g.e.a(packageManager, "Cannot return null from a non-@Nullable component method");
    instance.packageManager = packageManager;
    instance.diagnosticsHub = provideDiagnosticsHub();
    ResourceRetriever resourceRetriever = appComponent.resourceRetriever();
    w1.a.b.b.g.e.a(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    return instance;
  }

  /**
   * Combines the Facebook login path, the email path and a SyncManager. The Facebook path uses a
   * FacebookLoginHelper bound to the Activity and to the CallbackManager from
   * callbackManagerProvider. Both paths take the AccessTokenRequester from appComponent but build
   * separate ClubRequester objects.
   */
  public final LoginInteractor provideLoginInteractor() {
    LoginInteractor instance = new LoginInteractor();
    FacebookLoginInteractor facebookLoginInteractor = new FacebookLoginInteractor();
    FacebookLoginHelper loginHelper = new FacebookLoginHelper();
    loginHelper.activity = activityProvider.get();
    loginHelper.callbackManager = callbackManagerProvider.get();
    facebookLoginInteractor.loginHelper = loginHelper;
    facebookLoginInteractor.clubRequester = provideClubRequester();
    AccessTokenRequester accessTokenRequester = appComponent.accessTokenRequester();
    w1.a.b.b.g.e.a(accessTokenRequester, "Cannot return null from a non-@Nullable component method");
    facebookLoginInteractor.accessTokenRequester = accessTokenRequester;
    instance.facebookLoginInteractor = facebookLoginInteractor;
    instance.emailLoginInteractor = provideEmailLoginInteractor();
    instance.syncManager = provideSyncManager();
    return instance;
  }

  /**
   * Builds the achievement presenter through InjectionHelper. The BadgeRepository is filled first,
   * with a BadgeMapper holding new icon and level mappers, and is attached to the model.
   */
  @Override
  public void injectAchievementActivity(AchievementActivity activity) {
    AchievementPresenter presenter = InjectionHelper.newAchievementPresenter();
    AchievementModel model = InjectionHelper.newAchievementModel();
    BadgeRepository badgeRepository = new BadgeRepository();
    BadgeMapper badgeMapper = new BadgeMapper();
    badgeMapper.iconMapper = new IconMapper();
    badgeMapper.levelMapper = new LevelMapper();
    badgeRepository.badgeMapper = badgeMapper;
    InjectionHelper.setBadgeRepository(model, badgeRepository);
    // The model is attached before the renderer, the formatter and the ShareHelper are set, and
    // the presenter is injected into the activity only after all four.
    InjectionHelper.setAchievementModel(presenter, model);
    InjectionHelper.setShareCardRenderer(presenter, new ShareCardRenderer());
    InjectionHelper.setAchievementFormatter(presenter, new AchievementFormatter());
    InjectionHelper.setAchievementShareHelper(presenter, provideShareHelper());
    InjectionHelper.injectAchievementPresenter(activity, presenter);
  }

  /**
   * The presenter gets an AccessChecker and a DiagnosticsHub through InjectionHelper before it is
   * injected into the activity.
   */
  @Override
  public void injectProFeaturesActivity(ProFeaturesActivity activity) {
    ProFeaturesPresenter presenter = InjectionHelper.newProFeaturesPresenter();
    InjectionHelper.setProFeaturesAccessChecker(presenter, provideAccessChecker());
    InjectionHelper.setProFeaturesDiagnosticsHub(presenter, provideDiagnosticsHub());
    InjectionHelper.injectProFeaturesPresenter(activity, presenter);
  }

  /**
   * The presenter gets a billing model, whose BillingHelper reads preferencesProvider, and a
   * pricing model holding a new PricingRepository, a ShareHelper and a hub. It also gets an
   * AccessChecker. The activity receives the presenter first, then a DialogFactory.
   */
  @Override
  public void injectProPricingActivity(ProPricingActivity activity) {
    ProPricingPresenter presenter = InjectionHelper.newProPricingPresenter();
    InjectionHelper.setProPricingDiagnosticsHub(presenter, provideDiagnosticsHub());
    ProPricingBillingModel billingModel = new ProPricingBillingModel();
    billingModel.billingHelper = provideBillingHelper();
    InjectionHelper.setProPricingBillingModel(presenter, billingModel);
    ProPricingModel model = new ProPricingModel();
    model.pricingRepository = new PricingRepository();
    model.shareHelper = provideShareHelper();
    model.diagnosticsHub = provideDiagnosticsHub();
    InjectionHelper.setProPricingModel(presenter, model);
    InjectionHelper.setProPricingAccessChecker(presenter, provideAccessChecker());
    InjectionHelper.injectProPricingPresenter(activity, presenter);
    InjectionHelper.injectProPricingDialogFactory(activity, provideDialogFactory());
  }

  /**
   * The metrics model gets a ProgressChartStyle before it is attached to the presenter. The
   * activity then receives the presenter, a DialogFactory and the ScreenNavigator from
   * appComponent, in that order.
   */
  @Override
  public void injectProgressMetricsSelectorActivity(ProgressMetricsSelectorActivity activity) {
    ProgressMetricsSelectorPresenter presenter = InjectionHelper.newProgressMetricsSelectorPresenter();
    ProgressMetricsModel model = InjectionHelper.newProgressMetricsModel();
    InjectionHelper.setProgressChartStyle(model, provideProgressChartStyle());
    InjectionHelper.setProgressMetricsModel(presenter, model);
    InjectionHelper.setSelectorDiagnosticsHub(presenter, provideDiagnosticsHub());
    InjectionHelper.injectProgressMetricsSelectorPresenter(activity, presenter);
    InjectionHelper.injectProgressMetricsSelectorDialogFactory(activity, provideDialogFactory());
    ScreenNavigator screenNavigator = appComponent.screenNavigator();
    w1.a.b.b.g.e.a(screenNavigator, "Cannot return null from a non-@Nullable component method");
    InjectionHelper.injectScreenNavigator(activity, screenNavigator);
  }

  /**
   * Fills the view with a full ProgressDetailPresenter, the ColorProvider, a DialogFactory, a
   * UnitConverter, a Navigator and a PermissionDialog. The view's UnitConverter is separate from
   * those inside the presenter, and its navigator passes through providerModule via
   * provideNavigator.
   */
  @Override
  public void injectProgressDetailView(ProgressDetailView view) {
    view.presenter = provideProgressDetailPresenter();
    ColorProvider colorProvider = appComponent.colorProvider();
    w1.a.b.b.g.e.a(colorProvider, "Cannot return null from a non-@Nullable component method");
    view.colorProvider = colorProvider;
    view.dialogFactory = provideDialogFactory();
    view.unitConverter = provideDetailsModel();
    view.navigator = provideNavigator();
    view.permissionDialog = providePermissionDialog();
  }

  /**
   * The activity gets a WebPagePresenter with its own IntentFactory and a SnackbarMessenger bound
   * to the current Activity.
   */
  @Override
  public void injectWebPageActivity(WebPageActivity activity) {
    activity.presenter = provideWebPagePresenter();
    activity.snackbarMessenger = provideSnackbarMessenger();
  }

  /**
   * The activity receives a DialogFactory first, then a presenter whose model holds a hub and a
   * GrantAccessRequester. That requester is created by RequesterFactory and given a new ApiClient.
   * The ColorProvider from appComponent is injected last, after the presenter.
   */
  @Override
  public void injectGrantAccessSettingsActivity(GrantAccessSettingsActivity activity) {
    InjectionHelper.injectGrantAccessDialogFactory(activity, provideDialogFactory());
    GrantAccessPresenter presenter = InjectionHelper.newGrantAccessPresenter();
    GrantAccessModel model = InjectionHelper.newGrantAccessModel();
    InjectionHelper.setGrantAccessDiagnosticsHub(model, provideDiagnosticsHub());
    GrantAccessRequester requester = RequesterFactory.newGrantAccessRequester();
    requester.apiClient = provideProfileRepository2();
    InjectionHelper.setGrantAccessRequester(model, requester);
    InjectionHelper.setGrantAccessModel(presenter, model);
    InjectionHelper.injectGrantAccessPresenter(activity, presenter);
    ColorProvider colorProvider = appComponent.colorProvider();
    w1.a.b.b.g.e.a(colorProvider, "Cannot return null from a non-@Nullable component method");
    InjectionHelper.injectColorProvider(activity, colorProvider);
  }
}
