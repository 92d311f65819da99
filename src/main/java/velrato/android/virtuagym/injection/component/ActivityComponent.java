/*
 * Builds the per-activity object graph by hand instead of through generated code. The constructor
 * fixes four things that every provider reads: the activity, the application component, the
 * screens helper and the feature helper. Providers call one another, so one request builds a whole
 * chain; a navigator, for example, builds its own UserDetails and reads the feature helper's
 * intent launcher. Where a provider calls new, each call returns a separate object and nothing is
 * cached. The inject methods assign a screen's public fields and its presenter's collaborators,
 * and they are meant to run before the screen uses those fields.
 */
package velrato.android.virtuagym.injection.component;

import app.usersearch.model.UserSearchMapper;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

import app.access.model.AccessModel;
import app.data.likes.LikesPagedRepository;
import app.deeplink.ActivityNavigator;
import app.di.activity.ActivityComponentImpl;
import app.di.component.ActivityDependencies;
import app.di.component.ElraLorComponent;
import app.di.provide.NavigatorModule;
import app.di.provide.fragment.FacebookModule;
import app.di.provide.fragment.FragmentActivityHolder;
import app.dialog2.DialogFactory;
import app.image.loader.ImageLoader;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.progress.detail.model.DateFormatter;
import app.progress.detail.model.DurationFormatter;
import app.resource.ResourceRetriever;
import app.sync.SyncCommander;
import app.util.device.DeviceInfo;
import club.rendalia.ClubRepository;
import onyx.device.OnyxScale;
import app.access.auth.AccessRequester;
import app.club.ClubFeatureFlags;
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
import velrato.android.common.structure.presentation.progress.selector.view.ProgressMetricsSelectorActivity;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.common.structure.presentation.screen.devsettings.view.DevSettingsActivity;
import velrato.android.common.structure.presentation.screen.grantaccess.view.GrantAccessSettingsActivity;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;
import velrato.android.virtuagym.structure.presentation.screen.diary.detail.view.ActivityDiaryDayActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.schedule.view.ScheduleWorkoutActivity;
import progress.detail.view.ProgressTrackerDetailActivity;
import app.challenge.detail.presenter.ChallengeDetailPresenter;
import app.challenge.detail.request.ChallengeDetailInteractor;
import velrato.android.virtuagym.structure.presentation.screen.challenge.detail.view.ChallengeDetailActivity;

/**
 * The activity component DependencyFactory.createActivityComponent makes: one object per activity
 * that every screen casts to the component type it knows (this class, the coach-finder
 * ActivityComponent, app.di.component.ActivityComponent and ActivityDependencies). The objects
 * are built fresh on each call from the application component and the activity, as the first
 * commit's components do; the screens of ActivityComponentImpl are filled by an
 * ActivityComponentImpl over the same activity and application component, and the builders the
 * feature component already has are taken from an ElraLorComponent over the same activity.
 */
