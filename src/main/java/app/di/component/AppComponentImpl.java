/*
 * Hand-assembles screen-level object graphs on top of an application-wide AppComponent and injects
 * them into views, presenters and list rows. Most create methods build new objects on every call
 * and fill their fields directly. App-wide values such as UserDetails, contexts, the database and
 * unit providers are read from the application component, so helpers from separate calls are
 * separate instances. Most of those reads pass through Dagger's Preconditions.checkNotNull, which
 * throws NullPointerException with the given message on null. Activity-scoped pieces come from the
 * ContextHolder's context, and the ProviderModule registry hands out navigators and routers
 * through module proxies.
 */
package app.di.component;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;
import velrato.android.common.structure.presentation.widget.card.progress.view.ProgressCard;
import velrato.android.common.structure.presentation.widget.secondscounter.view.SecondsCounter;

import app.core.client.feature.health.collection.data.MedicalCollectionRequester;
import app.core.client.feature.health.collection.data.mapper.MedicalJsonMapper;
import app.core.client.feature.health.collection.data.mapper.MedicalResponseParser;
import app.core.client.feature.health.info.domain.helper.MedicalInfoMapper;
import app.coach.medical.MedicalInfoFacade;
import app.coach.medical.MedicalInfoFactory;
import app.coach.medical.MedicalInfoRepository;
import app.core.client.feature.health.view.item.format.MedicalInfoFormatter;
import app.core.client.feature.health.view.item.style.MedicalInfoStyler;
import app.core.client.feature.health.view.list.MedicalListParser;
import app.core.client.feature.main.bodymetric.detail.presenter.inject.BodyMetricRouterInjector;
import app.core.client.feature.main.bodymetric.overview.BodyMetricRouter;
import app.core.client.feature.main.bodymetric.overview.entry.presenter.BodyMetricEntryRouter;
import app.core.client.feature.main.bodymetric.overview.entry.presenter.BodyMetricEntryRouterInjector;
import app.deeplink.ActivityNavigator;
import app.analytics.AnalyticsTracker;
import app.injection.IntentLauncher;
import app.intercom.identity.IntercomIdentity;
import app.core.client.feature.main.navigation.LaunchHandler;
import app.core.client.feature.main.navigation.LaunchIntentFactory;
import app.core.client.feature.main.navigation.LaunchRouter;
import app.core.client.feature.main.screen.home.feed.data.HomeFeedDataSource;
import app.core.client.feature.main.screen.home.feed.presenter.HomeFeedPresenter;
import app.core.client.feature.main.screen.home.gate.BodyMetricGate;
import app.core.client.feature.main.screen.stats.overview.card.content.data.StatsDataSource;
import app.core.client.feature.main.screen.stats.overview.card.content.data.StatsInteractor;
import app.core.client.feature.main.screen.stats.overview.card.content.presenter.StatsPresenter;
import app.injection.mapper.ProviderModule;
import app.core.common.service.sync.SyncController;
import app.core.common.structure.base.api.Authenticator;
import app.core.common.structure.base.api.header.AuthHeaderFactory;
import app.core.common.structure.base.clock.TimeProvider;
import app.core.common.structure.base.preferences.PreferencesHelper;
import app.core.common.structure.base.sensor.SystemServiceProvider;
import app.core.common.structure.base.units.EnergyUnitProvider;
import app.core.common.structure.base.units.LengthUnitProvider;
import app.core.common.structure.base.units.WeightUnitProvider;
import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.analytics.AnalyticsInteractor;
import app.core.common.structure.data.api.challenge.requester.ChallengeRequester;
import app.core.common.structure.data.api.challenge.response.ChallengeResponseParser;
import app.core.common.structure.data.api.member.requester.MemberRequester;
import app.core.common.structure.data.api.member.response.MemberResponseParser;
import app.core.common.structure.data.api.routine.requester.WorkoutListRequester;
import app.core.common.structure.data.api.routine.response.WorkoutListResponseParser;
import app.core.common.structure.data.api.schedule.requester.ScheduleRequester;
import app.core.common.structure.data.api.schedule.response.ScheduleResponseParser;
import app.core.common.structure.data.api.shared.request.PaginationHelper;
import app.core.common.structure.data.api.workout.requester.WorkoutDetailsRequester;
import app.core.common.structure.data.api.workout.response.ExerciseResponseParser;
import app.core.common.structure.data.api.workout.response.WorkoutDetailsResponseParser;
import app.core.common.structure.data.inject.module.context.ContextProvisions;
import app.syvevio.data.SyveVioMapper;
import app.core.common.structure.data.model.bodymetric.BodyMetricRepository;
import app.core.common.structure.data.model.bodymetric.BodyMetricValueConverter;
import app.core.common.structure.data.model.challenge.ChallengeMapper;
import app.core.common.structure.data.model.definition.DefinitionMapper;
import app.core.common.structure.data.model.info.InfoProvider;
import app.core.common.structure.data.model.json.JsonMapper;
import app.core.common.structure.data.model.member.ContextProvider;
import app.core.common.structure.data.model.member.MemberDataMapper;
import app.core.common.structure.data.model.member.cursor.MemberCursorMapper;
import app.core.common.structure.data.model.member.json.MemberJsonMapper;
import app.core.common.structure.data.model.plan.PlanDataSource;
import app.core.common.structure.data.model.profile.ProfileMapper;
import app.core.common.structure.data.model.routine.WorkoutMapper;
import app.core.common.structure.data.model.workout.WorkoutDetailsMapper;
import app.core.common.structure.data.repository.bodymetric.BodyMetricDao;
import app.core.common.structure.data.repository.bodymetric.BodyMetricDataMapper;
import app.core.common.structure.data.repository.bodymetric.BodyMetricSyncTask;
import app.core.common.structure.data.repository.definition.DefinitionRepository;
import app.core.common.structure.data.repository.member.MemberRepository;
import app.core.common.structure.data.repository.plan.PlanRepository;
import app.core.common.structure.data.repository.profile.ProfileRepository;
import app.server.ServerUrls;
import app.core.common.structure.data.time.CalendarFactory;
import app.progress.detail.model.DateFormatter;
import app.core.common.structure.data.time.TimeZoneProvider;
import app.core.common.structure.data.time.TimestampFactory;
import app.di.activity.AppComponent;
import app.di.provide.ContextHolder;
import app.core.common.structure.presentation.dialog.picker.PickerItemFactory;
import app.core.common.structure.presentation.dialog.picker.view.PickerDialogView;
import app.image.loader.ImageLoader;
import app.core.common.structure.presentation.screen.bodymetric.model.BodyMetricItemFactory;
import app.core.common.structure.presentation.screen.bodymetric.model.ChartAxisFactory;
import app.core.common.structure.presentation.screen.bodymetric.model.HistoryItemSorter;
import app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartDataFactory;
import app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartLineBuilder;
import app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartPointFactory;
import app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartTimeframeFactory;
import app.core.common.structure.presentation.screen.bodymetric.view.detail.entry.BodyMetricEntryView;
import app.core.common.structure.presentation.screen.bodymetric.view.detail.history.BodyMetricHistoryPresenter;
import app.profile.store.UserDetails;
import app.network.NetworkDetector;
import app.core.common.structure.presentation.util.TimeframeOptionsHelper;
import app.core.common.structure.presentation.widget.activity.injector.DeviceScannerInitializer;
import app.core.common.structure.presentation.widget.activity.model.ActivityCardModel;
import app.core.common.structure.presentation.widget.card.bodymetric.model.BodyMetricCardData;
import app.core.common.structure.presentation.widget.card.bodymetric.presenter.BodyMetricCardModel;
import app.core.common.structure.presentation.widget.card.bodymetric.presenter.BodyMetricCardPresenter;
import app.core.device.tracker.connection.bluetooth.BluetoothDeviceScanner;
import app.core.device.tracker.permission.check.location.state.PermissionChecker;
import app.core.feature.shared.inject.module.provider.screen.factory.proxy.ModuleProxies;
import dagger.internal.Preconditions;

