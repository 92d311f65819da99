/*
 * Builds the object graph behind each screen and injects it into that screen's activity. Each
 * inject method creates a new presenter and its collaborators, then stores them in the activity's
 * fields, either directly or through ScreenInjectors. The create* helpers return a new instance on
 * every call, and nothing is cached between them. The three providers built in the constructor are
 * kept in fields, while app-wide values are read from AppComponent and null-checked on each read.
 * A component comes from ComponentBuilder.build(), which needs the activity holder and the app
 * component before it will construct one.
 */
package app.di.activity;

import android.app.Activity;
import android.content.Context;

import billing.client.api.core.BillingClient;
import app.analytics.AnalyticsTracker;
import app.billing.iab.IabInteractor;
import app.intercom.identity.IntercomIdentity;
import app.paging.PagingLoader;
import app.paging.error.ResponseLogger;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.di.provide.ActivityFragmentProvider;
import app.di.provide.BillingClientProvider;
import app.di.provide.FragmentActivityHolder;
import app.di.provide.FragmentActivityProvider;
import app.di.provide.NavigatorModule;
import app.profile.store.UserProfile;
import app.profile.store.UserSettings;
import app.lorvatra.repository.LorvaTraModule;
import g.a.b.f.b.c.supportaccess.SupportAccessRepository;
import app.achievement.query.AchievementQuery;
import app.domain.db.bodymetric.BodyMetricDataMapper;
import app.domain.db.bodymetric.BodyMetricRepository;
import app.domain.db.bodymetricdefinition.BodyMetricDefinitionRepository;
import app.domain.db.pro.store.ProStore;
import app.achievements.item.AchievementItemMapper;
import app.achievements.definition.AchievementDefinitionMapper;
import app.achievements.instance.AchievementInstanceMapper;
import app.syvevio.data.SyveVioFactory;
import app.syvevio.data.SyveVioMapper;
import app.syvevio.data.UnitConverter;
import app.syvevio.mapper.SyveVioDefinitionMapper;
import app.sync.SyncEventBus;
import app.sync.SyncLauncher;
import app.theme.color.AccentColor;
import app.theme.color.Colored;
import app.units.DistanceConverter;
import app.units.DurationParser;
import app.units.LengthConverter;
import app.units.WeightConverter;
import app.fitness.progress.data.ProgressSyveVioDefinitionRepository;
import app.fitness.progress.data.ProgressTrackerDetailInteractor;
import app.inject.InstanceProvider;
import app.inject.scope.SingletonProvider;
import app.ui.keyboard.KeyboardHelper;
import app.injection.IntentLauncher;
import app.lorvatra.repository.LorvaTraModule;
import app.presentation.navigation.Navigator;
import velrato.android.common.structure.presentation.navigation.IProNavigator;
import app.injection.ScreenInjectors;
import app.permission.PermissionRequester;
import app.progress.detail.model.DurationFormatter;
import app.progress.detail.model.MetricEntries;
import app.progress.detail.model.graph.ChartTimeFormatter;
import app.progress.detail.model.graph.TimeFrameFactory;
import app.progress.detail.model.graph.TimeFrameSelector;
import app.progress.graphdetail.presenter.ProgressTrackerDetailPresenter;
import progress.detail.view.ProgressTrackerDetailActivity;
import app.android.common.structure.presentation.progress.selector.model.MeltaToInteractor;
import velrato.android.common.structure.presentation.progress.selector.presenter.ProgressMetricsSelectorPresenter;
import app.ui.resources.ResourceRetriever;
import app.presentation.screen.achievement.AchievementRouter;
import app.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenter;
import app.android.common.structure.presentation.screen.achievement.model.ProgressPresenter;
import devsettings.model.DevSettingsModel;
import devsettings.presenter.DevSettingsPresenter;
import app.presentation.screen.grantaccess.model.GrantAccessModel;
import app.android.common.structure.presentation.screen.grantaccess.presenter.GrantAccessPresenter;
import app.android.common.structure.presentation.screen.pro.features.presenter.ProFeaturesPresenter;
import app.presentation.screen.pro.pricing.model.ProPricingDataModel;
import app.presentation.screen.pro.pricing.model.ProPricingIabModel;
import app.android.common.structure.presentation.screen.pro.pricing.presenter.ProPricingPresenter;
import velrato.android.common.structure.presentation.screen.webpage.presenter.WebPagePresenter;
import app.ui.dialog.torvilio.TorviLioDialogController;
import app.progress.syvevio.presenter.SyveVioDialogPresenter;
import app.dialog2.DialogFactory;
import dagger.internal.Preconditions;
import velrato.android.common.structure.presentation.progress.detail.view.SyveVioDialogFactory;
import velrato.android.common.structure.presentation.progress.selector.view.ProgressMetricsSelectorActivity;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.common.structure.presentation.screen.devsettings.view.DevSettingsActivity;
import velrato.android.common.structure.presentation.screen.grantaccess.view.GrantAccessSettingsActivity;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;

