/*
 * Hand-assembles object graphs for one fragment host by creating each collaborator with `new` and
 * filling its public fields, either from other getters here or from values read off the app
 * component. Every getter builds fresh objects on each call, so collaborators share only what the
 * app component hands out; nothing built here is cached except the two providers the constructor
 * wraps in DoubleCheck. Values read from the app component are mostly passed through
 * Preconditions.checkNotNull, which throws a NullPointerException with the given message when the
 * value is null, so a missing app-level value fails the getter before it returns. The two inject
 * methods fill a fragment's fields from these getters, and the remaining getters serve screens
 * that ask for objects by the names they expect. The only required order is construction first:
 * every getter reads appComponent or module, which the constructor sets.
 */
package app.di.component;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import app.module.domain.api.schedule.request.ScheduleErrorHandler;
import app.module.domain.api.schedule.request.ScheduleRequestBuilder;
import app.module.domain.api.schedule.request.ScheduleResponseParser;
import app.module.domain.api.schedule.requester.ScheduleRequester;
import app.module.domain.data.activity.db.ActivityReader;
import app.module.domain.data.activity.db.ActivityWriter;
import app.module.domain.db.activity.mapper.ActivityRowMapper;
import app.module.domain.db.preference.store.UserSettingsStore;
import app.module.domain.db.schedule.ScheduleRepository;
import app.module.domain.util.FileHelper;
import app.module.presentation.dialog.DialogController;
import app.module.presentation.navigation.router.ScreenNavigator;
import app.module.presentation.screen.activity.editor.view.presenter.ActivitySyncPresenter;
import app.module.presentation.screen.activity.list.view.presenter.ActivityListPresenter;
import habit.domain.HabitFactory;
import habit.domain.HabitInteractor;
import app.module.presentation.screen.habit.view.presenter.HabitPresenter;
import app.module.presentation.screen.image.picker.ImagePickerController;
import app.module.presentation.screen.elralor.detail.view.presenter.ElraLorController;
import app.module.presentation.screen.elralor.detail.view.presenter.ElraLorPresenter;
import app.module.presentation.screen.schedule.view.presenter.ScheduleInteractor;
import coach.client.CoachClientController;
import coach.client.CoachClientProInteractor;
import app.elritec.db.ElriTecDao;
import app.elritec.ElriTecMapper;
import app.elritec.db.SelectedElriTecStore;
import app.analytics.AnalyticsTracker;
import common.core.data.api.ApiClient;
import common.core.data.api.response.ApiResponseParser;
import app.fitness.google.FitClient;
import common.core.data.tracking.AnalyticsEventFactory;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.profile.store.UserDetails;
import common.core.domain.api.activity.requester.ActivityRequester;
import app.image.upload.ImageUploader;
import g.a.b.f.b.c.rentator.request.RentaTorDetailConfig;
import g.a.b.f.b.c.rentator.request.RentaTorListConfig;
import common.core.domain.api.socialupdate.requester.SocialUpdateRequester;
import app.users.compact.UserCompactMapper;
import app.theme.color.ColorProvider;
import app.theme.color.Colored;
import common.core.domain.model.activity.ActivityFactory;
import workout.exercise.CalorieCalculator;
import common.core.domain.model.bodymetric.BodyMetricDataMapper;
import app.syvevio.data.SyveVioFactory;
import app.syvevio.data.SyveVioMapper;
import app.club.ClubMapper;
import g.a.b.f.b.l.comment.CommentMapper;
import app.activity.exerciselog.ActivityInstanceMapper;
import common.core.domain.model.preference.UserPreferences;
import app.model.user.UserProfileMapper;
import app.rentator.db.RentaTorMapper;
import common.core.domain.model.unit.UnitSystemMapper;
import app.activity.sync.ActivityRepository;
import common.core.domain.repository.activity.CoachLoader;
import common.core.domain.repository.bodymetric.BodyMetricDataSource;
import common.core.domain.repository.bodymetric.BodyMetricSyncInteractor;
import common.core.domain.repository.club.ClubRepository;
import app.db.activityinstruction.ActivityInstructionLoader;
import app.db.activityinstruction.ActivityInstructionRowMapper;
import app.elralor.db.ElraLorRepository;
import app.profile.sync.ProfileSyncLoader;
import common.core.domain.repository.sync.SyncTask;
import app.syvevio.data.UnitConverter;
import app.server.ServerUrls;
import app.network.NetworkDetector;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.units.DistanceConverter;
import app.units.DpConverter;
import app.units.DurationParser;
import app.units.LengthConverter;
import app.units.WeightConverter;
import app.di.activity.AppComponent;
import app.di.provide.fragment.FragmentActivityHolder;
import app.di.provide.fragment.FragmentBillingClientProvider;
import app.di.provide.fragment.HolderActivityProvider;
import app.image.loader.ImageLoader;
import app.image.upload2.ImageUploadInteractor;
import common.core.presentation.injection.ScreenInfo;
import app.injection.ScreenInjectors;
import app.injection.IntentLauncher;
import app.permission.PermissionRequester;
import app.onboarding.breadcrumb.BreadCrumbPresenter;
import app.onboarding.userdetails.BreadCrumbFragment;
import app.progress.detail.model.MetricValueFormatter;
import common.core.presentation.progress.detail.model.ProgressDetailModel;
import common.core.presentation.progress.detail.model.graph.BodyMetricRepository;
import app.progress.detail.model.graph.TimeFrameFactory;
import app.progress.metrics.presenter.ProgressMetricsPresenter;
import app.progress.metrics.ProgressMetricsFragment;
import app.ui.resources.ResourceRetriever;
import app.dialog2.DialogFactory;
import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;