// Builds the screen-level objects from the application component and injects them into views.
public final class AppComponentImpl extends app.main.gym.injection.component.ViewComponentImpl implements ScreenDependencies, app.activity.di.ActivityUiComponent {

    /**
     * Source of every app-wide value the factory methods read. Each method queries it again on
     * every call rather than caching results, so whatever it returns at that moment is what the
     * new object receives.
     */
    public final AppComponent applicationComponent;
    /** The same app component, under the names the brand-aware widgets read it by. */
    public final AppComponent component;
    /**
     * This field, commonComponent and the two above are all final and assigned the same
     * constructor argument, so they always refer to one AppComponent and can be read
     * interchangeably.
     */
    public final AppComponent parentComponent;
    public final AppComponent commonComponent;
    /**
     * Holder whose context decides the activity-scoped pieces: the activity handed to navigators,
     * sync controllers and dialogs, the listener cast for achievement rows, and the activity
     * component looked up for analytics and deep links.
     */
    public final ContextHolder module;
    /**
     * Registry passed to the ModuleProxies calls and to the provide methods used when the progress
     * card is injected; it is read, never replaced.
     */
    public final ProviderModule registry;

    /**
     * Requires a non-null contextHolder, because its context is read before any field is used. The
     * builder argument is accepted but not read here.
     */
    public AppComponentImpl(ContextHolder contextHolder, ProviderModule providerModule, AppComponent component, Builder builder) {
        this.applicationComponent = component;
        this.component = component;
        this.parentComponent = component;
        this.commonComponent = component;
        // The view component's fields, read by the views that cast this component to it.
        super.applicationComponent = component;
        this.appComponent = component;
        // The activity module is only created when the holder's context is a FragmentActivity. For
        // any other context the inherited field keeps whatever value it already had, and the cast
        // is never attempted.
        if (contextHolder.context instanceof androidx.fragment.app.FragmentActivity) {
            this.activityModule = new app.di.provide.fragment.FacebookModule((androidx.fragment.app.FragmentActivity) contextHolder.context);
        }
        this.module = contextHolder;
        this.registry = providerModule;
    }

    /**
     * Builds a PlanDataSource whose profile repository and profile mapper each receive their own
     * AppModule, and whose context provider builds a third. Example: one call creates three
     * AppModules and three TimestampFactory instances. The user details check comes first, so a
     * null UserDetails fails before any of them are built.
     */
    public final PlanDataSource createPlanDataSource() {
        PlanDataSource dataSource = new PlanDataSource();
        UserDetails userDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(userDetails, "Cannot return null from a non-@Nullable component method");
        dataSource.userDetails = userDetails;
        ProfileRepository profileRepository = new ProfileRepository();
        ProfileMapper profileMapper = new ProfileMapper();
        profileMapper.appModule = createAppModule();
        profileRepository.profileMapper = profileMapper;
        profileRepository.appModule = createAppModule();
        dataSource.profileRepository = profileRepository;
        dataSource.contextProvider = createContextProvider();
        return dataSource;
    }

    /**
     * Constructs the loader over appContext(), then sets its cacheStore to the app component's
     * ServerUrls. The context check runs first, so a null context throws before serverUrls() is
     * called.
     */
    public final ImageLoader createImageLoader() {
        Context context = this.applicationComponent.appContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        ImageLoader imageLoader = new ImageLoader(context);
        ServerUrls resourceProvider = this.applicationComponent.serverUrls();
        Preconditions.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable component method");
        imageLoader.cacheStore = resourceProvider;
        return imageLoader;
    }

    @Override
    public ImageLoader imageLoader() {
        // Each call returns a new loader, so two views asking for one never share an instance.
        return createImageLoader();
    }

    /** The achievement list rows' image loader. */
    public void injectAchievementViewHolder(achievements.list.adapter.AchievementViewHolder holder) {
        // Each holder gets its own loader instance.
        holder.presenter = createImageLoader();
        // The achievements screen the row is shown on hears its taps.
        holder.listener = (app.android.common.structure.presentation.screen.achievements.AchievementListener) module.context;
    }

    /** The image loader, under the name the list rows (club services, comments, groups, diary) call. */
    public ImageLoader createRequestHelper() {
        // Returns a new ImageLoader on each call, built exactly as createImageLoader builds it.
        return createImageLoader();
    }

    /** The stream and group rows' dependencies, under the names those rows call. */
    public app.deeplink.DeepLinkRouter createWorkoutCalendar() {
        // Goes through deeplinkHandler, so it carries the same requirement that the holder's
        // context is a FragmentActivity.
        return deeplinkHandler();
    }

    public app.stream.likes.presenter.StreamItemBasePresenter createStatsModule() {
        // Wraps this component in a new StreamItemViewComponent on every call and returns that
        // component's stream item presenter.
        return new StreamItemViewComponent(this).getStreamItemPresenter();
    }

    public ActivityNavigator createNotificationBuilder() {
        // Builds a fresh ActivityNavigator each time, with the same preconditions as
        // createActivityNavigator.
        return createActivityNavigator();
    }

    public IntentLauncher createContextFactory() {
        // The launcher receives appContext() as is. The launcher inside createActivityNavigator
        // receives context() instead, taken from a network detector.
        IntentLauncher intentLauncher = new IntentLauncher();
        intentLauncher.context = this.applicationComponent.appContext();
        return intentLauncher;
    }