public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Reads the Activity from the holder given at build time. DialogFactory,
   * TorviLioDialogController and PermissionRequester get their activity from this provider.
   */
  public InstanceProvider<Activity> activityProvider;

  /**
   * Read only when building SyveVioDialogFactory in injectMainScreen, which gives that factory the
   * holder's context instead of the app component's.
   */
  public InstanceProvider<Context> contextProvider;

  /**
   * Read only by injectProPricing, which hands the resulting BillingClient.Builder to
   * IabInteractor.
   */
  public InstanceProvider<BillingClient.Builder> billingClientProvider;

  /**
   * The source of the IProNavigator given to ProgressTrackerDetailActivity. When build() is not
   * handed one, it creates a default NavigatorModule.
   */
  public final NavigatorModule appModule;

  /**
   * Supplies the app-wide context, resources, units, colours and database. Every value read from
   * it goes through Preconditions.checkNotNull, so a null throws NullPointerException with the
   * given message during injection.
   */
  public final AppComponent appComponent;

  /**
   * Each of the three providers is created once here and wraps the same holder. Every inject call
   * on this component therefore reads the activity, the context and the billing builder through
   * the same provider objects.
   */
  public ActivityComponentImpl(FragmentActivityHolder contextModuleParam,
      NavigatorModule appModuleParam, AppComponent appComponentParam,
      ComponentBuilderHelper builderHelper) {
    this.appComponent = appComponentParam;
    this.appModule = appModuleParam;
    this.activityProvider = SingletonProvider.of(new ActivityFragmentProvider(contextModuleParam));
    this.contextProvider = SingletonProvider.of(new FragmentActivityProvider(contextModuleParam));
    this.billingClientProvider = SingletonProvider.of(new BillingClientProvider(contextModuleParam));
  }

  /**
   * Returns a new builder.
   */
  public static ComponentBuilder builder() {
    // The builder still needs a holder (contextModule or activityModule) and an app component
    // before build() will succeed.
    return new ComponentBuilder(null);
  }

  @Override
  public void injectDevSettings(DevSettingsActivity devSettingsActivity) {
    // Builds a new model and a new UserSettings for each injection, so separate dev-settings
    // screens hold separate instances.
    DevSettingsPresenter presenter = new DevSettingsPresenter();
    presenter.model = new DevSettingsModel();
    presenter.settings = createBaseDependencies();
    devSettingsActivity.presenter = presenter;
  }

  /**
   * Returns a new repository with its own mapper on every call; unitConverterProvider uses it for
   * its definitionRepository.
   */
  public final BodyMetricDefinitionRepository createProgressHelper() {
    BodyMetricDefinitionRepository instance = new BodyMetricDefinitionRepository();
    instance.mapper = new SyveVioDefinitionMapper();
    return instance;
  }

  /**
   * Builds the definition repository that injectMainScreen gives the detail interactor and that
   * injectProgressMetricsSelector gives the selector interactor.
   */
  public final ProgressSyveVioDefinitionRepository createCalorieHelper() {
    ProgressSyveVioDefinitionRepository instance = new ProgressSyveVioDefinitionRepository();
    instance.mapper = new SyveVioDefinitionMapper();
    return instance;
  }

  /**
   * Each call also builds a complete UnitConverter through unitConverterProvider. One mapper
   * therefore costs a UnitConverter, a definition repository and three UserSettings.
   */
  public final SyveVioMapper createStatsSection() {
    SyveVioMapper instance = new SyveVioMapper();
    instance.syveVioUnitSystemConverter = unitConverterProvider();
    return instance;
  }

  /**
   * Builds three separate UserSettings on each call: one for the DistanceConverter, one for
   * userProfile and one for settings. Each of them reads getContext and getResourceRetriever, so a
   * null from either throws here.
   */
  public final UnitConverter unitConverterProvider() {
    UnitConverter instance = new UnitConverter();
    instance.lengthConverter = new WeightConverter();
    instance.unitPreferences = new LengthConverter();
    DistanceConverter distanceConverter = new DistanceConverter();
    distanceConverter.profile = createBaseDependencies();
    instance.distanceConverter = distanceConverter;
    // Same construction as createProgressHelper: a definition repository holding a new
    // SyveVioDefinitionMapper.
    instance.definitionRepository = createProgressHelper();
    instance.userProfile = createBaseDependencies();
    instance.settings = createBaseDependencies();
    return instance;
  }

  /**
   * Reads four app-wide values in a fixed order: colour, resources, speed unit, distance unit. The
   * first null throws before the later values are read. The activity comes from activityProvider
   * rather than the app component.
   */
  public final DialogFactory createFeatureSettings() {
    DialogFactory instance = new DialogFactory();
    instance.activity = activityProvider.get();
    Colored accentColor = appComponent.getColored();
    Preconditions.checkNotNull(accentColor, "Cannot return null from a non-@Nullable component method");
    instance.accentColor = accentColor;
    ResourceRetriever resourceRetriever = appComponent.getResourceRetriever();
    Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    SpeedUnit speedUnit = appComponent.getSpeedUnit();
    Preconditions.checkNotNull(speedUnit, "Cannot return null from a non-@Nullable component method");
    instance.speedUnit = speedUnit;
    DistanceUnit distanceUnit = appComponent.getDistanceUnit();
    Preconditions.checkNotNull(distanceUnit, "Cannot return null from a non-@Nullable component method");
    instance.distanceUnit = distanceUnit;
    return instance;
  }

  /**
   * Pairs a new DurationParser with the app's ResourceRetriever. A null retriever throws before
   * the formatter is returned.
   */
  public final DurationFormatter createExerciseBinder() {
    DurationFormatter instance = new DurationFormatter();
    instance.durationConverter = new DurationParser();
    ResourceRetriever resourceRetriever = appComponent.getResourceRetriever();
    Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    return instance;
  }

  /**
   * Uses getAppContext rather than getContext for the tracker's constructor. Each call creates a
   * new tracker, IntercomIdentity and UserSettings.
   */
  public final AnalyticsTracker createPreferenceStore() {
    Context context = appComponent.getAppContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    AnalyticsTracker instance = new AnalyticsTracker(context);
    instance.intercomInteractor = new IntercomIdentity();
    instance.userDetails = createBaseDependencies();
    return instance;
  }

  /**
   * Creates a new SyncLauncher on the app context for each caller; the achievements and
   * pro-pricing screens each get their own.
   */
  public final SyncLauncher createProgressBridge() {
    Context context = appComponent.getAppContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    return new SyncLauncher(context);
  }

  /**
   * The factory for the UserSettings that many objects here hold as userProfile, settings, profile
   * or userDetails. Every call builds a separate instance with its own WeightConverter.
   */
  public final UserSettings createBaseDependencies() {
    UserSettings instance = new UserSettings();
    Context context = appComponent.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    instance.context = context;
    ResourceRetriever resourceRetriever = appComponent.getResourceRetriever();
    Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    instance.resourceRetriever = resourceRetriever;
    instance.weightConverter = new WeightConverter();
    return instance;
  }

  public final BodyMetricDataMapper createHomeScreenTracker() {
    BodyMetricDataMapper instance = new BodyMetricDataMapper();
    // The dependencies are resolved but not handed to the mapper.
    Preconditions.checkNotNull(appComponent.getSqliteDatabase(), "Cannot return null from a non-@Nullable component method");
    // Calling this builds a complete mapper chain plus one extra UserSettings on top of the empty
    // mapper.
    createStatsSection();
    createBaseDependencies();
    return instance;
  }

  @Override
  public void injectMainScreen(ProgressTrackerDetailActivity mainActivity) {
    // The presenter is fully assembled before it is stored on the activity, which happens after
    // the dialog presenter is attached. The activity's own fields are filled afterwards.
    ProgressTrackerDetailPresenter presenter = new ProgressTrackerDetailPresenter();
    ProgressTrackerDetailInteractor detailInteractor = new ProgressTrackerDetailInteractor();
    detailInteractor.syveVioDefinitionRepository = createCalorieHelper();
    BodyMetricRepository repository = new BodyMetricRepository();
    // This repository and the interactor's syveVioMapper below each come from a separate
    // createStatsSection call, so they do not share a mapper or a UnitConverter.
    repository.mapper = createStatsSection();
    repository.userProfile = createBaseDependencies();
    detailInteractor.syveVioRepository = repository;
    detailInteractor.syveVioMapper = createStatsSection();
    detailInteractor.metricEntries = new MetricEntries();
    presenter.detailInteractor = detailInteractor;
    // Built without being kept.
    new ChartTimeFormatter().durationFormatter = createExerciseBinder();
    createExerciseBinder();
    unitConverterProvider();
    TimeFrameSelector timeFrameSelector = new TimeFrameSelector();
    TimeFrameFactory timeFrameFactory = new TimeFrameFactory();
    // The context is only checked for null here. TimeFrameFactory gets only the resource
    // retriever.
    Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    ResourceRetriever resourceRetriever = appComponent.getResourceRetriever();
    Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    timeFrameFactory.resourceRetriever = resourceRetriever;
    timeFrameSelector.timeFrameFactory = timeFrameFactory;
    createHomeScreenTracker();
    BodyMetricRepository syveVioRepository = new BodyMetricRepository();
    syveVioRepository.mapper = createStatsSection();
    syveVioRepository.userProfile = createBaseDependencies();
    timeFrameSelector.syveVioRepository = syveVioRepository;
    // Called once both timeFrameFactory and syveVioRepository are set on the selector.
    ScreenInjectors.addTimeframeOptions(timeFrameSelector);
    presenter.timeFrameSelector = timeFrameSelector;
    presenter.userProfile = createBaseDependencies();
    presenter.analyticsTracker = createPreferenceStore();
    SyveVioDialogPresenter dialogPresenter = new SyveVioDialogPresenter();
    dialogPresenter.userDetails = createBaseDependencies();
    SyveVioDialogFactory dialogFactory = new SyveVioDialogFactory();
    // The context comes from contextProvider, the activity-scoped holder, and not from
    // appComponent.getContext().
    dialogFactory.context = contextProvider.get();
    // A null colour throws here even though the dialog factory never holds it.
    Preconditions.checkNotNull(appComponent.getColored(), "Cannot return null from a non-@Nullable component method");
    createHomeScreenTracker();
    dialogFactory.valueFormatter = unitConverterProvider();
    dialogPresenter.syveVioDialogFactory = dialogFactory;
    // The dialog presenter's data mapper comes from createHomeScreenTracker, so it is a bare
    // BodyMetricDataMapper.
    dialogPresenter.syveVioDataMapper = createHomeScreenTracker();
    dialogPresenter.firebaseAnalyticsInteractor = createPreferenceStore();
    dialogPresenter.syveVioUnitSystemConverter = unitConverterProvider();
    SyveVioFactory syveVioFactory = new SyveVioFactory();
    syveVioFactory.unitConverter = unitConverterProvider();
    syveVioFactory.userProfile = createBaseDependencies();
    // Built inline instead of through createProgressHelper, but it is the same shape: a new
    // repository with a new SyveVioDefinitionMapper.
    BodyMetricDefinitionRepository definitionRepository = new BodyMetricDefinitionRepository();
    definitionRepository.mapper = new SyveVioDefinitionMapper();
    syveVioFactory.definitionProvider = definitionRepository;
    dialogPresenter.syveVioFactory = syveVioFactory;
    presenter.syveVioDialogPresenter = dialogPresenter;
    mainActivity.presenter = presenter;
    // Uses accentColor(), which returns an AccentColor, unlike getColored() used elsewhere for the
    // Colored type.
    AccentColor accentColor = appComponent.accentColor();
    Preconditions.checkNotNull(accentColor, "Cannot return null from a non-@Nullable component method");
    mainActivity.accentColor = accentColor;
    // The activity and, below, the TorviLioDialogController each call createFeatureSettings, so
    // they hold two distinct DialogFactory instances.
    mainActivity.dialogFactory = createFeatureSettings();
    mainActivity.unitConverter = unitConverterProvider();
    // The navigator comes from the NavigatorModule passed to the constructor. A null result throws
    // with the @Provides message.
    IProNavigator navigator = appModule.provideNavigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    mainActivity.proNavigator = navigator;
    TorviLioDialogController torviLioDialogController = new TorviLioDialogController();
    torviLioDialogController.activity = activityProvider.get();
    ResourceRetriever controllerResourceRetriever = appComponent.getResourceRetriever();
    Preconditions.checkNotNull(controllerResourceRetriever, "Cannot return null from a non-@Nullable component method");
    torviLioDialogController.resourceRetriever = controllerResourceRetriever;
    torviLioDialogController.dialogFactory = createFeatureSettings();
    torviLioDialogController.userProfile = createBaseDependencies();
    mainActivity.torviLioDialogController = torviLioDialogController;
  }

  @Override
  public void injectAchievements(AchievementActivity achievementActivity) {
    // The graph is wired from the inside out: the query goes into the progress presenter, the
    // progress presenter into the achievement presenter, and the presenter into the activity last.
    AchievementPresenter presenter = ScreenInjectors.createAchievementPresenter();
    ProgressPresenter progressPresenter = ScreenInjectors.createProgressPresenter();
    AchievementQuery query = new AchievementQuery();
    // The query's store is an item mapper that combines a definition mapper and an instance
    // mapper.
    AchievementItemMapper mapper = new AchievementItemMapper();
    mapper.definitionMapper = new AchievementDefinitionMapper();
    mapper.instanceMapper = new AchievementInstanceMapper();
    query.store = mapper;
    ScreenInjectors.injectAchievementQuery(progressPresenter, query);
    ScreenInjectors.injectProgressPresenter(presenter, progressPresenter);
    ScreenInjectors.injectSyncEventBus(presenter, new SyncEventBus());
    ScreenInjectors.injectRouter(presenter, new AchievementRouter());
    // The sync launcher is built on the app context, not the activity.
    ScreenInjectors.injectSyncLauncher(presenter, createProgressBridge());
    ScreenInjectors.injectAchievementPresenter(achievementActivity, presenter);
  }

  @Override
  public void injectProgressMetricsSelector(ProgressMetricsSelectorActivity progressMetricsSelectorActivity) {
    // The interactor gets its repository before it is injected into the presenter, and the
    // presenter is complete before it reaches the activity.
    ProgressMetricsSelectorPresenter presenter = ScreenInjectors.createMetricSelectorPresenter();
    MeltaToInteractor interactor = ScreenInjectors.createMetricsPresenter();
    ScreenInjectors.injectSyveVioDefinitionRepository(interactor, createCalorieHelper());
    ScreenInjectors.injectMeltaToInteractor(presenter, interactor);
    ScreenInjectors.injectUserProfile(presenter, createBaseDependencies());
    ScreenInjectors.injectProgressMetricsSelectorPresenter(progressMetricsSelectorActivity, presenter);
    ScreenInjectors.injectDialogFactory(progressMetricsSelectorActivity, createFeatureSettings());
    // Unlike most values here, the keyboard controller is supplied whole by the app component and
    // checked for null.
    velrato.android.common.structure.presentation.keyboard.SoftKeyboardController keyboardHelper = appComponent.provideSoftKeyboardController();
    Preconditions.checkNotNull(keyboardHelper, "Cannot return null from a non-@Nullable component method");
    ScreenInjectors.injectKeyboardHelper(progressMetricsSelectorActivity, keyboardHelper);
  }

  @Override
  public void injectProFeatures(ProFeaturesActivity proFeaturesActivity) {
    // The presenter receives a new tracker and a new UserSettings, then goes to the activity.
    ProFeaturesPresenter presenter = ScreenInjectors.createProFeaturesPresenter();
    ScreenInjectors.injectAnalyticsTracker(presenter, createPreferenceStore());
    ScreenInjectors.injectUserProfile(presenter, createBaseDependencies());
    ScreenInjectors.injectProFeaturesPresenter(proFeaturesActivity, presenter);
  }

  @Override
  public void injectProPricing(ProPricingActivity proPricingActivity) {
    ProPricingPresenter presenter = ScreenInjectors.createGrantAccessPresenter();
    ScreenInjectors.injectUserProfile(presenter, createBaseDependencies());
    ProPricingIabModel iabModel = new ProPricingIabModel();
    // The billing builder comes from the component's billingClientProvider. Repeated pricing
    // injections on one component therefore read it through the same provider.
    IabInteractor iabInteractor = new IabInteractor();
    iabInteractor.billingClientBuilder = billingClientProvider.get();
    iabModel.iabInteractor = iabInteractor;
    ScreenInjectors.injectIabModel(presenter, iabModel);
    // The data model combines a new ProStore, its own SyncLauncher and its own UserSettings.
    ProPricingDataModel dataModel = new ProPricingDataModel();
    dataModel.store = new ProStore();
    dataModel.syncLauncher = createProgressBridge();
    dataModel.userProfile = createBaseDependencies();
    ScreenInjectors.injectDataModel(presenter, dataModel);
    ScreenInjectors.injectAnalyticsTracker(presenter, createPreferenceStore());
    ScreenInjectors.injectProPricingPresenter(proPricingActivity, presenter);
    ScreenInjectors.injectDialogFactory(proPricingActivity, createFeatureSettings());
  }

  @Override
  public void injectWebPage(WebPageActivity webPageActivity) {
    // The IntentLauncher uses the app component's context, while the PermissionRequester below is
    // given the activity from activityProvider.
    WebPagePresenter presenter = ScreenInjectors.newWebPagePresenter();
    IntentLauncher intentLauncher = new IntentLauncher();
    Context context = appComponent.getContext();
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    intentLauncher.context = context;
    ScreenInjectors.injectIntentLauncher(presenter, intentLauncher);
    webPageActivity.presenter = presenter;
    PermissionRequester permissionRequester = new PermissionRequester();
    permissionRequester.activity = activityProvider.get();
    webPageActivity.permissionRequester = permissionRequester;
  }

  @Override
  public void injectGrantAccessSettings(
      GrantAccessSettingsActivity customerSupportAccessSettingsActivity) {
    // The dialog factory is injected before the presenter exists. A null from any app-component
    // read in createFeatureSettings fails before the rest of the graph is built.
    ScreenInjectors.injectDialogFactory(customerSupportAccessSettingsActivity, createFeatureSettings());
    GrantAccessPresenter presenter = ScreenInjectors.createGoalPresenter();
    GrantAccessModel model = ScreenInjectors.newGrantAccessModel();
    ScreenInjectors.injectUserProfile(model, createBaseDependencies());
    // The repository comes from a static LorvaTraModule method, and its source is then set to a
    // newly built PagingLoader.
    SupportAccessRepository repository = LorvaTraModule.provideSupportAccessRepository();
    PagingLoader pagingLoader = new PagingLoader();
    ResourceRetriever resourceRetriever = appComponent.getResourceRetriever();
    Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    pagingLoader.resourceRetriever = resourceRetriever;
    pagingLoader.responseLogger = new ResponseLogger();
    repository.source = pagingLoader;
    ScreenInjectors.injectSupportAccessRepository(model, repository);
    // The model gets both its user profile and its repository before it is handed to the
    // presenter.
    ScreenInjectors.injectProPricingInteractor(presenter, model);
    ScreenInjectors.injectGrantAccessPresenter(customerSupportAccessSettingsActivity, presenter);
    Colored accentColor = appComponent.getColored();
    Preconditions.checkNotNull(accentColor, "Cannot return null from a non-@Nullable component method");
    ScreenInjectors.injectAccentColor(customerSupportAccessSettingsActivity, accentColor);
  }

  /**
   * Gathers the holder, the navigator module and the app component, then hands them to the
   * component's constructor in build().
   */
  public static final class ComponentBuilder {
    /**
     * Required. When it is left null, build() takes activityModule instead.
     */
    public FragmentActivityHolder contextModule;

    /** The activity module under the name the screens set it by; build() takes it as contextModule. */
    public FragmentActivityHolder activityModule;

    /**
     * Optional; build() fills in a default when it is unset.
     */
    public NavigatorModule appModuleBuilt;

    /**
     * Required; build() rejects a builder that lacks it.
     */
    public AppComponent appComponentBuilt;

    public ComponentBuilder(ComponentBuilderHelper builderHelper) {
    }

    /**
     * A null argument throws NullPointerException at once rather than at build(). A later call
     * replaces the earlier value, and returning this allows chaining.
     */
    public ComponentBuilder withAppComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException();
      }
      this.appComponentBuilt = appComponent;
      return this;
    }

    /** The application component as the screens hand it over: the one the workout graph is built on. */
    public ComponentBuilder applicationComponent(app.di.component.ApplicationComponentImpl applicationComponent) {
      // Reads the parentComponent field. If that field is null, withAppComponent throws, and a
      // null argument fails on the field access itself.
      return withAppComponent(applicationComponent.parentComponent);
    }

    /**
     * When both fields are set, contextModule wins; activityModule is used only when contextModule
     * is null. For example, with only activityModule and an app component set, the holder becomes
     * activityModule and a new NavigatorModule is made. A missing holder or app component makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public ActivityComponent build() {
      if (contextModule == null) {
        contextModule = activityModule;
      }
      Preconditions.checkBuilderRequirement(contextModule, FragmentActivityHolder.class);
      if (appModuleBuilt == null) {
        this.appModuleBuilt = new NavigatorModule();
      }
      Preconditions.checkBuilderRequirement(appComponentBuilt, AppComponent.class);
      // Each build() call returns a new component with its own three providers.
      return new ActivityComponentImpl(contextModule, appModuleBuilt, appComponentBuilt,
          null);
    }
  }
}