/**
 * Component that builds fragment-level dependencies from the activity holder module and the app component.
 */
public final class ElraLorComponent implements FragmentDependencies {
   /**
    * Built once per component: DoubleCheck.provider caches the first result of
    * FragmentBillingClientProvider, which is created over the same activity holder module, so
    * every get() after the first returns that instance.
    */
   public Provider<y1.a.a.a.b.b_2> billingClientProvider;
   /**
    * Cached in the same way as billingClientProvider, with HolderActivityProvider over the module
    * as its source.
    */
   public Provider<Context> contextProvider;
   /**
    * Source of context, application context, resources, units, colors, the event bus and server
    * URLs; getters read these from here on every call instead of building them.
    */
   public final AppComponent appComponent;
   /** The app component under the name the client form reads it by. */
   public final AppComponent applicationComponent;
   /**
    * Holds the FragmentActivity. getScreenNavigator and createFolderSettings read module.activity
    * directly, while the dialog, permission and dialog-factory getters go through
    * ViewUtils.provideActivity(module).
    */
   public final FragmentActivityHolder module;

   /**
    * Stores the app component under both field names and wraps the two providers; nothing here
    * reads the activity yet, so the module may still be filling in when the component is built.
    */
   public ElraLorComponent(FragmentActivityHolder module, AppComponent appComponent, ElraLorComponentBuilder builder) {
      this.appComponent = appComponent;
      this.applicationComponent = appComponent;
      this.module = module;
      this.contextProvider = DoubleCheck.provider(new HolderActivityProvider(module));
      this.billingClientProvider = DoubleCheck.provider(new FragmentBillingClientProvider(module));
   }

   /**
    * Requires the module's activity to be present: a null activity throws a NullPointerException
    * here, after the context check has already passed.
    */
   public final ScreenNavigator getScreenNavigator() {
      ScreenNavigator navigator = new ScreenNavigator();
      Context context = this.appComponent.context();
      // Same pattern throughout: checkNotNull returns its argument or throws a
      // NullPointerException carrying this message, so a null context stops the build before the
      // navigator is returned.
      dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      navigator.context = context;
      FragmentActivity activity = this.module.activity;
      dagger.internal.Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
      navigator.activity = activity;
      // A new PermissionRequester per navigator, bound to the activity from
      // ViewUtils.provideActivity rather than the module field read above.
      navigator.permissionRequester = this.getPermissionRequester();
      return navigator;
   }

   /**
    * The controller gets its own UserDetails and ScreenInfo; the user session is only checked for
    * null and is not kept, so a null session still throws.
    */
   public final DialogController getDialogController() {
      DialogController controller = new DialogController();
      controller.activity = ViewUtils.provideActivity(this.module);
      controller.userDetails = this.getUserDetails();
      controller.screenInfo = this.getScreenInfo();
      dagger.internal.Preconditions.checkNotNull(this.appComponent.userSession(), "Cannot return null from a non-@Nullable component method");
      return controller;
   }

   /**
    * Uses applicationContext(), while IntentLauncher, NetworkDetector and the analytics tracker
    * take context(); each check throws if its own call returns null.
    */
   public final FitClient getFitClient() {
      FitClient fitClient = new FitClient();
      Context context = this.appComponent.applicationContext();
      dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      fitClient.applicationContext = context;
      return fitClient;
   }