    public app.club.ClubFeatureFlags clubFeatures() {
        return clubDetails();
    }

    /** Analytics of the screen the view is shown in (its activity's component). */
    @Override
    public velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor firebaseAnalyticsInteractor() {
        // Looks up the activity's component anew on each call and asks it for the analytics
        // interactor. The cast throws ClassCastException when the holder's context is not a
        // FragmentActivity.
        return app.activity.rest.update.DependencyFactory.createActivityComponent(
                (androidx.fragment.app.FragmentActivity) module.context).provideFirebaseAnalyticsInteractor();
    }

    /** The deep link router of the screen the view is shown in (its activity's component). */
    @Override
    public app.deeplink.DeepLinkRouter deeplinkHandler() {
        // Same lookup as the analytics method above: a new call to createActivityComponent each
        // time, with the same FragmentActivity requirement on the holder's context.
        return app.activity.rest.update.DependencyFactory.createActivityComponent(
                (androidx.fragment.app.FragmentActivity) module.context).provideDeeplinkHandler();
    }

    public final MedicalInfoFacade createMedicalInfoFacade() {
        MedicalInfoFacade medicalInfoFacade = new MedicalInfoFacade();
        // The facade, the factory and the repository below each get their own MedicalInfoMapper,
        // and each mapper carries its own MedicalInfoFormatter.
        medicalInfoFacade.repository = createMedicalInfoMapper();
        return medicalInfoFacade;
    }

    public final MedicalInfoFactory createMedicalInfoFactory() {
        MedicalInfoFactory medicalInfoFactory = new MedicalInfoFactory();
        medicalInfoFactory.elriTecRepository = createMedicalInfoMapper();
        return medicalInfoFactory;
    }

    public final MedicalInfoRepository createMedicalInfoRepository() {
        MedicalInfoRepository medicalInfoRepository = new MedicalInfoRepository();
        // The repository gets a fresh styler along with its own mapper. No app component value is
        // read, so none of these three medical builders can fail a null check.
        medicalInfoRepository.styler = new MedicalInfoStyler();
        medicalInfoRepository.elriTecRepository = createMedicalInfoMapper();
        return medicalInfoRepository;
    }

    public final WorkoutListRequester createWorkoutListRequester() {
        // Each requester gets its own Authenticator, parser, mapper, PaginationHelper and
        // JsonMapper. Building the Authenticator is the only step here that reads the app
        // component, so a null UserDetails is the one way this throws.
        WorkoutListRequester requester = new WorkoutListRequester();
        requester.authenticator = createAuthenticator();
        requester.responseParser = new WorkoutListResponseParser();
        requester.workoutMapper = new WorkoutMapper();
        requester.paginationHelper = new PaginationHelper();
        requester.jsonMapper = new JsonMapper();
        return requester;
    }

    public final ActivityNavigator createActivityNavigator() {
        ActivityNavigator activityNavigator = new ActivityNavigator();
        // The activity comes from the holder through ContextProvisions. The user details come from
        // a throwaway AppModule, so building a navigator also requires non-null context() and
        // userDetails().
        activityNavigator.activity = ContextProvisions.provideActivity(this.module);
        activityNavigator.userDetails = createAppModule().userDetails;
        activityNavigator.externalActionHandler = new IntentLauncher();
        // The launcher's context is taken from a new NetworkDetector, so it is
        // applicationComponent.context() after that detector's null check, not appContext().
        activityNavigator.externalActionHandler.context = createNetworkDetector().context;
        // A null club features value throws here, after the navigator is fully assembled, so no
        // navigator is returned in that case.
        Preconditions.checkNotNull(this.applicationComponent.clubFeatures(), "Cannot return null from a non-@Nullable component method");
        return activityNavigator;
    }

    /** The tracker the upsell dialog reports to, over the application context and user. */
    public final AnalyticsTracker getAnalyticsTracker() {
        // The tracker is constructed over context() and gets its own identity helper. Its user
        // details come through a new AppModule, which adds null checks on context and userDetails.
        AnalyticsTracker tracker = new AnalyticsTracker(this.applicationComponent.context());
        tracker.intercomInteractor = new IntercomIdentity();
        tracker.userDetails = createAppModule().userDetails;
        return tracker;
    }

    public final PermissionChecker createPermissionChecker() {
        // The checker ends up with two AppModules: one inside its ContextProvider and one set
        // directly. The package manager and user details checks each throw NullPointerException
        // before the checker is returned.
        PermissionChecker permissionChecker = new PermissionChecker();
        permissionChecker.contextProvider = createContextProvider();
        PackageManager packageManager = this.applicationComponent.packageManager();
        Preconditions.checkNotNull(packageManager, "Cannot return null from a non-@Nullable component method");
        permissionChecker.packageManager = packageManager;
        permissionChecker.appModule = createAppModule();
        UserDetails userDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(userDetails, "Cannot return null from a non-@Nullable component method");
        permissionChecker.userDetails = userDetails;
        return permissionChecker;
    }

    public final SystemServiceProvider createSystemServiceProvider() {
        // Only context() is read; a null value throws before the provider is returned.
        SystemServiceProvider systemServiceProvider = new SystemServiceProvider();
        Context context = this.applicationComponent.context();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        systemServiceProvider.context = context;
        return systemServiceProvider;
    }

    public final ElraLorMapper createPlanMapper() {
        // The info provider is built first, so a missing weight, length or energy unit provider
        // fails before userDetails() is read.
        ElraLorMapper elraLorMapper = new ElraLorMapper();
        elraLorMapper.infoProvider = createInfoProvider();
        UserDetails userDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(userDetails, "Cannot return null from a non-@Nullable component method");
        elraLorMapper.userDetails = userDetails;
        return elraLorMapper;
    }

    public final WorkoutDetailsRequester createWorkoutDetailsRequester() {
        // Like the list requester, each call creates its own Authenticator, response and exercise
        // parsers, mapper, PaginationHelper and JsonMapper.
        WorkoutDetailsRequester requester = new WorkoutDetailsRequester();
        requester.authenticator = createAuthenticator();
        requester.responseParser = new WorkoutDetailsResponseParser();
        requester.exerciseParser = new ExerciseResponseParser();
        requester.workoutDetailsMapper = new WorkoutDetailsMapper();
        requester.paginationHelper = new PaginationHelper();
        requester.jsonMapper = new JsonMapper();
        return requester;
    }