public class ActivityComponent extends DaggerActivityComponent implements app.di.component.ActivityComponent, ActivityDependencies,
        velrato.android.virtuagym.di.component.ActivityComponent, app.di.component2.ActivityComponent,
        AppActivityComponent {

    /**
     * Both providers are lambdas that read the activity field each time they are called, so they
     * yield the activity itself and not the application context.
     */
    public Provider<Context> contextProvider;

    public Provider<Activity> activityProvider;

    /**
     * Holds the ProviderModule given to the constructor; it is assigned again nowhere below.
     */
    public ProviderModule registry;

    /**
     * Taken from the FacebookModule's activity; every activity-scoped object built below, such as
     * navigators, pickers and routers, is wired with this one instance.
     */
    public final FragmentActivity activity;

    /**
     * Supplies the dialog factory, the analytics tracker, the base dependencies and the unit
     * converter, and fills the screens listed under ActivityDependencies.
     */
    public final ActivityComponentImpl screens;

    /**
     * Supplies the image loader, the intent launcher, the activity instance mapper, the API
     * client, the permission requester and the SyveVio factory.
     */
    public final ElraLorComponent feature;

    /** The builder argument is not used. */
    public ActivityComponent(FacebookModule facebookModule, ProviderModule providerModule,
            AppComponent appComponent, Object builder) {
        // The activity has to be assigned first, because the two holders built below take its
        // value at construction time.
        this.activity = facebookModule.activity;
        this.registry = providerModule;
        // applicationComponent is not declared in this class, so it is inherited from
        // DaggerActivityComponent; every provider that reads app-wide values goes through it.
        this.applicationComponent = appComponent;
        // The lambdas capture this, not the activity value, so they return whatever the field
        // holds when they are called.
        this.contextProvider = () -> activity;
        this.activityProvider = () -> activity;
        // The navigator module forwards to this component's provideNavigator, so screens filled by
        // ActivityComponentImpl get the same navigator wiring as everything here. provideNavigator
        // reads feature, which is set only on the next statement, so navigators can be built only
        // after the constructor has finished.
        this.screens = new ActivityComponentImpl(new app.di.provide.FragmentActivityHolder(activity),
                new NavigatorModule() {
                    @Override
                    public velrato.android.common.structure.presentation.navigation.IProNavigator provideNavigator() {
                        return ActivityComponent.this.provideNavigator();
                    }
                }, appComponent, null);
        // This holder is app.di.provide.fragment.FragmentActivityHolder, a different type from the
        // app.di.provide holder passed to ActivityComponentImpl, although both wrap the same
        // activity.
        this.feature = new ElraLorComponent(new FragmentActivityHolder(activity), appComponent, null);
    }

    // The application component and the activity.

    @Override
    public AppComponent getAppComponent() {
        return applicationComponent;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns the activity itself; the providers below that need an application-wide context ask
     * applicationComponent.applicationContext() instead.
     */
    public Context context() {
        return activity;
    }

    /**
     * Each call asks the application component again; the diary and QR providers set this on every
     * repository and mapper that touches the database.
     */
    public android.database.sqlite.SQLiteDatabase database() {
        return applicationComponent.database();
    }

    // The user.

    /** A new profile of the signed-in user, over the application context and resources. */
    @Override
    public UserDetails provideUserDetails() {
        // A new profile on each call, so userDetails(), getUserDetails() and the UserDetails
        // inside a navigator are separate objects even within one screen.
        UserDetails userDetails = new UserDetails();
        userDetails.context = applicationComponent.applicationContext();
        userDetails.resourceRetriever = applicationComponent.resourceRetriever();
        userDetails.weightConverter = new app.units.WeightConverter();
        return userDetails;
    }

    @Override
    public UserDetails userDetails() {
        return provideUserDetails();
    }

    public UserDetails getUserDetails() {
        return provideUserDetails();
    }

    /** The user, as the screens built on the fitness base ask for it. */
    public UserDetails provideDiagnosticsHub() {
        return provideUserDetails();
    }

    // Navigation.

    public ActivityNavigator provideNavigator() {
        // Each navigator is new and carries its own new UserDetails; the intent launcher comes
        // from feature, so this needs a finished constructor.
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = activity;
        navigator.userDetails = provideUserDetails();
        navigator.externalActionHandler = feature.getIntentLauncher();
        return navigator;
    }

    @Override
    public ActivityNavigator navigator() {
        // navigator(), getNavigator(), fitnessNavigator() and the constructor's navigator module
        // all end in provideNavigator, so a change here reaches every screen that asks under any
        // of these names.
        return provideNavigator();
    }

    public ActivityNavigator getNavigator() {
        return provideNavigator();
    }

    @Override
    public ActivityNavigator fitnessNavigator() {
        return provideNavigator();
    }

    // Dialogs, images, analytics.

    public DialogFactory provideDialogFactory() {
        // The dialog factory is whatever ActivityComponentImpl's createFeatureSettings returns;
        // dialogFactory() and every inject method below go through this method.
        return screens.createFeatureSettings();
    }

    @Override
    public DialogFactory dialogFactory() {
        return provideDialogFactory();
    }

    public ImageLoader provideImageLoader() {
        // The image loader comes from the feature component; imageLoader() and
        // provideFacebookLoginHelper() return the same result under other names.
        return feature.getImageLoader();
    }

    public ImageLoader imageLoader() {
        return provideImageLoader();
    }

    public ImageLoader provideFacebookLoginHelper() {
        return provideImageLoader();
    }

    /** The image picker of the post composer. */
    public ImagePickerController provideAudioPlayer() {
        // Each call builds a new picker bound to the activity, not the application context;
        // provideImagePickerController returns the same wiring.
        ImagePickerController controller = new ImagePickerController();
        controller.context = activity;
        return controller;
    }

    public ImageUploader provideImageUploadRequester() {
        // The source is a new paging loader, while the API client comes from the feature
        // component.
        ImageUploader uploader = new ImageUploader();
        uploader.source = providePagingLoader();
        uploader.apiClient = feature.getApiClient();
        return uploader;
    }

    @Override
    public AnalyticsTracker firebaseAnalytics() {
        // The tracker is what ActivityComponentImpl's createPreferenceStore returns;
        // getAnalyticsTracker and both analytics-interactor providers read it through this method.
        return screens.createPreferenceStore();
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return firebaseAnalytics();
    }

    public FirebaseAnalyticsInteractor provideFirebaseAnalyticsInteractor() {
        // Each call wraps the tracker in a new interactor; provideAnalytics builds the
        // app.analytics class of the same name, which is a different type.
        return new FirebaseAnalyticsInteractor(firebaseAnalytics());
    }

    public FirebaseAnalyticsInteractor analyticsInteractor() {
        return provideFirebaseAnalyticsInteractor();
    }

    public NetworkDetector provideSecureStorage() {
        // Built over applicationComponent.context(), not over the activity.
        return new NetworkDetector(applicationComponent.context());
    }

    // Clubs and access.

    @Override
    public ClubFeatureFlags clubFeatures() {
        // New flags on each call, each with its own new UserDetails; provideAppInfoProvider and
        // provideClubFeatures return the same thing, typed as ClubFeatures for the latter.
        ClubFeatureFlags clubFeatureFlags = new ClubFeatureFlags();
        clubFeatureFlags.context = applicationComponent.applicationContext();
        clubFeatureFlags.userProfile = provideUserDetails();
        return clubFeatureFlags;
    }

    @Override
    public ClubFeatureFlags provideAppInfoProvider() {
        return clubFeatures();
    }

    public ClubFeatures provideClubFeatures() {
        return clubFeatures();
    }

    public AccessRequester provideAccessRequester() {
        // provideEmailAccessRequester and the LoginRequester inside provideAccessModel are wired
        // through the same helper, so all three requesters get identical members.
        return wireAccessRequester(new AccessRequester());
    }

    /**
     * An access requester's members, as the application component wires its own: a paging loader
     * with the resources and a response logger, the current-user parser, the profile mapper, the
     * app's label and the network service.
     */
    public <T extends AccessRequester> T wireAccessRequester(T requester) {
        // source and apiClient receive two separate paging loaders, each with its own response
        // logger.
        requester.source = providePagingLoader();
        requester.apiClient = providePagingLoader();
        requester.apiResponseParser = new app.api.user.current.UserCurrentApi();
        requester.userMapper = provideUserProfileMapper();
        requester.appPackage = applicationComponent.getCoreSettings();
        // Every wiring creates its own network service and initialises it before handing it over,
        // so requesters do not share one.
        app.network.NetworkService networkService = app.network.NetworkServiceFactory.create();
        networkService.init();
        requester.httpRequester = networkService;
        return requester;
    }

    public app.paging.PagingLoader providePagingLoader() {
        // A loader with the application component's resources and a new response logger; most
        // requesters and repositories below take their source from here.
        app.paging.PagingLoader loader = new app.paging.PagingLoader();
        loader.resourceRetriever = applicationComponent.resourceRetriever();
        loader.responseLogger = new app.paging.error.ResponseLogger();
        return loader;
    }

    public app.model.user.UserProfileMapper provideUserProfileMapper() {
        app.model.user.UserProfileMapper mapper = new app.model.user.UserProfileMapper();
        // The mapper's preferences are whatever ActivityComponentImpl's createBaseDependencies
        // returns; the activity repository and club repository use the same call.
        mapper.preferences = screens.createBaseDependencies();
        return mapper;
    }

    /** The user repository the login saves the platform language through. */
    public app.api.user.repository.UserRepositoryImpl provideUserRepository() {
        // The instance comes from LorvaTraModule's static factory, and its members are then
        // overwritten with this component's own objects.
        app.api.user.repository.UserRepositoryImpl repository = app.lorvatra.repository.LorvaTraModule.provideUserRepositoryImpl();
        repository.source = providePagingLoader();
        repository.mCurrentUserApi = new app.api.user.current.UserCurrentApi();
        repository.mUserMapper = provideUserProfileMapper();
        repository.mAppInfo = applicationComponent.getCoreSettings();
        return repository;
    }

    /** Email and Facebook login of the access screens, and the definitions loaded after it. */
    public AccessModel provideAccessModel() {
        AccessModel model = new AccessModel();
        // The email login repository is stored as signupRepository, while the Facebook one is
        // stored as loginRepository.
        login.email.LoginRepository emailLogin = new login.email.LoginRepository();
        emailLogin.loginApi = wireAccessRequester(new app.android.common.structure.domain.api.access.LoginRequester());
        emailLogin.dataStore = provideUserRepository();
        model.signupRepository = emailLogin;
        login.facebook.FacebookLoginRepository facebookLogin = new login.facebook.FacebookLoginRepository();
        login.facebook.FacebookLoginManager facebookLoginManager = new login.facebook.FacebookLoginManager();
        facebookLoginManager.activity = activity;
        // A second FacebookModule is built over the activity just for its callback manager; it is
        // a separate object from the module passed to the constructor.
        facebookLoginManager.callbackManager = new FacebookModule(activity).provideCallbackManager();
        facebookLogin.facebookLogin = facebookLoginManager;
        // The Facebook login reuses the email login's requester and user repository, so within one
        // model both login paths send through one requester and save through one repository.
        facebookLogin.loginApi = emailLogin.loginApi;
        facebookLogin.dataStore = emailLogin.dataStore;
        model.loginRepository = facebookLogin;
        // The session manager is a new DefinitionsPreloader, which loads the definitions once
        // login has finished.
        model.sessionManager = new app.preload.DefinitionsPreloader();
        return model;
    }

    public ClubMapper provideLogTracker() {
        // provideLogTracker builds a ClubMapper with a new feature mapper; the club repository and
        // the club query both take their mapper from here.
        ClubMapper clubMapper = new ClubMapper();
        clubMapper.clubFeatureMapper = new club.dorroro.ClubFeatureMapper();
        return clubMapper;
    }

    /** The club repository, built as the application component builds its default one. */
    public ClubRepository provideCoachPresenter() {
        // The repository comes from DataUtils.createEquipmentFilterBuilder, and then its source,
        // parser, mapper and user are set here.
        ClubRepository clubRepository = app.workout.model.DataUtils.createEquipmentFilterBuilder();
        clubRepository.source = providePagingLoader();
        clubRepository.apiResponseParser = new club.sydalor.ClubV0ResponseParser();
        clubRepository.clubMapper = provideLogTracker();
        clubRepository.userDetails = screens.createBaseDependencies();
        return clubRepository;
    }

    /** The club finder's permission requester. */
    public PermissionRequester provideAnalyticsTracker() {
        return feature.getPermissionRequester();
    }

    /** The club event requester, as the application component builds it. */
    public app.ixbedor.repository.IxbeDorRequester provideIxbeDorRequester() {
        // Goes through the static graph() of DaggerApplicationComponent, not through the
        // applicationComponent field; provideNotificationChannel does the same.
        return fit.android.common.structure.injection.component.DaggerApplicationComponent.graph().createRealtimeBindings();
    }

    /** The club finder's club marker mapper. */
    public ClubDetailMapper provideWorkoutSyncer() {
        // The club marker mapper gets its own image loader, new club flags and the application
        // component's server URLs.
        ClubDetailMapper mapper = new ClubDetailMapper();
        mapper.imageLoader = provideImageLoader();
        mapper.clubFeatures = clubFeatures();
        mapper.platformUrl = applicationComponent.serverUrls();
        return mapper;
    }

    // Sync.

    @Override
    public SyncCommander syncCommander() {
        // A new commander over the application context on each call; provideLocationProvider
        // returns the same.
        return new SyncCommander(applicationComponent.applicationContext());
    }

    public SyncCommander provideLocationProvider() {
        return syncCommander();
    }

    // Data.

    /** The developer settings model of the access form. */
    @Override
    public devsettings.model.DevSettingsModel devSettingsModel() {
        return new devsettings.model.DevSettingsModel();
    }

    public ActivityDefQuery getActivityDefQuery() {
        // getActivityDefQuery and provideLoggerSink both return a new query from
        // activityDefinitionRepository.
        return activityDefinitionRepository();
    }

    /** The stored plan definitions, mapped with the user's units and resources. */
    public ElraLorRepository getElraLorRepository() {
        // The mapper maps activities with the feature component's instance mapper and reads
        // settings from the application resources; the repository also gets a new activity DAO and
        // new club flags.
        ElraLorRepository repository = new ElraLorRepository();
        velrato.android.common.structure.domain.model.elralor.ElraLorMapper mapper = new velrato.android.common.structure.domain.model.elralor.ElraLorMapper();
        mapper.activityMapper = feature.getActivityInstanceMapper();
        mapper.settingsProvider = applicationComponent.resourceRetriever();
        repository.elraLorMapper = mapper;
        repository.activityRepository = activityRepository();
        repository.clubFeatures = clubFeatures();
        return repository;
    }

    public ResourceRetriever getResourceRetriever() {
        // The cast throws ClassCastException if the application component's retriever is not an
        // app.resource.ResourceRetriever.
        return (ResourceRetriever) applicationComponent.resourceRetriever();
    }

    public DeviceInfo getDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.context = applicationComponent.applicationContext();
        return deviceInfo;
    }

    public DurationFormatter durationFormatter() {
        // The duration formatter is whatever ActivityComponentImpl's createExerciseBinder returns.
        return screens.createExerciseBinder();
    }

    public SyveVioDefinitionRepository metricDefinitionStore() {
        SyveVioDefinitionRepository repository = new SyveVioDefinitionRepository();
        repository.mapper = new app.syvevio.mapper.SyveVioDefinitionMapper();
        return repository;
    }

    public SyveVioFactory userStatsCache() {
        return feature.getSyveVioFactory();
    }

    public UnitConverter provideDetailsModel() {
        // The unit converter comes from ActivityComponentImpl; metricCalculator returns the same
        // result under another name.
        return screens.unitConverterProvider();
    }

    public UnitConverter metricCalculator() {
        return provideDetailsModel();
    }

    public BodyMetricDataMapper measurementStore() {
        // The body metric mapper is whatever ActivityComponentImpl's createHomeScreenTracker
        // returns.
        return screens.createHomeScreenTracker();
    }

    // Progress.

    /** The progress detail screen's presenter, as ActivityComponentImpl builds it for its screen. */
    public ProgressTrackerDetailPresenter provideInjectorFeatureSet() {
        // The holder screen is never shown: it exists only so ActivityComponentImpl can fill it,
        // and then only its presenter field is read.
        ProgressTrackerDetailActivity holder = new ProgressTrackerDetailActivity();
        screens.injectMainScreen(holder);
        return holder.presenter;
    }

    /** Fills the progress detail screen's members: the presenter's graph is built on request. */
    public void injectDependencies() {
        // The presenter that comes back is discarded, so calling this only runs the building
        // steps.
        provideInjectorFeatureSet();
    }

    public TorviLioDialogController provideWorkoutEditor() {
        // This takes applicationComponent.getResourceRetriever(), not resourceRetriever() as most
        // providers here do; its dialog factory and user are built fresh for it.
        TorviLioDialogController controller = new TorviLioDialogController();
        controller.activity = activity;
        controller.resourceRetriever = applicationComponent.getResourceRetriever();
        controller.dialogFactory = provideDialogFactory();
        controller.userDetails = provideUserDetails();
        return controller;
    }

    // Devices.

    /** The body-composition scale. */
    public OnyxScale provideEventSenderFactory() {
        // The scale takes the user's profile, the package manager, the resources, and club flags
        // in its userStore member.
        OnyxScale scale = new OnyxScale();
        scale.account = provideUserDetails();
        scale.packageManager = applicationComponent.packageManager();
        scale.resources = applicationComponent.resourceRetriever();
        scale.userStore = clubFeatures();
        return scale;
    }

    public OnyxScale measurementResult() {
        // measurementResult returns a new scale built by the same steps.
        return provideEventSenderFactory();
    }

    public ZallaFenOnyxController zallaFenOnyxController() {
        ZallaFenOnyxController controller = new ZallaFenOnyxController();
        controller.context = applicationComponent.applicationContext();
        return controller;
    }

    public BluetoothDeviceInteractor bluetoothDeviceInteractor() {
        return new BluetoothDeviceInteractor();
    }

    public ZallaFenOnyxMeasurementBus zallaFenOnyxMeasurementInteractor() {
        return new ZallaFenOnyxMeasurementBus();
    }

    public LikesPagedRepository streamItemLikersRepository() {
        // The likers repository builds its paging loader inline, like providePagingLoader, but
        // with getResourceRetriever().
        LikesPagedRepository repository = new LikesPagedRepository();
        app.paging.PagingLoader pagingLoader = new app.paging.PagingLoader();
        pagingLoader.resourceRetriever = applicationComponent.getResourceRetriever();
        pagingLoader.responseLogger = new app.paging.error.ResponseLogger();
        repository.source = pagingLoader;
        return repository;
    }

    public LikesPagedRepository userLikersRepository() {
        // Both liker lists get identical wiring, but each call returns a separate repository.
        return streamItemLikersRepository();
    }

    /** Builds the likers list's rows from the loaded users. */
    public UserSearchMapper userItemBuilder() {
        return new UserSearchMapper();
    }

    // The club, schedule and challenge screens' providers.

    /** The signed-in user's credentials (the preferences holding them) for the schedule and club requesters. */
    public app.core.AppPreferences provideThemeResolver() {
        // Unlike the other providers, this returns the static preferences object of
        // BaseApplication, so every caller shares one instance across activities.
        return app.core.BaseApplication.preferences;
    }

    /** The activity definitions a schedule event is mapped with. */
    public ActivityDefQuery provideLoggerSink() {
        return getActivityDefQuery();
    }

    /** Estimates the calories a class burns. */
    public app.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator provideCoachingCard() {
        return new app.android.common.structure.domain.model.activityinfo.ActivityCalorieCalculator();
    }

    /** The challenge requests of the challenge screens. */
    public app.api.challenge.ChallengeRequester provideClubPresenter() {
        app.api.challenge.ChallengeRequester requester = new app.api.challenge.ChallengeRequester();
        // This paging loader is created without a resource retriever or response logger, unlike
        // the ones from providePagingLoader.
        requester.source = new app.paging.PagingLoader();
        return requester;
    }

    /** The stored clubs, as the club finder reads the current one. */
    public app.db.club.ClubQuery provideClubQuery() {
        app.db.club.ClubQuery clubQuery = new app.db.club.ClubQuery();
        // The stored clubs are read through the ClubMapper that provideLogTracker builds.
        clubQuery.dataStore = provideLogTracker();
        return clubQuery;
    }

    /** The club detail presenter's training module (unused by it). */
    public Object provideTrainingModule() {
        return null;
    }

    /**
     * The parameter named activity hides the component's field, so in this method activity means
     * the challenge screen.
     */
    public void inject(ChallengeDetailActivity activity) {
        activity.userDetails = provideUserDetails();
        activity.firebaseAnalyticsInteractor = provideFirebaseAnalyticsInteractor();
        activity.dialogFactory = provideDialogFactory();
        activity.accentColor = applicationComponent.accentColor();
        activity.imageLoader = provideImageLoader();
        ChallengeDetailPresenter presenter = new ChallengeDetailPresenter();
        ChallengeDetailInteractor interactor = new ChallengeDetailInteractor();
        // The interactor reuses the screen's UserDetails, so the screen and its interactor read
        // the same profile object.
        interactor.userDetails = activity.userDetails;
        interactor.challengeRequester = provideClubPresenter();
        presenter.interactor = interactor;
        // The presenter gets the raw tracker from firebaseAnalytics, while the screen itself gets
        // an interactor that wraps it.
        presenter.firebaseAnalyticsInteractor = firebaseAnalytics();
        activity.challengeDetailPresenter = presenter;
    }

    // The heart rate measure screen's objects.

    /** The stored activity instances, mapped in the user's units. */
    public app.activity.sync.ActInstDao activityRepository() {
        // The DAO maps rows with the feature component's instance mapper; the workout, heart rate
        // and plan repositories all take it from here.
        app.activity.sync.ActInstDao dao = new app.activity.sync.ActInstDao();
        dao.mapper = feature.getActivityInstanceMapper();
        dao.helper = screens.createBaseDependencies();
        return dao;
    }

    public ActivityDefQuery activityDefinitionRepository() {
        // Each call returns a new query with its own ActivityDefinitionMapper.
        ActivityDefQuery query = new ActivityDefQuery();
        query.mapper = new app.activitydefinition.ActivityDefinitionMapper();
        return query;
    }

    /** The scanner that finds the heart rate sensors. */
    public app.core.device.tracker.connection.bluetooth.BluetoothDeviceScanner bluetoothDeviceFinder() {
        // The scanner's context is set before the static initializer runs, so the initializer sees
        // a context that is already wired.
        app.core.device.tracker.connection.bluetooth.BluetoothDeviceScanner scanner =
                new app.core.device.tracker.connection.bluetooth.BluetoothDeviceScanner();
        scanner.context = applicationComponent.context();
        app.core.common.structure.presentation.widget.activity.injector.DeviceScannerInitializer.initialize(scanner);
        return scanner;
    }

    public app.zallafen.go.device.ZallaFenGoDevice provideZallaFenGoDevice() {
        // The fields are filled by position: userProfile takes club flags, deviceInfo takes the
        // user's profile and resourceProvider takes the resources.
        app.zallafen.go.device.ZallaFenGoDevice goDevice = new app.zallafen.go.device.ZallaFenGoDevice();
        goDevice.userProfile = clubFeatures();
        goDevice.packageManager = applicationComponent.packageManager();
        goDevice.deviceInfo = provideUserDetails();
        goDevice.resourceProvider = applicationComponent.resourceRetriever();
        return goDevice;
    }

    public app.zallafen.pulse.ZallaFenPulseDevice provideZallaFenPulseDevice() {
        // Built like the Go device, with club flags under settings and the user's profile under
        // deviceStatus.
        app.zallafen.pulse.ZallaFenPulseDevice pulseDevice = new app.zallafen.pulse.ZallaFenPulseDevice();
        pulseDevice.settings = clubFeatures();
        pulseDevice.packageManager = applicationComponent.packageManager();
        pulseDevice.stringSource = applicationComponent.resourceRetriever();
        pulseDevice.deviceStatus = provideUserDetails();
        return pulseDevice;
    }

    /** The paired heart rate devices (and the stored activities they measure). */
    public group.overview.heartrate.HeartRateDataLoader devicePrefs() {
        // Both devices and the activity DAO are built fresh for this loader; the DAO is stored in
        // its clubRepository member.
        group.overview.heartrate.HeartRateDataLoader loader = new group.overview.heartrate.HeartRateDataLoader();
        loader.goDevice = provideZallaFenGoDevice();
        loader.pulseDevice = provideZallaFenPulseDevice();
        loader.clubRepository = activityRepository();
        // A picked definition becomes a new set of it (the measure screen's browser result).
        app.core.common.structure.domain.model.activity.provider.WorkoutSetProvider sets =
                new app.core.common.structure.domain.model.activity.provider.WorkoutSetProvider();
        // The set provider reads definitions and existing sets from two new repositories, and the
        // application component's units fill its three default members in the order shown.
        sets.exerciseRepository = activityDefinitionRepository();
        sets.setRepository = activityRepository();
        sets.defaultSetting = applicationComponent.speedUnit();
        sets.defaultWeight = applicationComponent.distanceUnit();
        sets.defaultBounds = applicationComponent.weightUnit();
        sets.sessionConfig = provideUserDetails();
        sets.setFactory = new workout.exercise.CalorieCalculator();
        // The set factory is assigned before its members are set, and its profile is the same
        // UserDetails object as the provider's sessionConfig.
        sets.setFactory.profile = sets.sessionConfig;
        sets.setFactory.exerciseSetStore = new app.units.WeightConverter();
        loader.heartRateRepository = sets;
        return loader;
    }

    /**
     * With no activity given, the heart rate measure screen measures a new set of the latest
     * completed heart rate activity's definition, or of running (511) when there is none.
     */
    public velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateMeasureModel.DefaultActivityProvider defaultActivityProvider() {
        // Each request builds a new DAO and a new loader, then flat-maps the latest completed
        // activity, taken as an Observable, through HeartRateDataLoadFunction.
        return () -> activityRepository().findLatestCompleted().toObservable().flatMap(new group.overview.heartrate.HeartRateDataLoadFunction(devicePrefs()));
    }

    /** The bus the heart rate measurements are published on. */
    public group.overview.bus.GroupOverviewBus heartRateBus() {
        // Each call returns a separate bus, so a publisher and a subscriber reach each other only
        // if they are handed the same instance.
        return new group.overview.bus.GroupOverviewBus();
    }

    // The screens this component fills.

    public void inject(velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity activity) {
        // Here activity is the workout detail screen; the screen doubles as the goal interactor's
        // context and as the presenter's tooltip view.
        app.android.main.core.ui.screen.workout.detail.presenter.DefaultWorkoutDetailPresenter presenter = new app.android.main.core.ui.screen.workout.detail.presenter.DefaultWorkoutDetailPresenter();
        app.android.ui.activity.presentation.screen.workout.detail.model.WorkoutDetailRetrieveInteractor interactor = new app.android.ui.activity.presentation.screen.workout.detail.model.WorkoutDetailRetrieveInteractor();
        interactor.elraLorRepository = getElraLorRepository();
        interactor.goalRetrieveInteractor = new app.android.common.structure.domain.model.goal.GoalRetrieveInteractor();
        interactor.goalRetrieveInteractor.context = activity;
        interactor.activityItemRepository = new app.android.ui.activity.presentation.screen.workout.detail.model.ActivityItemRepository();
        // The item repository's cursor mapper maps activities with the feature component's mapper
        // and takes the image loader as its thumbnail resolver.
        interactor.activityItemRepository.cursorMapper = new app.workout.editor.model.WorkoutEditorItemCursorMapper();
        interactor.activityItemRepository.cursorMapper.activityMapper = feature.getActivityInstanceMapper();
        interactor.activityItemRepository.cursorMapper.thumbnailResolver = provideImageLoader();
        presenter.retrieveInteractor = interactor;
        presenter.navigator = provideNavigator();
        presenter.tooltipPresenter = new ui.tooltips.TooltipManager();
        presenter.tooltipView = activity;
        // As on the challenge screen, the presenter gets the raw tracker, not a wrapping
        // interactor.
        presenter.firebaseAnalyticsInteractor = firebaseAnalytics();
        activity.presenter = presenter;
    }

    public void inject(ScheduleWorkoutActivity activity) {
        activity.imageLoader = provideImageLoader();
        activity.dialogFactory = provideDialogFactory();
        activity.accentColor = applicationComponent.accentColor();
        activity.userDetails = provideUserDetails();
        app.schedule.presenter.ScheduleWorkoutPresenter presenter = new app.schedule.presenter.ScheduleWorkoutPresenter();
        // The presenter gets the app.analytics interactor class, a different type from the one
        // provideFirebaseAnalyticsInteractor returns.
        presenter.firebaseAnalyticsInteractor = new app.analytics.FirebaseAnalyticsInteractor(firebaseAnalytics());
        presenter.userDetails = feature.getUserDetails();
        // Both repositories come from the application component that ViewUtils returns, not from
        // this component's applicationComponent field.
        presenter.elraLorRepository = g.a.b.f.b.p.q.lorvatra.ViewUtils.getApplicationComponent().createProgressBindings();
        presenter.bribeRioRepository = g.a.b.f.b.p.q.lorvatra.ViewUtils.getApplicationComponent().createCameraBindings();
        presenter.scheduleWorkout = new app.statistics.loader.ScheduleWorkout();
        activity.presenter = presenter;
    }

    public void inject(ActivityDiaryDayActivity activity) {
        activity.navigator = provideNavigator();
        DateFormatter dateFormatter = new DateFormatter();
        activity.dateFormatter = dateFormatter;
        activity.dialogFactory = provideDialogFactory();
        activity.userDetails = provideUserDetails();
        app.activity.diary.delete.ActivityDiaryDayPresenter presenter = new app.activity.diary.delete.ActivityDiaryDayPresenter();
        // The presenter shares the screen's dialog factory and navigator instead of building new
        // ones.
        presenter.dialogFactory = activity.dialogFactory;
        presenter.navigator = activity.navigator;
        presenter.syncCommander = syncCommander();
        presenter.clubFeatures = clubFeatures();
        presenter.userDetails = feature.getUserDetails();
        presenter.bus = new app.activity.diary.ActivityDiaryDayBus();
        presenter.syncBus = new velrato.android.common.structure.domain.sync.SyncBus();
        presenter.modifyModePresenter = new app.activity.diary.modify.ActivityDiaryDayModifyModePresenter();
        presenter.tooltipPresenter = new ui.tooltips.TooltipPresenter();
        presenter.tooltipPresenter.tooltipManager = new ui.tooltips.TooltipManager();
        presenter.moveInteractor = new app.activity.diary.model.ActivityDiaryDayMoveInteractor();
        presenter.selectInteractor = new app.activity.diary.model.ActivityDiaryDaySelectInteractor();
        presenter.diaryDayInteractor = new app.activity.diary.model.ActivityDiaryDayInteractor();
        presenter.diaryDayInteractor.repository = new app.activity.diary.model.ActivityDiaryDayRepository();
        presenter.diaryDayInteractor.repository.activityMapper = feature.getActivityInstanceMapper();
        // The diary repository reads the same UserDetails object as the presenter, which came from
        // the feature component.
        presenter.diaryDayInteractor.repository.userDetails = presenter.userDetails;
        presenter.diaryDayInteractor.activityRepository = new app.domain.activity.db.ActivityRepository();
        presenter.activityInfoInteractor = new velrato.android.common.structure.interactor.activityinfo.ActivityInfoInteractor();
        presenter.activityInfoInteractor.activityInfoRepository = new velrato.android.common.structure.domain.model.activityinfo.ActivityInfoRepository();
        presenter.activityInfoInteractor.activityInfoRepository.activityRepository = new app.activity.sync.ActivityRepository();
        // Both database-backed objects take the application component's database through
        // database().
        presenter.activityInfoInteractor.activityInfoRepository.activityRepository.database = database();
        presenter.activityInfoInteractor.activityInfoRepository.activityDefinitionRepository = new velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository();
        presenter.activityInfoInteractor.activityInfoRepository.activityDefinitionRepository.mapper = new app.activitydefinition.ActivityDefinitionMapper();
        presenter.orderInteractor = new app.activity.cardio.model.ActivityListItemOrderInteractor();
        presenter.orderInteractor.activityInfoDataMapper = new velrato.android.common.structure.domain.db.activity.ActivityDataMapper();
        presenter.orderInteractor.activityInfoDataMapper.database = database();
        presenter.qrCodeHandler = new app.scanner.QrScannerResultHandler();
        // The presenter's QR handler wraps a full handler from provideQrScannerResultHandler,
        // which builds its own navigators, router and JSON interactor.
        presenter.qrCodeHandler.handler = provideQrScannerResultHandler();
        presenter.confirmationTextFactory = new app.widget.confirmation.ConfirmationTextFactory();
        presenter.bribeRioDurationInteractor = new app.activity.diary.BribeRioDurationInteractor();
        presenter.navigationFabInteractor = new app.navigation.NavigationFabInteractor();
        presenter.zallaFenGo = new app.zallafen.go.device.ZallaFenGo();
        presenter.zallaFenPulse = new app.zallafen.pulse.ZallaFenPulse();
        presenter.habitCompletedDialogInteractor = new habit.domain.HabitCompletedDialogInteractor();
        // The screen's component is looked up through ActivityInjector and cast to
        // HabitsActivityComponent; a component of any other type throws ClassCastException here.
        presenter.habitWeekInteractor = ((app.di.component.HabitsActivityComponent) app.injection.activity.ActivityInjector.getActivityComponent(activity)).createHabitWeekInteractor();
        activity.presenter = presenter;
    }

    /**
     * What the home screen and the day diary do with the QR scanner's result; JSON content is stored by its delegate,
     * an LFconnect code sent to the QR code service by its own.
     */
    public velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.QrScannerResultHandler provideQrScannerResultHandler() {
        // This method has no parameter, so activity here is the component's field; each delegate
        // gets its own navigator from provideNavigator.
        velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.QrScannerResultHandler qrHandler =
                new velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.QrScannerResultHandler();
        qrHandler.navigator = provideNavigator();
        qrHandler.deeplinkHandler = provideDeeplinkHandler();
        qrHandler.qrScannerJsonContentDelegate = new app.qrscan.handler.QrScanResultHandler();
        qrHandler.qrScannerJsonContentDelegate.navigator = provideNavigator();
        qrHandler.qrScannerJsonContentDelegate.dialogFactory = provideDialogFactory();
        qrHandler.qrScannerJsonContentDelegate.jsonQrContentInteractor = provideJsonQrContentInteractor();
        qrHandler.qrScannerLfConnectDelegate = new app.qrscan.handler.QrLfConnectDelegate();
        qrHandler.qrScannerLfConnectDelegate.navigator = provideNavigator();
        qrHandler.qrScannerLfConnectDelegate.dialogFactory = provideDialogFactory();
        qrHandler.qrScannerLfConnectDelegate.context = activity;
        // The LFconnect delegate reads strings through a retriever built over the activity, not
        // through the application component.
        qrHandler.qrScannerLfConnectDelegate.resourceRetriever = new app.resource.ResourceRetrieverImpl(activity);
        qrHandler.qrScannerLfConnectDelegate.qrCodeRequester = new qr.code.service.QrCodeService();
        // The QR code service sends its requests through a new paging loader with the app
        // resources and a response logger.
        qrHandler.qrScannerLfConnectDelegate.qrCodeRequester.source = providePagingLoader();
        return qrHandler;
    }

    /** Stores a scanned JSON code's activities in the diary and its body metrics, in the user's units. */
    public app.qrcode.scanner.json.JsonQrContentInteractor provideJsonQrContentInteractor() {
        app.qrcode.scanner.json.JsonQrContentInteractor interactor = new app.qrcode.scanner.json.JsonQrContentInteractor();
        // The interactor builds its own app.common.domain.UserDetails, wired the same way
        // provideUserDetails wires the other class, and this one object is shared by the activity
        // factory and the unit converters.
        interactor.userDetails = new app.common.domain.UserDetails();
        interactor.userDetails.context = applicationComponent.applicationContext();
        interactor.userDetails.resourceRetriever = applicationComponent.resourceRetriever();
        interactor.userDetails.weightConverter = new app.units.WeightConverter();
        interactor.activityFactory = new app.common.domain.model.activity.factory.ActivityFactory();
        interactor.activityFactory.userDetails = interactor.userDetails;
        interactor.activityDataMapper = new app.common.domain.db.activity.ActivityDataMapper();
        interactor.syveVioDataMapper = new app.database.mapper.BodyMetricDataMapper();
        interactor.activityRepository = new app.activity.sync.ActivityRepository();
        interactor.activityRepository.database = database();
        interactor.activityDefinitionRepository = new app.db.activitydefinition.ActivityDefinitionRepository();
        interactor.activityDefinitionRepository.mapper = new app.activitydefinition.ActivityDefinitionMapper();
        interactor.syveVioFactory = userStatsCache();
        interactor.syveVioUnitSystemConverter = new app.common.domain.model.bodymetric.BodyMetricUnitSystemConverter();
        interactor.syveVioUnitSystemConverter.settings = interactor.userDetails;
        interactor.syveVioUnitSystemConverter.weightConverter = new app.units.WeightConverter();
        interactor.syveVioUnitSystemConverter.distanceConverter = new app.units.DistanceConverter();
        interactor.syveVioUnitSystemConverter.distanceConverter.profile = interactor.userDetails;
        interactor.velocityUnit = applicationComponent.velocityUnit();
        // The interactor's distance converter is the same object the body metric converter uses,
        // so both convert with one profile.
        interactor.distanceConverter = interactor.syveVioUnitSystemConverter.distanceConverter;
        return interactor;
    }

    /** The deep link router the home screen and its QR scanner result follow links with. */
    public app.deeplink.DeepLinkRouter provideDeeplinkHandler() {
        // The router's screen navigator and its nutrition prompt each build their own navigator;
        // dataStore takes club flags and timeProvider takes the user's profile.
        app.deeplink.DeepLinkRouter router = new app.deeplink.DeepLinkRouter();
        router.context = activity;
        router.screen = provideNavigator();
        router.signals = new app.deeplink.ReloadSignals();
        router.navigator = feature.getIntentLauncher();
        router.foodHandler = provideNutritionAppPrompt();
        router.dataStore = clubFeatures();
        router.timeProvider = provideUserDetails();
        return router;
    }

    public app.deeplink.NutritionAppPrompt provideNutritionAppPrompt() {
        app.deeplink.NutritionAppPrompt prompt = new app.deeplink.NutritionAppPrompt();
        prompt.navigator = feature.getIntentLauncher();
        prompt.resources = applicationComponent.resourceRetriever();
        prompt.screen = provideNavigator();
        prompt.activity = activity;
        // The prompt shows its dialogs through a new TorviLioDialogController.
        prompt.dialogManager = provideWorkoutEditor();
        return prompt;
    }

    public void inject(velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity activity) {
        velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.HomePresenter presenter =
                new velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.HomePresenter();
        // The presenter and the screen each get a separate analytics interactor and QR or deep
        // link handling built for them alone.
        presenter.setNavigator(provideNavigator());
        presenter.setFirebaseAnalyticsInteractor(provideFirebaseAnalyticsInteractor());
        presenter.setQrScannerResultHandler(provideQrScannerResultHandler());
        presenter.setLocationSettingsBus(new velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.LocationSettingsBus());
        presenter.setFoodAppNavigator(provideNutritionAppPrompt());
        presenter.setZallaFenGo(provideZallaFenGoDevice());
        presenter.setZallaFenPulse(provideZallaFenPulseDevice());
        presenter.setSyncCommander(syncCommander());
        activity.presenter = presenter;
        activity.navigationPresenter = new app.home.navigation.HomeNavigationPresenter();
        activity.navigationPresenter.setClubFeatures(clubFeatures());
        activity.firebaseAnalyticsInteractor = provideFirebaseAnalyticsInteractor();
        activity.deeplinkHandler = provideDeeplinkHandler();
        // The primary colour is read once from the application component when the screen is
        // filled.
        activity.primaryColor = applicationComponent.primaryColor();
    }

    /** The email access requester, wired as the application component wires its access requester. */
    public velrato.android.common.structure.domain.access.email.EmailAccessRequester provideEmailAccessRequester() {
        return wireAccessRequester(new velrato.android.common.structure.domain.access.email.EmailAccessRequester());
    }

    public void inject(app.coach.access.callbacks.CoachingAccessActivity activity) {
        velrato.android.virtuagym.structure.presentation.screen.coach.access.presenter.CoachingAccessPresenter presenter =
                new velrato.android.virtuagym.structure.presentation.screen.coach.access.presenter.CoachingAccessPresenter();
        presenter.accentColor = applicationComponent.accentColor();
        presenter.deviceRegistrationDataMapper = new velrato.android.virtuagym.structure.domain.db.fcm.deviceregistration.DeviceRegistrationDataMapper();
        presenter.emailAccessRequester = provideEmailAccessRequester();
        presenter.firebaseAnalyticsInteractor = provideFirebaseAnalyticsInteractor();
        presenter.googleSmartLockPresenter = new velrato.android.common.structure.presentation.google.smartlock.presenter.GoogleSmartLockPresenter();
        presenter.intercomInteractor = new velrato.android.common.structure.data.intercom.IntercomInteractor();
        presenter.navigator = provideNavigator();
        presenter.preloader = new velrato.android.virtuagym.structure.domain.preload.FitnessPreloader();
        presenter.resourceRetriever = applicationComponent.resourceRetriever();
        presenter.sessionHandler = new velrato.android.virtuagym.structure.domain.session.FitnessSessionHandler();
        presenter.syncBus = new velrato.android.common.structure.domain.sync.SyncBus();
        // This SyncCommander is the velrato class built directly, a different type from the
        // app.sync.SyncCommander that syncCommander() returns.
        presenter.syncCommander = new velrato.android.common.structure.domain.sync.SyncCommander(applicationComponent.applicationContext());
        presenter.userDetails = provideUserDetails();
        // The screen and its presenter get separate navigators and separate UserDetails, built by
        // separate provider calls.
        activity.navigator = provideNavigator();
        activity.presenter = presenter;
        activity.dialogFactory = provideDialogFactory();
        activity.userDetails = provideUserDetails();
    }

    // ActivityComponentImpl's screens, under the names of ActivityDependencies.

    @Override
    public void injectDevSettingsActivity(DevSettingsActivity activity) {
        // Each ActivityDependencies injector forwards to ActivityComponentImpl's injector for the
        // same screen, so those screens are wired there and not here.
        screens.injectDevSettings(activity);
    }

    @Override
    public void injectAchievementActivity(AchievementActivity activity) {
        screens.injectAchievements(activity);
    }

    @Override
    public void injectProFeaturesActivity(ProFeaturesActivity activity) {
        screens.injectProFeatures(activity);
    }

    @Override
    public void injectProPricingActivity(ProPricingActivity activity) {
        screens.injectProPricing(activity);
    }

    @Override
    public void injectProgressMetricsSelectorActivity(ProgressMetricsSelectorActivity activity) {
        screens.injectProgressMetricsSelector(activity);
    }

    @Override
    public void injectWebPageActivity(WebPageActivity activity) {
        screens.injectWebPage(activity);
    }

    @Override
    public void injectGrantAccessSettingsActivity(GrantAccessSettingsActivity activity) {
        screens.injectGrantAccessSettings(activity);
    }

    @Override
    public void injectMainScreen(ProgressTrackerDetailActivity mainActivity) {
        // provideInjectorFeatureSet uses the same ActivityComponentImpl injector to get a
        // presenter out of a holder screen.
        screens.injectMainScreen(mainActivity);
    }

    // The coach and fitness-base screens' objects.

    @Override
    public app.coach.client.bank.interactor.EditElriTecInteractor getEditElriTecInteractor() {
        // The interactor reads from a new DAO with its own mapper and keeps the selection in a new
        // store.
        app.coach.client.bank.interactor.EditElriTecInteractor interactor = new app.coach.client.bank.interactor.EditElriTecInteractor();
        app.elritec.db.ElriTecDao dao = new app.elritec.db.ElriTecDao();
        dao.elriTecMapper = new app.elritec.ElriTecMapper();
        interactor.elriTecDao = dao;
        interactor.selectedElriTecStore = new app.elritec.db.SelectedElriTecStore();
        return interactor;
    }

    @Override
    public app.injection.activity.RateDialogParams rateDialogPresenter() {
        // The rate dialog parameters hold the activity and a new preferences object.
        app.injection.activity.RateDialogParams params = new app.injection.activity.RateDialogParams();
        params.context = activity;
        params.prefs = new app.injection.activity.RatePrefs();
        return params;
    }

    @Override
    public app.di.injection.ReminderAlarmController reminderNotificationController() {
        // The controller comes from ComponentInjector's factory, and its club flags, user and
        // context are then set through ComponentInjector's static helpers.
        app.di.injection.ReminderAlarmController controller = app.di.injection.ComponentInjector.newInstance();
        app.di.injection.ComponentInjector.injectClubFeatures(controller, clubFeatures());
        app.di.injection.ComponentInjector.injectUserDetails(controller, feature.getUserDetails());
        app.di.injection.ComponentInjector.injectContext(controller, applicationComponent.applicationContext());
        return controller;
    }

    @Override
    public app.http.ApiClient provideApiClient() {
        // Returns the static storage object of BaseApplication, so every caller shares one
        // instance.
        return app.core.BaseApplication.storage;
    }

    @Override
    public app.presentation.resource.ResourceRetriever provideResourceRetriever() {
        // The cast throws ClassCastException if the application component's retriever is not an
        // app.presentation.resource.ResourceRetriever.
        return (app.presentation.resource.ResourceRetriever) applicationComponent.resourceRetriever();
    }

    @Override
    public app.coach.medical.MedicalInfoFactory provideReminderSettings() {
        app.coach.medical.MedicalInfoFactory factory = new app.coach.medical.MedicalInfoFactory();
        factory.elriTecRepository = new app.elritec.db.ElriTecRepository();
        return factory;
    }

    @Override
    public app.goal.PlanDataSource provideHistoryLoader() {
        // The plan data source reads through the application context.
        app.goal.PlanDataSource dataSource = new app.goal.PlanDataSource();
        dataSource.context = applicationComponent.applicationContext();
        return dataSource;
    }

    @Override
    public app.coach.client.goal.ElriTecGoalInteractor provideNotificationChannel() {
        app.coach.client.goal.ElriTecGoalInteractor interactor = new app.coach.client.goal.ElriTecGoalInteractor();
        // The goal interactor reads goals through a new PlanDataSource and medical info through
        // the static application graph.
        interactor.goalRetrieveInteractor = provideHistoryLoader();
        interactor.medicalInfoRepository = fit.android.common.structure.injection.component.DaggerApplicationComponent.graph().createSettingsBindings();
        return interactor;
    }

    // The coach finder's objects.

    @Override
    public app.coach.profile.api.CoachProfileRequester coachProfileRepository() {
        // The coach profile requester sends through a new paging loader and maps profiles with a
        // new mapper bound to a fresh UserDetails.
        app.coach.profile.api.CoachProfileRequester requester = new app.coach.profile.api.CoachProfileRequester();
        requester.source = providePagingLoader();
        requester.parser = new app.coach.profiles.CoachProfileParser();
        requester.mapper = new app.coach.profile.CoachProfileMapper();
        requester.mapper.userDetails = provideUserDetails();
        return requester;
    }

    /*
     * The workout editor's view of this component (AppActivityComponent). The providers typed
     * Object are handed on by the editor without being read.
     */
    public app.inject.InstanceProvider<Activity> getActivityProvider() {
        // The provider reads the activity field when asked, not when it is created.
        return new app.inject.InstanceProvider<>(() -> activity);
    }

    public app.workout.editor.model.WorkoutEditorActivitiesRepository provideWorkoutDataRepository() {
        return new app.workout.editor.model.WorkoutEditorActivitiesRepository();
    }

    public ElraLorRepository provideMemberRepository() {
        // provideMemberRepository builds a new repository through getElraLorRepository.
        return getElraLorRepository();
    }

    public Object provideWorkoutBus() {
        return null;
    }

    public Object provideVideoPlayer() {
        return null;
    }

    public Object provideSessionManager() {
        return null;
    }

    /** The navigator, as the other screens take it under this name. */
    public app.deeplink.ActivityNavigator provideWorkoutStore() {
        // The Interface.super form runs the default body that app.di.component.ActivityComponent
        // supplies, not an override in this class.
        return app.di.component.ActivityComponent.super.provideWorkoutStore();
    }

    public ui.tooltips.TooltipPresenter provideTooltipPresenter() {
        // Each call returns a presenter with its own new tooltip manager.
        ui.tooltips.TooltipPresenter presenter = new ui.tooltips.TooltipPresenter();
        presenter.tooltipManager = new ui.tooltips.TooltipManager();
        return presenter;
    }

    public app.analytics.FirebaseAnalyticsInteractor provideAnalytics() {
        // Each call wraps the tracker from firebaseAnalytics in a new app.analytics interactor.
        return new app.analytics.FirebaseAnalyticsInteractor(firebaseAnalytics());
    }

    public Object provideSensorHub() {
        return null;
    }

    public Object provideBarcodeScanner() {
        return null;
    }

    public ImagePickerController provideImagePickerController() {
        // Returns a new picker through provideAudioPlayer, bound to the activity.
        return provideAudioPlayer();
    }

    public app.image.upload2.ImageUploadInteractor provideImageUploaderInteractor() {
        app.image.upload2.ImageUploadInteractor interactor = new app.image.upload2.ImageUploadInteractor();
        // The upload interactor gets a new ImageUploader with its own paging loader and the
        // feature component's API client.
        interactor.imageUploadRequester = provideImageUploadRequester();
        return interactor;
    }
}