   public final IntentLauncher getIntentLauncher() {
      IntentLauncher launcher = new IntentLauncher();
      Context context = this.appComponent.context();
      dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      launcher.context = context;
      return launcher;
   }

   public final PermissionRequester getPermissionRequester() {
      PermissionRequester requester = new PermissionRequester();
      requester.activity = ViewUtils.provideActivity(this.module);
      return requester;
   }

   /**
    * Builds the whole schedule stack per call: a repository over a new ClubRepository, and a
    * requester with its own ApiClient plus a new request builder, response parser and error
    * handler.
    */
   public final ScheduleInteractor getScheduleInteractor() {
      ScheduleInteractor interactor = new ScheduleInteractor();
      ScheduleRepository repository = new ScheduleRepository();
      repository.clubRepository = this.getClubRepository();
      interactor.repository = repository;
      ScheduleRequester requester = new ScheduleRequester();
      requester.apiClient = this.getApiClient();
      requester.requestBuilder = new ScheduleRequestBuilder();
      requester.responseParser = new ScheduleResponseParser();
      requester.errorHandler = new ScheduleErrorHandler();
      interactor.requester = requester;
      interactor.userDetails = this.getUserDetails();
      return interactor;
   }

   /**
    * Returns a SocialUpdateRequester set up with the RentaTor list and detail configs and mappers,
    * plus a new ApiClient, user mapper and comment mapper.
    */
   public final SocialUpdateRequester getRentaTorRequester() {
      SocialUpdateRequester requester = new SocialUpdateRequester();
      requester.apiClient = this.getApiClient();
      requester.listConfig = new RentaTorListConfig();
      requester.detailConfig = new RentaTorDetailConfig();
      requester.rentaTorMapper = new RentaTorMapper();
      requester.userCompactMapper = new UserCompactMapper();
      requester.commentMapper = new CommentMapper();
      return requester;
   }

   /**
    * Checks the context before constructing, so a null context throws instead of reaching the
    * NetworkDetector constructor.
    */
   public final NetworkDetector getNetworkDetector() {
      Context context = this.appComponent.context();
      dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      return new NetworkDetector(context);
   }