    public final StatsPresenter createStatsPresenter() {
        // The data source and the interactor each build their own requesters. Example: one
        // presenter owns two WorkoutListRequesters and two WorkoutDetailsRequesters, hence four
        // Authenticators, plus a separate ActivityNavigator.
        StatsPresenter statsPresenter = new StatsPresenter();
        statsPresenter.activityNavigator = createActivityNavigator();
        StatsDataSource dataSource = new StatsDataSource();
        dataSource.workoutListRequester = createWorkoutListRequester();
        dataSource.workoutDetailsRequester = createWorkoutDetailsRequester();
        statsPresenter.dataSource = dataSource;
        StatsInteractor interactor = new StatsInteractor();
        interactor.appModule = createAppModule();
        UserDetails userDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(userDetails, "Cannot return null from a non-@Nullable component method");
        interactor.userDetails = userDetails;
        interactor.workoutDetailsRequester = createWorkoutDetailsRequester();
        interactor.workoutListRequester = createWorkoutListRequester();
        statsPresenter.interactor = interactor;
        return statsPresenter;
    }

    /** The Bluetooth adapter controller the device scanner dialog turns the adapter on and off with. */
    public final bluetooth.gatt.AdapterController createCrashReporter() {
        // Uses applicationContext(), a different app component accessor from the context() and
        // appContext() used elsewhere in this class.
        bluetooth.gatt.AdapterController controller = new bluetooth.gatt.AdapterController();
        Context context = this.applicationComponent.applicationContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        controller.context = context;
        // Initialisation runs only after the context field is set, so the controller it receives
        // is already complete.
        app.ble.BleSupport.initialize(controller);
        return controller;
    }

    public final AppModule createAppModule() {
        // Context is checked before user details, so with both null the message comes from the
        // context check. Every call creates a new AppModule with a new TimestampFactory; nearly
        // every other builder here calls this method, often more than once per graph.
        AppModule appModule = new AppModule();
        Context context = this.applicationComponent.context();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        appModule.context = context;
        UserDetails userDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(userDetails, "Cannot return null from a non-@Nullable component method");
        appModule.userDetails = userDetails;
        appModule.timestampFactory = new TimestampFactory();
        return appModule;
    }

    public final ChallengeRequester createChallengeRequester() {
        // Same shape as the other requesters: a new Authenticator plus fresh parser, mapper,
        // PaginationHelper and JsonMapper per call.
        ChallengeRequester requester = new ChallengeRequester();
        requester.authenticator = createAuthenticator();
        requester.responseParser = new ChallengeResponseParser();
        requester.challengeMapper = new ChallengeMapper();
        requester.paginationHelper = new PaginationHelper();
        requester.jsonMapper = new JsonMapper();
        return requester;
    }

    @Override
    public void inject(BodyMetricHistoryPresenter presenter) {
        // The line builder, the item factory and the point factory each get their own
        // ChartAxisFactory. Example: one injection creates three axis factories and, through the
        // item factory, point factory, card model and the presenter itself, several separate
        // SyveVioMappers.
        ChartLineBuilder chartLineBuilder = new ChartLineBuilder();
        chartLineBuilder.axisFactory = createChartAxisFactory();
        presenter.chartLineBuilder = chartLineBuilder;
        presenter.itemFactory = createSyveVioItemFactory();
        presenter.pointFactory = createChartPointFactory();
        presenter.itemSorter = new HistoryItemSorter();
        presenter.appModule = createAppModule();
        presenter.preferencesHelper = createPreferencesHelper();
        presenter.cardModel = createSyveVioCardModel();
        // The analytics interactor is read and checked late, so a null value throws only after the
        // chart helpers and the card model have been built.
        AnalyticsInteractor analyticsInteractor = this.applicationComponent.analyticsInteractor();
        Preconditions.checkNotNull(analyticsInteractor, "Cannot return null from a non-@Nullable component method");
        presenter.analyticsInteractor = analyticsInteractor;
        presenter.syveVioMapper = createSyveVioMapper();
    }

    public final PlanRepository createPlanRepository() {
        // A new InfoProvider and AppModule per repository, so this fails if any unit provider, the
        // context or the user details is null.
        PlanRepository planRepository = new PlanRepository();
        planRepository.infoProvider = createInfoProvider();
        planRepository.appModule = createAppModule();
        return planRepository;
    }

    public final Authenticator createAuthenticator() {
        // Every requester in this class gets its Authenticator from here. Each call reads and
        // checks userDetails() and pairs it with a new AuthHeaderFactory.
        Authenticator authenticator = new Authenticator();
        UserDetails userDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(userDetails, "Cannot return null from a non-@Nullable component method");
        authenticator.userDetails = userDetails;
        authenticator.headerFactory = new AuthHeaderFactory();
        return authenticator;
    }

    public final ActivityCardModel createActivityCardModel() {
        // The card model builds its own SyncController, so it needs non-null analytics, user
        // details and weight and length unit providers in addition to the context checked by
        // createAppModule.
        ActivityCardModel activityCardModel = new ActivityCardModel();
        activityCardModel.activity = ContextProvisions.provideActivity(this.module);
        UserDetails userDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(userDetails, "Cannot return null from a non-@Nullable component method");
        activityCardModel.userDetails = userDetails;
        activityCardModel.syncController = createSyncController();
        activityCardModel.appModule = createAppModule();
        return activityCardModel;
    }

    public final BluetoothDeviceScanner createBluetoothDeviceScanner() {
        // The scanner is initialised only after its context is assigned.
        BluetoothDeviceScanner scanner = new BluetoothDeviceScanner();
        Context context = this.applicationComponent.context();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        scanner.context = context;
        DeviceScannerInitializer.initialize(scanner);
        return scanner;
    }

    public final BodyMetricDao createSyveVioDao() {
        BodyMetricDao syveVioDao = new BodyMetricDao();
        // Requires a non-null database from the app component; otherwise the check throws before a
        // DAO is returned.
        Preconditions.checkNotNull(this.applicationComponent.database(), "Cannot return null from a non-@Nullable component method");
        createSyveVioValueConverter();
        createAppModule();
        return syveVioDao;
    }

    public final DefinitionRepository createDefinitionRepository() {
        // Reads nothing from the app component, so it cannot fail a null check; each repository
        // gets its own DefinitionMapper.
        DefinitionRepository definitionRepository = new DefinitionRepository();
        definitionRepository.definitionMapper = new DefinitionMapper();
        return definitionRepository;
    }