   /**
    * The repository receives a TimeFrameFactory that shares the app component's resource retriever
    * and a data source holding a SyveVio mapper and its own UserDetails; both fields are set
    * before ScreenInjectors.injectRepositoryMembers runs last.
    */
   public final BodyMetricRepository getSyveVioRepository() {
      BodyMetricRepository repository = new BodyMetricRepository();
      TimeFrameFactory timeFrameFactory = new TimeFrameFactory();
      // The application context is only null-checked here, not stored, so a null value still
      // throws before anything is assigned.
      dagger.internal.Preconditions.checkNotNull(this.appComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
      ResourceRetriever resourceRetriever = this.appComponent.resourceRetriever();
      dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
      timeFrameFactory.resourceRetriever = resourceRetriever;
      repository.timeFrameFactory = timeFrameFactory;
      this.getSyveVioSyncInteractor();
      BodyMetricDataSource dataSource = new BodyMetricDataSource();
      // getSyveVioMapper builds a full SyveVioFactory, so this one assignment brings three more
      // UserDetails and a new unit converter.
      dataSource.syveVioMapper = this.getSyveVioMapper();
      dataSource.userDetails = this.getUserDetails();
      repository.dataSource = dataSource;
      ScreenInjectors.injectRepositoryMembers(repository);
      return repository;
   }

   /**
    * Each call returns a new UserDetails. Getters that call this more than once, such as
    * getHabitPresenter or getElriTecController, give each collaborator its own instance, never
    * a shared one.
    */
   public final UserDetails getUserDetails() {
      UserDetails userDetails = new UserDetails();
      Context context = this.appComponent.applicationContext();
      dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      userDetails.context = context;
      ResourceRetriever resourceRetriever = this.appComponent.resourceRetriever();
      dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
      userDetails.resourceRetriever = resourceRetriever;
      // Each UserDetails gets its own WeightConverter; only the context and resource retriever
      // come from the app component.
      userDetails.weightConverter = new WeightConverter();
      return userDetails;
   }

   /**
    * Builds many separate instances in one call: three SyveVioFactory builds (the mapper at the
    * start, then two direct calls), each bringing three UserDetails, plus the presenter's, the
    * data mapper's and the tracker's own UserDetails.
    */
   public final BreadCrumbPresenter getBreadCrumbPresenter() {
      BreadCrumbPresenter presenter = new BreadCrumbPresenter();
      presenter.userDetails = this.getUserDetails();
      BodyMetricSyncInteractor syncInteractor = new BodyMetricSyncInteractor();
      // Throws if the app component's event bus is null; the check runs again further down, so
      // both calls must return a value for the presenter to be built.
      dagger.internal.Preconditions.checkNotNull((Object) this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      this.getSyveVioMapper();
      this.getUserDetails();
      presenter.syveVioSyncInteractor = syncInteractor;
      BodyMetricDataMapper dataMapper = new BodyMetricDataMapper();
      dataMapper.syveVioFactory = this.getSyveVioFactory();
      dataMapper.userDetails = this.getUserDetails();
      dataMapper.unitConverter = this.getUnitConverter();
      presenter.syveVioDataMapper = dataMapper;
      dagger.internal.Preconditions.checkNotNull((Object) this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      presenter.analyticsTracker = this.getAnalyticsTracker();
      presenter.networkDetector = this.getNetworkDetector();
      presenter.syveVioFactory = this.getSyveVioFactory();
      // Runs after analyticsTracker is assigned, so the Firebase interactor wraps the same tracker
      // the presenter holds; moving this line above that assignment would pass null.
      presenter.firebaseAnalyticsInteractor = new app.analytics.FirebaseAnalyticsInteractor(presenter.analyticsTracker);
      presenter.syncCommander = new app.sync.SyncCommander(this.appComponent.context());
      return presenter;
   }

   /**
    * The field named preferences holds a fresh UserDetails.
    */
   public final UserProfileMapper getUserProfileMapper() {
      UserProfileMapper mapper = new UserProfileMapper();
      mapper.preferences = this.getUserDetails();
      return mapper;
   }

   /**
    * Builds its profile mapper inline with the same shape as getUserProfileMapper, so the sync
    * task gets its own UserDetails.
    */
   public final ImagePickerController getImagePickerController() {
      ImagePickerController controller = new ImagePickerController();
      SyncTask syncTask = new SyncTask();
      UserProfileMapper profileMapper = new UserProfileMapper();
      profileMapper.preferences = this.getUserDetails();
      syncTask.userProfileMapper = profileMapper;
      controller.syncTask = syncTask;
      controller.profileSyncLoader = new ProfileSyncLoader();
      ImageUploadInteractor uploadInteractor = new ImageUploadInteractor();
      ImageUploader uploader = new ImageUploader();
      // The uploader is given two request sources: a PagingLoader from createApiClient and a
      // separate ApiClient from getApiClient.
      uploader.source = this.createApiClient();
      uploader.apiClient = this.getApiClient();
      uploadInteractor.imageUploadRequester = uploader;
      controller.imageUploadInteractor = uploadInteractor;
      controller.networkDetector = this.getNetworkDetector();
      return controller;
   }

   /**
    * The repository's mapper shares the app component's resource retriever as its
    * settingsProvider, while its coach loader and user preferences each carry their own
    * UserDetails; the presenter is created with no fields set.
    */
   public final ElraLorController getElraLorController() {
      ElraLorController controller = new ElraLorController();
      ElraLorRepository repository = new ElraLorRepository();
      ElraLorMapper mapper = new ElraLorMapper();
      mapper.activityMapper = this.getActivityInstanceMapper();
      ResourceRetriever resourceRetriever = this.appComponent.resourceRetriever();
      dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
      mapper.settingsProvider = resourceRetriever;
      repository.elraLorMapper = mapper;
      repository.coachLoader = this.getCoachLoader();
      repository.userPreferences = this.getUserPreferences();
      controller.repository = repository;
      controller.presenter = new ElraLorPresenter();
      return controller;
   }

   /**
    * The calculator's exerciseSetStore field receives a WeightConverter, and its profile a fresh
    * UserDetails.
    */
   public final CalorieCalculator getCalorieCalculator() {
      CalorieCalculator calculator = new CalorieCalculator();
      calculator.profile = this.getUserDetails();
      calculator.exerciseSetStore = new WeightConverter();
      return calculator;
   }

   /**
    * Only the store field is filled, with a unit-aware ActivityInstanceMapper.
    */
   public final ActivityRepository getActivityRepository() {
      ActivityRepository repository = new ActivityRepository();
      repository.store = this.getActivityInstanceMapper();
      this.getClubRepository();
      this.getCalorieCalculator();
      return repository;
   }

   public final ClubRepository getClubRepository() {
      ClubRepository repository = new ClubRepository();
      repository.clubMapper = new ClubMapper();
      return repository;
   }

   /**
    * The factory gets a coach loader, a club repository and an instruction loader with its own row
    * mapper.
    */
   public final ActivityFactory getActivityFactory() {
      ActivityFactory factory = new ActivityFactory();
      factory.coachLoader = this.getCoachLoader();
      factory.clubRepository = this.getClubRepository();
      ActivityInstructionLoader instructionLoader = new ActivityInstructionLoader();
      instructionLoader.rowMapper = new ActivityInstructionRowMapper();
      factory.instructionLoader = instructionLoader;
      this.getCalorieCalculator();
      return factory;
   }

   /**
    * Reads the speed, distance and weight units from the app component on every call, and throws
    * at the first of the three that is null.
    */
   public final ActivityInstanceMapper getActivityInstanceMapper() {
      ActivityInstanceMapper mapper = new ActivityInstanceMapper();
      SpeedUnit speedUnit = this.appComponent.speedUnit();
      dagger.internal.Preconditions.checkNotNull(speedUnit, "Cannot return null from a non-@Nullable component method");
      mapper.speedUnit = speedUnit;
      DistanceUnit distanceUnit = this.appComponent.distanceUnit();
      dagger.internal.Preconditions.checkNotNull(distanceUnit, "Cannot return null from a non-@Nullable component method");
      mapper.distanceUnit = distanceUnit;
      WeightUnit weightUnit = this.appComponent.weightUnit();
      dagger.internal.Preconditions.checkNotNull(weightUnit, "Cannot return null from a non-@Nullable component method");
      mapper.weightUnit = weightUnit;
      return mapper;
   }

   /**
    * The loader's mapper and UserDetails are both built fresh, so the loader shares units with
    * other mappers only through the app component.
    */
   public final CoachLoader getCoachLoader() {
      CoachLoader loader = new CoachLoader();
      loader.activityInstanceMapper = this.getActivityInstanceMapper();
      loader.userDetails = this.getUserDetails();
      return loader;
   }

   /**
    * A new ApiClient per call, so the schedule, social update, image upload and activity
    * requesters each hold a separate client sharing only the resource retriever.
    */
   public final ApiClient getApiClient() {
      ApiClient apiClient = new ApiClient();
      ResourceRetriever resourceRetriever = this.appComponent.resourceRetriever();
      dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
      apiClient.resourceRetriever = resourceRetriever;
      apiClient.responseParser = new ApiResponseParser();
      return apiClient;
   }

   public final BodyMetricSyncInteractor getSyveVioSyncInteractor() {
      BodyMetricSyncInteractor syncInteractor = new BodyMetricSyncInteractor();
      dagger.internal.Preconditions.checkNotNull((Object) this.appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      this.getSyveVioMapper();
      this.getUserDetails();
      return syncInteractor;
   }

   /**
    * The base converter with only a UnitSystemMapper; syveVioUnitSystemConverter starts from this
    * and adds the rest.
    */
   public final UnitConverter getUnitConverter() {
      UnitConverter converter = new UnitConverter();
      converter.unitSystemMapper = new UnitSystemMapper();
      return converter;
   }

   // The body composition screen's members (BodyCompositionFragment builds its presenter from them).

   public final app.club.ClubFeatureFlags userStore() {
      // The application context is assigned without a null check, unlike most getters here.
      app.club.ClubFeatureFlags flags = new app.club.ClubFeatureFlags();
      flags.context = this.appComponent.applicationContext();
      flags.userProfile = this.getUserDetails();
      return flags;
   }

   /** A converter with the unit settings and converters the body metric values are shown in. */
   public final UnitConverter syveVioUnitSystemConverter() {
      // Starts from getUnitConverter, so the result already holds a UnitSystemMapper before the
      // settings and converters are added.
      UnitConverter converter = this.getUnitConverter();
      app.profile.store.UserSettings settings = new app.profile.store.UserSettings();
      settings.context = this.appComponent.applicationContext();
      settings.resourceRetriever = this.appComponent.resourceRetriever();
      settings.weightConverter = new WeightConverter();
      converter.settings = settings;
      // settings and userProfile point at the same UserSettings object, so a change made through
      // one is seen through the other.
      converter.userProfile = settings;
      converter.lengthConverter = new WeightConverter();
      converter.unitPreferences = new LengthConverter();
      converter.distanceConverter = this.getDistanceConverter();
      // A new definition repository per converter, each with its own definition mapper.
      converter.definitionRepository = this.syveVioDefinitionRepository();
      return converter;
   }

   public final app.meltato.db.definition.SyveVioDefinitionRepository syveVioDefinitionRepository() {
      app.meltato.db.definition.SyveVioDefinitionRepository repository = new app.meltato.db.definition.SyveVioDefinitionRepository();
      repository.mapper = new app.syvevio.mapper.SyveVioDefinitionMapper();
      return repository;
   }

   /**
    * metricCalculator gets the full unit-system converter, while getProgressDetailModel builds a
    * formatter without one.
    */
   public final MetricValueFormatter syveVioValueUnitFormatter() {
      MetricValueFormatter formatter = new MetricValueFormatter();
      formatter.metricCalculator = this.syveVioUnitSystemConverter();
      formatter.lengthConverter = new LengthConverter();
      formatter.resourceRetriever = this.appComponent.resourceRetriever();
      return formatter;
   }

   /** The progress time frames (one month ... all time), for opening a metric's detail. */
   public final app.progress.detail.model.graph.TimeFrameSelector timeFrameSelector() {
      // The factory is assigned before ScreenInjectors.addTimeframeOptions runs, so that step sees
      // a selector whose factory is set.
      app.progress.detail.model.graph.TimeFrameSelector selector = new app.progress.detail.model.graph.TimeFrameSelector();
      TimeFrameFactory timeFrameFactory = new TimeFrameFactory();
      timeFrameFactory.resourceRetriever = this.appComponent.resourceRetriever();
      selector.timeFrameFactory = timeFrameFactory;
      ScreenInjectors.addTimeframeOptions(selector);
      return selector;
   }

   /**
    * The mapper gets a new SyveVioFactory per call, which pulls in the whole converter and
    * UserDetails chain.
    */
   public final SyveVioMapper getSyveVioMapper() {
      SyveVioMapper mapper = new SyveVioMapper();
      mapper.syveVioFactory = this.getSyveVioFactory();
      return mapper;
   }

   /**
    * Each call nests further builds: getDistanceConverter and syveVioUnitSystemConverter (which
    * calls getDistanceConverter again) plus the userDetails field make three UserDetails per
    * factory.
    */
   public final SyveVioFactory getSyveVioFactory() {
      SyveVioFactory factory = new SyveVioFactory();
      factory.weightConverter = new WeightConverter();
      factory.durationParser = new DurationParser();
      factory.distanceConverter = this.getDistanceConverter();
      factory.unitConverter = this.syveVioUnitSystemConverter();
      factory.userDetails = this.getUserDetails();
      // Built inline with the same shape as syveVioDefinitionRepository(), so definitionProvider
      // and unitConverter.definitionRepository are two different objects.
      factory.definitionProvider = new app.meltato.db.definition.SyveVioDefinitionRepository();
      factory.definitionProvider.mapper = new app.syvevio.mapper.SyveVioDefinitionMapper();
      // The profile is given the application context and resource retriever without null checks.
      factory.userProfile = new app.profile.store.UserProfile();
      factory.userProfile.context = this.appComponent.applicationContext();
      factory.userProfile.resourceRetriever = this.appComponent.resourceRetriever();
      return factory;
   }

   /**
    * The formatter here has a length converter and resource retriever but no metricCalculator, and
    * the model's SyveVioFactory brings its own converter chain.
    */
   public final ProgressDetailModel getProgressDetailModel() {
      ProgressDetailModel model = new ProgressDetailModel();
      MetricValueFormatter formatter = new MetricValueFormatter();
      formatter.lengthConverter = new LengthConverter();
      ResourceRetriever resourceRetriever = this.appComponent.resourceRetriever();
      dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
      formatter.resourceRetriever = resourceRetriever;
      model.metricValueFormatter = formatter;
      model.syveVioFactory = this.getSyveVioFactory();
      return model;
   }

   public final HabitPresenter getHabitPresenter() {
      HabitPresenter presenter = new HabitPresenter();
      // The interactor gets a new HabitFactory and its own UserDetails, separate from the
      // presenter's.
      HabitInteractor interactor = new HabitInteractor();
      interactor.habitFactory = new HabitFactory();
      interactor.userDetails = this.getUserDetails();
      presenter.habitInteractor = interactor;
      presenter.userDetails = this.getUserDetails();
      return presenter;
   }

   /**
    * Uses context(), not applicationContext(), and adds a fresh UserDetails.
    */
   public final UserPreferences getUserPreferences() {
      UserPreferences preferences = new UserPreferences();
      Context context = this.appComponent.context();
      dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      preferences.context = context;
      preferences.userDetails = this.getUserDetails();
      return preferences;
   }

   /**
    * Reader and writer each create their own ActivityRowMapper, so the list and sync presenters
    * never share one.
    */
   public final ActivityReader getActivityReader() {
      ActivityReader reader = new ActivityReader();
      reader.rowMapper = new ActivityRowMapper();
      return reader;
   }

   public final ActivityListPresenter getActivityListPresenter() {
      ActivityListPresenter presenter = new ActivityListPresenter();
      presenter.activityWriter = this.getActivityWriter();
      presenter.activityReader = this.getActivityReader();
      return presenter;
   }

   public final ActivityWriter getActivityWriter() {
      ActivityWriter writer = new ActivityWriter();
      writer.rowMapper = new ActivityRowMapper();
      return writer;
   }

   /**
    * The sync presenter's requester holds its own ApiClient, and its reader and writer are built
    * fresh as in getActivityListPresenter.
    */
   public final ActivitySyncPresenter getActivitySyncPresenter() {
      ActivitySyncPresenter presenter = new ActivitySyncPresenter();
      presenter.activityWriter = this.getActivityWriter();
      ActivityRequester requester = new ActivityRequester();
      requester.apiClient = this.getApiClient();
      presenter.activityRequester = requester;
      presenter.activityReader = this.getActivityReader();
      return presenter;
   }

   /**
    * Reads four app component values in turn and throws at the first null, so a returned factory
    * always has its color provider, resource retriever, speed unit and distance unit set.
    */
   public final DialogFactory getDialogFactory() {
      DialogFactory factory = new DialogFactory();
      factory.activity = ViewUtils.provideActivity(this.module);
      ColorProvider colorProvider = this.appComponent.colorProvider();
      dagger.internal.Preconditions.checkNotNull(colorProvider, "Cannot return null from a non-@Nullable component method");
      factory.colorProvider = colorProvider;
      ResourceRetriever resourceRetriever = this.appComponent.resourceRetriever();
      dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
      factory.resourceRetriever = resourceRetriever;
      SpeedUnit speedUnit = this.appComponent.speedUnit();
      dagger.internal.Preconditions.checkNotNull(speedUnit, "Cannot return null from a non-@Nullable component method");
      factory.speedUnit = speedUnit;
      DistanceUnit distanceUnit = this.appComponent.distanceUnit();
      dagger.internal.Preconditions.checkNotNull(distanceUnit, "Cannot return null from a non-@Nullable component method");
      factory.distanceUnit = distanceUnit;
      return factory;
   }

   /**
    * Each converter carries its own UserDetails; getSyveVioFactory reaches this method twice per
    * factory.
    */
   public final DistanceConverter getDistanceConverter() {
      DistanceConverter converter = new DistanceConverter();
      converter.profile = this.getUserDetails();
      return converter;
   }

   public final ScreenInfo getScreenInfo() {
      ScreenInfo screenInfo = new ScreenInfo();
      Context context = this.appComponent.applicationContext();
      dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      screenInfo.context = context;
      return screenInfo;
   }

   /**
    * Wraps a fresh tracker on each call, separate from the one inside BreadCrumbPresenter.
    */
   public final velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor firebaseAnalyticsInteractor() {
      return new velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor(getAnalyticsTracker());
   }

   public final AnalyticsTracker getAnalyticsTracker() {
      Context context = this.appComponent.context();
      dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      // The context is checked before construction, so a null context throws before the tracker
      // exists.
      AnalyticsTracker tracker = new AnalyticsTracker(context);
      tracker.eventFactory = new AnalyticsEventFactory();
      tracker.userDetails = this.getUserDetails();
      // The event factory and identity helper are new per tracker, and the tracker gets its own
      // UserDetails.
      tracker.intercomInteractor = new app.intercom.identity.IntercomIdentity();
      return tracker;
   }

   /** The analytics tracker under the name the client form asks for. */
   public final AnalyticsTracker createNotificationModule() {
      // Delegates, so each call still returns a new tracker.
      return getAnalyticsTracker();
   }

   /** The sync commander, under the name the notification center tab asks for. */
   public final app.android.common.structure.domain.sync.SyncCommander createDateFormatter() {
      // A new SyncCommander on each call, built from context().
      return new app.android.common.structure.domain.sync.SyncCommander(this.appComponent.context());
   }

   /** The dialog factory under the name the client form and the coach account tab ask for. */
   public final DialogFactory createAccountModule() {
      // Delegates, so the same null checks and a new factory apply on each call.
      return getDialogFactory();
   }

   /**
    * userPreferences itself holds a UserDetails, so the store ends up with two separate
    * UserDetails instances.
    */
   public final UserSettingsStore getUserSettingsStore() {
      UserSettingsStore store = new UserSettingsStore();
      store.userPreferences = this.getUserPreferences();
      store.userDetails = this.getUserDetails();
      return store;
   }

   /**
    * Uses the application context, checked for null before it is stored.
    */
   public final FileHelper getFileHelper() {
      FileHelper fileHelper = new FileHelper();
      Context context = this.appComponent.applicationContext();
      dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      fileHelper.context = context;
      return fileHelper;
   }

   /**
    * The selected-client store is new per call, so controllers from separate calls never share
    * one, and the DAO and pro interactor each get their own UserDetails.
    */
   public final CoachClientController getElriTecController() {
      CoachClientController controller = new CoachClientController();
      controller.selectedClientStore = new SelectedElriTecStore();
      ElriTecDao dao = new ElriTecDao();
      dao.elriTecMapper = new ElriTecMapper();
      dao.userDetails = this.getUserDetails();
      controller.elriTecDao = dao;
      CoachClientProInteractor proInteractor = new CoachClientProInteractor();
      proInteractor.userDetails = this.getUserDetails();
      controller.proInteractor = proInteractor;
      return controller;
   }

   public final ImageLoader getImageLoader() {
      Context context = this.appComponent.context();
      dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
      ImageLoader imageLoader = new ImageLoader(context);
      ServerUrls serverUrls = this.appComponent.serverUrls();
      dagger.internal.Preconditions.checkNotNull(serverUrls, "Cannot return null from a non-@Nullable component method");
      // The app component's ServerUrls is stored in the loader's cacheStore field, after both it
      // and the context pass their null checks.
      imageLoader.cacheStore = serverUrls;
      return imageLoader;
   }

   @Override
   public void inject(BreadCrumbFragment fragment) {
      // The presenter's whole chain is built first; if the color provider or dp converter checks
      // below then throw, the fragment keeps this presenter but has no accent color or dimension
      // converter.
      fragment.presenter = this.getBreadCrumbPresenter();
      Colored colorProvider = this.appComponent.colorProvider();
      dagger.internal.Preconditions.checkNotNull(colorProvider, "Cannot return null from a non-@Nullable component method");
      // The color provider is typed as Colored here, while getDialogFactory stores the same app
      // component call as a ColorProvider.
      fragment.accentColor = colorProvider;
      DpConverter dpConverter = this.appComponent.dpConverter();
      dagger.internal.Preconditions.checkNotNull(dpConverter, "Cannot return null from a non-@Nullable component method");
      fragment.dimensionConverter = dpConverter;
   }

   @Override
   public void inject(ProgressMetricsFragment fragment) {
      // Order matters: the repository goes into the presenter before the presenter goes into the
      // fragment, and the accent color is injected last, so a null color provider throws with the
      // presenter already in place.
      ProgressMetricsPresenter presenter = ScreenInjectors.createProgressMetricsPresenter();
      ScreenInjectors.injectRepository(presenter, this.getSyveVioRepository());
      ScreenInjectors.injectProgressMetricsPresenter(fragment, presenter);
      Colored colorProvider = this.appComponent.colorProvider();
      dagger.internal.Preconditions.checkNotNull(colorProvider, "Cannot return null from a non-@Nullable component method");
      ScreenInjectors.injectAccentColor(fragment, colorProvider);
   }

   /** The screen navigator, under the name the search pages call. */
   public final app.deeplink.ActivityNavigator createFolderSettings() {
      app.deeplink.ActivityNavigator navigator = new app.deeplink.ActivityNavigator();
      // Reads the activity straight from the module with no null check, unlike getScreenNavigator.
      navigator.activity = this.module.activity;
      navigator.userDetails = this.getUserDetails();
      // The navigator's external action handler is a new IntentLauncher bound to context().
      navigator.externalActionHandler = this.getIntentLauncher();
      return navigator;
   }

   /** A request source for the repositories the search pages build. */
   public final app.paging.PagingLoader createApiClient() {
      // Also used by getImagePickerController as the uploader's source; each call makes a new
      // loader and response logger, and the resource retriever is stored without a null check.
      app.paging.PagingLoader loader = new app.paging.PagingLoader();
      loader.resourceRetriever = this.appComponent.resourceRetriever();
      loader.responseLogger = new app.paging.error.ResponseLogger();
      return loader;
   }
}