    public final BodyMetricCardModel createSyveVioCardModel() {
        // Builds the body metric card model, its router and the router's entry router in one
        // graph. The entry router is finished before it is attached, and the router is finished
        // before it goes through the registry proxy.
        BodyMetricCardModel cardModel = new BodyMetricCardModel();
        cardModel.appModule = createAppModule();
        ProviderModule registry = this.registry;
        // The router comes from the injector's newInstance. Its host activity comes from
        // provideHostActivity, while the entry router's activity set below comes from
        // provideActivity.
        BodyMetricRouter router = BodyMetricRouterInjector.newInstance();
        router.hostActivity = ContextProvisions.provideHostActivity(this.module);
        AnalyticsInteractor analyticsInteractor = this.applicationComponent.analyticsInteractor();
        Preconditions.checkNotNull(analyticsInteractor, "Cannot return null from a non-@Nullable component method");
        router.analyticsInteractor = analyticsInteractor;
        router.syveVioDao = createSyveVioDao();
        router.syveVioMapper = createSyveVioMapper();
        // The entry router gets its own host activity, analytics interactor, DAO and mapper,
        // separate from the router's.
        BodyMetricEntryRouter entryRouter = BodyMetricEntryRouterInjector.newInstance();
        entryRouter.hostActivity = ContextProvisions.provideHostActivity(this.module);
        AnalyticsInteractor entryAnalyticsInteractor = this.applicationComponent.analyticsInteractor();
        Preconditions.checkNotNull(entryAnalyticsInteractor, "Cannot return null from a non-@Nullable component method");
        entryRouter.analyticsInteractor = entryAnalyticsInteractor;
        entryRouter.syveVioDao = createSyveVioDao();
        entryRouter.syveVioMapper = createSyveVioMapper();
        // The entry router's activity is injected before it is handed to the router, so the router
        // never sees a half-built entry router.
        BodyMetricEntryRouterInjector.injectActivity(entryRouter, ContextProvisions.provideActivity(this.module));
        // The remaining router dependencies follow. The permission checker, AppModule and
        // ContextProvider are each new instances, not the ones already built for the card model.
        BodyMetricRouterInjector.injectEntryRouter(router, entryRouter);
        BodyMetricRouterInjector.injectPermissionChecker(router, createPermissionChecker());
        BodyMetricRouterInjector.injectAppModule(router, createAppModule());
        BodyMetricRouterInjector.injectContextProvider(router, createContextProvider());
        // The card model stores whatever the proxy returns for this registry and router, which
        // need not be the router object itself.
        cardModel.syveVioRouter = ModuleProxies.proxyProvideSyveVioRouter(registry, router);
        cardModel.syveVioDao = createSyveVioDao();
        cardModel.preferencesHelper = createPreferencesHelper();
        cardModel.syveVioMapper = createSyveVioMapper();
        // The repository gets its own mapper, AppModule and DefinitionRepository, apart from the
        // card model's mapper set just above.
        BodyMetricRepository syveVioRepository = new BodyMetricRepository();
        syveVioRepository.syveVioMapper = createSyveVioMapper();
        syveVioRepository.appModule = createAppModule();
        syveVioRepository.definitionRepository = createDefinitionRepository();
        cardModel.syveVioRepository = syveVioRepository;
        return cardModel;
    }

    /**
     * Each converter carries its own SyveVioMapper, so building one also builds a
     * DateFormatter, a DefinitionRepository and two AppModules.
     */
    public final BodyMetricValueConverter createSyveVioValueConverter() {
        BodyMetricValueConverter valueConverter = new BodyMetricValueConverter();
        valueConverter.syveVioMapper = createSyveVioMapper();
        return valueConverter;
    }

    public final BodyMetricSyncTask createSyveVioSyncTask() {
        // The database is checked before anything else is built, so a null database throws before
        // the value converter is created.
        BodyMetricSyncTask syncTask = new BodyMetricSyncTask();
        SQLiteDatabase database = this.applicationComponent.database();
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable component method");
        syncTask.database = database;
        syncTask.valueConverter = createSyveVioValueConverter();
        syncTask.appModule = createAppModule();
        return syncTask;
    }

    public final SyveVioMapper createSyveVioMapper() {
        // The DateFormatter builds its own AppModule, separate from the one set on the mapper.
        // Example: one mapper call creates two AppModules and one DefinitionRepository.
        SyveVioMapper syveVioMapper = new SyveVioMapper();
        syveVioMapper.timestampFactory = new TimestampFactory();
        syveVioMapper.timeZoneProvider = new TimeZoneProvider();
        syveVioMapper.dateFormatter = createDateFormatter();
        syveVioMapper.definitionRepository = createDefinitionRepository();
        syveVioMapper.appModule = createAppModule();
        return syveVioMapper;
    }

    public final BodyMetricItemFactory createSyveVioItemFactory() {
        // The item factory's axis factory and mapper are new instances, not shared with the point
        // factory or the presenter.
        BodyMetricItemFactory itemFactory = new BodyMetricItemFactory();
        itemFactory.axisFactory = createChartAxisFactory();
        itemFactory.syveVioMapper = createSyveVioMapper();
        return itemFactory;
    }

    public final HomeFeedPresenter createHomeFeedPresenter() {
        // The data source and the presenter each get their own AppModule. The collection requester
        // gets a new Authenticator and medical list, response and JSON parsers.
        HomeFeedPresenter homeFeedPresenter = new HomeFeedPresenter();
        HomeFeedDataSource dataSource = new HomeFeedDataSource();
        dataSource.appModule = createAppModule();
        MedicalCollectionRequester collectionRequester = new MedicalCollectionRequester();
        collectionRequester.authenticator = createAuthenticator();
        collectionRequester.listParser = new MedicalListParser();
        collectionRequester.responseParser = new MedicalResponseParser();
        collectionRequester.jsonMapper = new MedicalJsonMapper();
        dataSource.collectionRequester = collectionRequester;
        homeFeedPresenter.dataSource = dataSource;
        homeFeedPresenter.activityNavigator = createActivityNavigator();
        UserDetails userDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(userDetails, "Cannot return null from a non-@Nullable component method");
        homeFeedPresenter.userDetails = userDetails;
        homeFeedPresenter.appModule = createAppModule();
        homeFeedPresenter.contextProvider = createContextProvider();
        homeFeedPresenter.preferencesHelper = createPreferencesHelper();
        return homeFeedPresenter;
    }

    public final ContextProvider createContextProvider() {
        // The provider stores appContext(), while its AppModule stores context(); both are checked
        // for null, appContext() first.
        ContextProvider contextProvider = new ContextProvider();
        Context context = this.applicationComponent.appContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        contextProvider.context = context;
        contextProvider.appModule = createAppModule();
        return contextProvider;
    }

    public final MemberRequester createMemberRequester() {
        // Only the authenticator and response parser are set; no pagination or JSON mapper is
        // wired into this requester.
        MemberRequester requester = new MemberRequester();
        requester.authenticator = createAuthenticator();
        requester.responseParser = new MemberResponseParser();
        return requester;
    }

    public final ScheduleRequester createScheduleRequester() {
        // Same pattern with a MemberJsonMapper; the Authenticator is the only part that reads the
        // app component.
        ScheduleRequester requester = new ScheduleRequester();
        requester.authenticator = createAuthenticator();
        requester.memberJsonMapper = new MemberJsonMapper();
        requester.responseParser = new ScheduleResponseParser();
        return requester;
    }

    public final MemberRepository createMemberRepository() {
        // Built entirely from new mappers, with no app component reads, so it cannot fail a null
        // check.
        MemberRepository memberRepository = new MemberRepository();
        MemberDataMapper dataMapper = new MemberDataMapper();
        dataMapper.cursorMapper = new MemberCursorMapper();
        memberRepository.dataMapper = dataMapper;
        return memberRepository;
    }

    public final MedicalInfoMapper createMedicalInfoMapper() {
        MedicalInfoMapper medicalInfoMapper = new MedicalInfoMapper();
        medicalInfoMapper.formatter = new MedicalInfoFormatter();
        return medicalInfoMapper;
    }

    public final LaunchRouter createLaunchRouter() {
        // The router and its LaunchHandler each build their own ActivityNavigator and
        // NetworkDetector. The handler also builds an ActivityCardModel with its own
        // SyncController, so one router depends on most of the app component's checked values.
        LaunchRouter launchRouter = new LaunchRouter();
        launchRouter.activityNavigator = createActivityNavigator();
        launchRouter.launchHandler = createLaunchHandler();
        launchRouter.networkDetector = createNetworkDetector();
        Context context = this.applicationComponent.context();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        launchRouter.context = context;
        launchRouter.intentFactory = new LaunchIntentFactory();
        launchRouter.contextProvider = createContextProvider();
        launchRouter.appModule = createAppModule();
        return launchRouter;
    }

    public final ChartPointFactory createChartPointFactory() {
        // A separate axis factory and mapper per point factory.
        ChartPointFactory pointFactory = new ChartPointFactory();
        pointFactory.axisFactory = createChartAxisFactory();
        pointFactory.syveVioMapper = createSyveVioMapper();
        return pointFactory;
    }

    public final SyncController createSyncController() {
        // Checks run in the order analytics, user details, weight unit, length unit, so the first
        // null among them names itself in the exception message.
        SyncController syncController = new SyncController();
        syncController.activity = ContextProvisions.provideActivity(this.module);
        AnalyticsInteractor analyticsInteractor = this.applicationComponent.analyticsInteractor();
        Preconditions.checkNotNull(analyticsInteractor, "Cannot return null from a non-@Nullable component method");
        syncController.analyticsInteractor = analyticsInteractor;
        UserDetails userDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(userDetails, "Cannot return null from a non-@Nullable component method");
        syncController.userDetails = userDetails;
        WeightUnitProvider weightUnitProvider = this.applicationComponent.weightUnitProvider();
        Preconditions.checkNotNull(weightUnitProvider, "Cannot return null from a non-@Nullable component method");
        syncController.weightUnitProvider = weightUnitProvider;
        LengthUnitProvider lengthUnitProvider = this.applicationComponent.lengthUnitProvider();
        Preconditions.checkNotNull(lengthUnitProvider, "Cannot return null from a non-@Nullable component method");
        syncController.lengthUnitProvider = lengthUnitProvider;
        return syncController;
    }

    public final DateFormatter createDateFormatter() {
        // Each formatter gets its own AppModule.
        DateFormatter dateFormatter = new DateFormatter();
        dateFormatter.appModule = createAppModule();
        return dateFormatter;
    }

    public final ChartAxisFactory createChartAxisFactory() {
        // A new CalendarFactory per axis factory; a null userDetails throws before the factory is
        // returned.
        ChartAxisFactory axisFactory = new ChartAxisFactory();
        axisFactory.calendarFactory = new CalendarFactory();
        UserDetails userDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(userDetails, "Cannot return null from a non-@Nullable component method");
        axisFactory.userDetails = userDetails;
        return axisFactory;
    }

    public final NetworkDetector createNetworkDetector() {
        // Stores context(); the navigator reads this field when it wires its intent launcher.
        NetworkDetector networkDetector = new NetworkDetector();
        Context context = this.applicationComponent.context();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        networkDetector.context = context;
        return networkDetector;
    }

    public final PreferencesHelper createPreferencesHelper() {
        // appContext() is checked before the helper is constructed, because the constructor takes
        // the context directly; the time provider and AppModule are set afterwards.
        Context context = this.applicationComponent.appContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        PreferencesHelper preferencesHelper = new PreferencesHelper(context);
        preferencesHelper.timeProvider = new TimeProvider();
        preferencesHelper.appModule = createAppModule();
        return preferencesHelper;
    }

    public final LaunchHandler createLaunchHandler() {
        // The network detector is built before user details are checked, and the navigator,
        // activity and card model follow in that order.
        LaunchHandler launchHandler = new LaunchHandler();
        launchHandler.networkDetector = createNetworkDetector();
        UserDetails userDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(userDetails, "Cannot return null from a non-@Nullable component method");
        launchHandler.userDetails = userDetails;
        createSyncController();
        launchHandler.activityNavigator = createActivityNavigator();
        launchHandler.activity = ContextProvisions.provideActivity(this.module);
        // The card model builds its own SyncController, separate from any other one built in this
        // method.
        launchHandler.activityCardModel = createActivityCardModel();
        return launchHandler;
    }

    public final InfoProvider createInfoProvider() {
        // Checks run weight, length, then energy, so with several providers null the first failure
        // names the weight provider.
        InfoProvider infoProvider = new InfoProvider();
        WeightUnitProvider weightUnitProvider = this.applicationComponent.weightUnitProvider();
        Preconditions.checkNotNull(weightUnitProvider, "Cannot return null from a non-@Nullable component method");
        infoProvider.weightUnitProvider = weightUnitProvider;
        LengthUnitProvider lengthUnitProvider = this.applicationComponent.lengthUnitProvider();
        Preconditions.checkNotNull(lengthUnitProvider, "Cannot return null from a non-@Nullable component method");
        infoProvider.lengthUnitProvider = lengthUnitProvider;
        EnergyUnitProvider energyUnitProvider = this.applicationComponent.energyUnitProvider();
        Preconditions.checkNotNull(energyUnitProvider, "Cannot return null from a non-@Nullable component method");
        infoProvider.energyUnitProvider = energyUnitProvider;
        return infoProvider;
    }

    /**
     * The progress card's presenter: loads a body metric type's definition, its values in the
     * selected time frame, and formats value, change and graph for the card.
     */
    public final app.progress.syvevio.presenter.ProgressCardPresenter createProgressCardPresenter() {
        // One database reference is shared by the definition repository, the old repository and
        // the time frame repository below.
        SQLiteDatabase database = this.applicationComponent.database();
        // One settings object plays every user-related role in this graph: settings, user profile
        // and user details for the converter, distance converter, model, old repository, dialog
        // presenter and factory.
        app.profile.store.UserSettings settings = new app.profile.store.UserSettings();
        settings.context = this.applicationComponent.context();
        settings.resourceRetriever = this.applicationComponent.resourceRetriever();
        settings.weightConverter = new app.units.WeightConverter();
        // The definition repository is shared by the unit converter, the card model and the
        // factory that creates values from the dialog.
        app.meltato.db.definition.SyveVioDefinitionRepository definitions = new app.meltato.db.definition.SyveVioDefinitionRepository();
        definitions.database = database;
        definitions.mapper = new app.syvevio.mapper.SyveVioDefinitionMapper();
        // The converter is shared as unit system converter, metric calculator and dialog value
        // formatter, so all of them convert with the same settings and definitions.
        app.syvevio.data.UnitConverter converter = new app.syvevio.data.UnitConverter();
        converter.settings = settings;
        converter.userProfile = settings;
        converter.definitionRepository = definitions;
        converter.lengthConverter = new app.units.WeightConverter();
        converter.unitPreferences = new app.units.LengthConverter();
        converter.distanceConverter = new app.units.DistanceConverter();
        converter.distanceConverter.profile = settings;
        // The mapper is built the usual way and then given the converter, and that one mapper is
        // shared by the model, the old repository and the time frame repository.
        SyveVioMapper syveVioMapper = createSyveVioMapper();
        syveVioMapper.syveVioUnitSystemConverter = converter;
        syvevio.progresscard.ProgressCardModel model = new syvevio.progresscard.ProgressCardModel();
        model.syveVioDefinitionDataMapper = definitions;
        model.syveVioMapper = syveVioMapper;
        model.syveVioUnitSystemConverter = converter;
        model.userDetails = settings;
        app.android.common.core.data.db.syvevio.SyveVioOldRepository repository = new app.android.common.core.data.db.syvevio.SyveVioOldRepository();
        repository.database = database;
        repository.syveVioMapper = syveVioMapper;
        repository.userProfile = settings;
        model.syveVioOldRepository = repository;
        // The selector's time frame factory reads resources through the app component's resource
        // retriever.
        app.progress.detail.model.graph.TimeFrameSelector timeFrameSelector = new app.progress.detail.model.graph.TimeFrameSelector();
        app.progress.detail.model.graph.TimeFrameFactory timeFrameFactory = new app.progress.detail.model.graph.TimeFrameFactory();
        timeFrameFactory.resourceRetriever = this.applicationComponent.resourceRetriever();
        timeFrameSelector.timeFrameFactory = timeFrameFactory;
        app.syvevio.db.SyveVioRepository timeFrameRepository = new app.syvevio.db.SyveVioRepository();
        timeFrameRepository.database = database;
        timeFrameRepository.mapper = syveVioMapper;
        timeFrameSelector.syveVioRepository = timeFrameRepository;
        // Time frame options are added only after the factory and repository are set on the
        // selector.
        app.injection.ScreenInjectors.addTimeframeOptions(timeFrameSelector);
        model.timeFrameSelector = timeFrameSelector;
        app.progress.syvevio.presenter.ProgressCardPresenter presenter = new app.progress.syvevio.presenter.ProgressCardPresenter();
        presenter.model = model;
        presenter.accentColor = this.applicationComponent.accentColor();
        // Current values are formatted through the shared converter plus a new LengthConverter and
        // the app component's resource retriever.
        app.progress.detail.model.MetricValueFormatter valueFormatter = new app.progress.detail.model.MetricValueFormatter();
        valueFormatter.metricCalculator = converter;
        valueFormatter.lengthConverter = new app.units.LengthConverter();
        valueFormatter.resourceRetriever = this.applicationComponent.resourceRetriever();
        presenter.valueUnitFormatter = valueFormatter;
        // Changes between values are formatted through the same converter as current values.
        app.progress.detail.model.graph.DeltaValueFormatter deltaValueFormatter = new app.progress.detail.model.graph.DeltaValueFormatter();
        deltaValueFormatter.metricCalculator = converter;
        presenter.deltaValueFormatter = deltaValueFormatter;
        // Logging a value: manually, or with the paired scale when it tracks the metric.
        app.productscard.dialog.SyveVioLogChooser logChooser = new app.productscard.dialog.SyveVioLogChooser();
        // The host activity is used for resource lookup, the activity component lookup and the log
        // chooser's activity.
        androidx.fragment.app.FragmentActivity activity = ContextProvisions.provideHostActivity(this.module);
        logChooser.resourceRetriever = new app.resources.ResourceRetrieverImpl(activity);
        // The cast throws ClassCastException unless the activity's component is an
        // ActivityComponent.
        logChooser.zallaFenOnyx = ((velrato.android.virtuagym.injection.component.ActivityComponent) app.activity.rest.update.DependencyFactory.createActivityComponent(activity)).provideEventSenderFactory();
        logChooser.navigator = createActivityNavigator();
        logChooser.activity = activity;
        presenter.bottomBarPresenter = logChooser;
        // The value dialog the card's log button opens (manually, the log chooser's default).
        app.progress.syvevio.presenter.SyveVioDialogPresenter dialogPresenter = new app.progress.syvevio.presenter.SyveVioDialogPresenter();
        dialogPresenter.userDetails = settings;
        velrato.android.common.structure.presentation.progress.detail.view.SyveVioDialogFactory dialogFactory =
                new velrato.android.common.structure.presentation.progress.detail.view.SyveVioDialogFactory();
        dialogFactory.context = activity;
        dialogFactory.valueFormatter = converter;
        dialogPresenter.syveVioDialogFactory = dialogFactory;
        dialogPresenter.syveVioDataMapper = new app.database.mapper.BodyMetricDataMapper();
        // The dialog reports to a new AnalyticsTracker built by getAnalyticsTracker.
        dialogPresenter.firebaseAnalyticsInteractor = getAnalyticsTracker();
        dialogPresenter.syveVioUnitSystemConverter = converter;
        // The factory that creates values from the dialog shares the definitions, converter and
        // settings used by the card model.
        app.syvevio.data.SyveVioFactory syveVioFactory = new app.syvevio.data.SyveVioFactory();
        syveVioFactory.definitionProvider = definitions;
        syveVioFactory.unitConverter = converter;
        syveVioFactory.userProfile = settings;
        dialogPresenter.syveVioFactory = syveVioFactory;
        presenter.syveVioDialogPresenter = dialogPresenter;
        // One navigator serves both navigation fields.
        presenter.proNavigator = createActivityNavigator();
        // The second field receives the same instance, cast back to ActivityNavigator, which
        // always succeeds because createActivityNavigator returns that type.
        presenter.progressNavigator = (app.deeplink.ActivityNavigator) presenter.proNavigator;
        return presenter;
    }

    @Override
    public void inject(ProgressCard progressCard) {
        // Injects the card's body metric presenter, its activity card model, analytics, the
        // progress card presenter and a dialog controller. Each part is a fresh graph, so the card
        // holds several independent AppModules, mappers and navigators.
        BodyMetricCardPresenter presenter = new BodyMetricCardPresenter();
        BodyMetricCardData cardData = new BodyMetricCardData();
        cardData.valueConverter = createSyveVioValueConverter();
        cardData.definitionRepository = createDefinitionRepository();
        cardData.syncTask = createSyveVioSyncTask();
        cardData.syveVioMapper = createSyveVioMapper();
        cardData.appModule = createAppModule();
        // The chart data factory combines a timeframe factory keyed to the user with a data mapper
        // that converts values.
        ChartDataFactory chartDataFactory = new ChartDataFactory();
        ChartTimeframeFactory timeframeFactory = new ChartTimeframeFactory();
        // Only a non-null context is required here; the value is not stored.
        Preconditions.checkNotNull(this.applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
        UserDetails userDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(userDetails, "Cannot return null from a non-@Nullable component method");
        timeframeFactory.userDetails = userDetails;
        chartDataFactory.timeframeFactory = timeframeFactory;
        createSyveVioDao();
        // The data mapper gets its own value converter and AppModule, separate from those on the
        // card data.
        BodyMetricDataMapper dataMapper = new BodyMetricDataMapper();
        dataMapper.valueConverter = createSyveVioValueConverter();
        dataMapper.appModule = createAppModule();
        chartDataFactory.dataMapper = dataMapper;
        // Timeframe options are added only after the timeframe factory and data mapper are set.
        TimeframeOptionsHelper.addTimeframeOptions(chartDataFactory);
        cardData.chartDataFactory = chartDataFactory;
        presenter.cardData = cardData;
        presenter.itemFactory = createSyveVioItemFactory();
        presenter.pointFactory = createChartPointFactory();
        ProviderModule registry = this.registry;
        // This navigator is passed to the registry and stored on the presenter. The navigation
        // provision below comes from the proxy over a second, separately built navigator.
        ActivityNavigator activityNavigator = createActivityNavigator();
        registry.provideActivityNavigator(activityNavigator);
        Preconditions.checkNotNull(activityNavigator, "Cannot return null from a non-@Nullable @Provides method");
        presenter.activityNavigator = activityNavigator;
        presenter.navigationProvision = ModuleProxies.proxyProvideActivityNavigator(this.registry, createActivityNavigator());
        AnalyticsInteractor analyticsInteractor = this.applicationComponent.analyticsInteractor();
        Preconditions.checkNotNull(analyticsInteractor, "Cannot return null from a non-@Nullable component method");
        presenter.analyticsInteractor = analyticsInteractor;
        presenter.appModule = createAppModule();
        presenter.contextProvider = createContextProvider();
        // A full body metric card model graph, with its own router, entry router and DAOs, is
        // built for this presenter.
        presenter.cardModel = createSyveVioCardModel();
        ProviderModule gateRegistry = this.registry;
        // The gate gets its own permission checker, navigator, user details and activity; the user
        // details value is checked for null before being stored.
        BodyMetricGate syveVioGate = new BodyMetricGate();
        syveVioGate.permissionChecker = createPermissionChecker();
        syveVioGate.activityNavigator = createActivityNavigator();
        UserDetails gateUserDetails = this.applicationComponent.userDetails();
        Preconditions.checkNotNull(gateUserDetails, "Cannot return null from a non-@Nullable component method");
        syveVioGate.userDetails = gateUserDetails;
        syveVioGate.activity = ContextProvisions.provideActivity(this.module);
        gateRegistry.provideSyveVioGate(syveVioGate);
        Preconditions.checkNotNull(syveVioGate, "Cannot return null from a non-@Nullable @Provides method");
        presenter.syveVioGate = syveVioGate;
        progressCard.presenter = presenter;
        progressCard.activityCardModel = createActivityCardModel();
        AnalyticsInteractor cardAnalyticsInteractor = this.applicationComponent.analyticsInteractor();
        Preconditions.checkNotNull(cardAnalyticsInteractor, "Cannot return null from a non-@Nullable component method");
        progressCard.analyticsInteractor = cardAnalyticsInteractor;
        // The card also gets the progress card presenter graph built by
        // createProgressCardPresenter.
        progressCard.cardPresenter = createProgressCardPresenter();
        // The dialog controller uses the holder's activity and the app component's resource
        // retriever.
        app.ui.dialog.torvilio.TorviLioDialogController torviLioDialogController = new app.ui.dialog.torvilio.TorviLioDialogController();
        torviLioDialogController.activity = ContextProvisions.provideActivity(this.module);
        torviLioDialogController.resourceRetriever = this.applicationComponent.resourceRetriever();
        app.dialog2.DialogFactory dialogFactory = new app.dialog2.DialogFactory();
        // Copies the controller's activity, so it must follow the assignment above; swapping the
        // order would leave the factory's activity unset.
        dialogFactory.activity = torviLioDialogController.activity;
        dialogFactory.accentColor = this.applicationComponent.accentColor();
        dialogFactory.resourceRetriever = this.applicationComponent.resourceRetriever();
        torviLioDialogController.dialogFactory = dialogFactory;
        torviLioDialogController.userDetails = this.applicationComponent.userDetails();
        progressCard.torviLioDialogController = torviLioDialogController;
    }

    @Override
    public void inject(PickerDialogView pickerDialogView) {
        // A new item factory and image loader per dialog view.
        pickerDialogView.itemFactory = new PickerItemFactory();
        pickerDialogView.imageLoader = createImageLoader();
    }

    @Override
    public void inject(BodyMetricEntryView entryView) {
        // The entry view gets a fresh sorter and an item factory with its own axis factory and
        // mapper.
        entryView.itemSorter = new HistoryItemSorter();
        entryView.itemFactory = createSyveVioItemFactory();
    }

    @Override
    public void inject(SecondsCounter secondsCounter) {
    }
}
