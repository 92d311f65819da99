/*
 * Assembles the app's repositories, mappers, loaders and sync tasks by hand, and forwards platform
 * services from a parent component. Each @Override method asks parentComponent for one object and
 * passes it through Dagger's Preconditions.checkNotNull, which throws NullPointerException with
 * the given message rather than return null. The create methods construct objects, set their
 * public fields and call one another for the parts, so a root such as a sync task pulls in a whole
 * tree. No created object is kept in a field, so two calls give two separate graphs. Only objects
 * that come from parentComponent or from the static factory calls can be shared.
 */
package app.di.component;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import app.android.common.core.base.AppEnvironment;
import app.android.common.core.base.DataUtils_Factory;
import app.analytics.AnalyticsTracker;
import app.data.auth.AuthProvider;
import app.intercom.identity.IntercomIdentity;
import app.paging.PagingLoader;
import app.paging.error.ResponseLogger;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.profile.store.UserProfile;
import app.android.common.core.data.api.activity.repository.ActivityRemoteRepository;
import app.activity.api.ActivityApi;
import g.a.b.f.b.c.activitydefinition.request.ActivityDefinitionConfig;
import g.a.b.f.b.c.activitydefinition.ActivityDefinitionRepository;
import g.a.b.f.b.c.i.repository.SyveVioRepository;
import g.a.b.f.b.c.i.d.api.SyveVioApiRequester;
import g.a.b.f.b.c.i.d.transform.SyveVioSyncTransformer;
import club.rendalia.ClubDataSource;
import app.club.settings.parser.ClubSettingsParser;
import app.club.settings.repository.ClubSettingsRepository;
import app.android.common.core.data.api.common.execution.TaskExecutor;
import app.lorvatra.repository.LorvaTraRepository;
import app.lorvatra.api.LorvaTraApi;
import g.a.b.f.b.c.activityheartrate.ActivityHeartRateRepository;
import app.api.activityheartrate.ActivityHeartRateRequest;
import app.android.common.core.data.api.notificationsettings.store.SettingsStore;
import app.android.common.core.data.api.elralor.repository.ElraLorRemoteRepository;
import app.elralor.response.ElraLorResponseConverter;
import app.android.common.core.data.api.briberio.repository.BribeRioRemoteRepository;
import app.briberio.api.BribeRioApi;
import app.api.user.repository.UserRepository;
import app.cleanup.jobs.Cleanable;
import app.android.common.core.data.cleanup.inject.members.CleanUserMembersInjector_Factory;
import app.theme.color.Colored;
import app.theme.color.Highlighted;
import app.theme.color.Tinted;
import app.units.DistanceConverter;
import app.units.DpConverter;
import app.units.LengthConverter;
import app.units.WeightConverter;
import app.crypto.AesCipher;
import app.activity.sync.ActInstDao;
import app.activity.sync.ActivityRepository;
import app.db.activitydefinition.ActivityDefQuery;
import app.db.activitydefinition.ActivityDefRepository;
import activity.functions.ActivityListMapper;
import app.meltato.db.SyveVioDataMapper;
import app.android.common.core.data.db.syvevio.SyveVioOldRepository;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.db.club.ClubQuery;
import app.db.club.ClubRepository;
import app.lorvatra.db.LorvaTraStore;
import heartrate.session.HeartRateSessionQuery;
import heartrate.session.HeartRateSessionRepository;
import app.elralor.db.ElraLorFetcher;
import app.elralor.db.ElraLorRepository;
import app.plan.instance.store.BribeRioQueries;
import app.plan.instance.store.BribeRioRepository;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.activitydefinition.ActivityDefinitionMapper;
import app.syvevio.data.SyveVioMapper;
import app.syvevio.data.UnitConverter;
import app.syvevio.mapper.SyveVioDefinitionMapper;
import app.club.ClubFeatureFlags;
import app.club.ClubMapper;
import club.dorroro.ClubFeatureMapper;
import club.welteren.custom.CustomHomeScreenSettingsMapper;
import navigation.item.db.NavigationItemMapper;
import club.velverex.ClubAppSettingsMapper;
import g.a.b.f.b.l.lorvatra.LorvaTraMapper;
import workout.heartrate.HeartRateJsonConverter;
import workout.heartrate.HeartRateSessionMapper;
import app.usersettings.notifications.NotificationSettingsMapper;
import app.briberio.db.BribeRioMapper;
import app.model.user.UserProfileMapper;
import app.units2.MeasurementSystem;
import app.units2.MeasurementUnit;
import app.server.ServerUrls;
import app.club.settings.SettingsWriter;
import app.sync.SyncEventBus;
import app.sync.SyncListener;
import app.activity.sync2.ActivityDownloader;
import app.activity.sync2.ActivitySyncTask;
import app.activity.sync2.ActivityUpdateSync;
import app.activity.sync2.DeletedActivitiesSync;
import app.activity.sync2.ForceInsertActivities;
import app.activity.sync2.UnsyncedActivitiesSync;
import app.syvevio.sync.DeletedMeltaToSender;
import app.syvevio.sync.UnsyncedMeltaToSender;
import app.android.common.core.data.sync.task.heartrate.HeartRateSessionSync;
import app.android.common.core.data.sync.task.heartrate.HeartRateSyncTask;
import app.sync.elralor.ElraLorSplitter;
import app.sync.elralor.ElraLorSyncTask;
import app.sync.elralor.download.PlatformPlanDefinitionsDownloader;
import app.sync.elralor.download.UserMinePlanDefinitionsDownloader;
import app.sync.elralor.download.UserOwnPlanDefinitionsDownloader;
import app.sync.elralor.download.UserUsedPlanDefinitionsDownloader;
import app.sync.elralor.upload.DeletedPlanDefinitionsUploader;
import app.sync.elralor.upload.PlanDefinitionsUploader;
import app.sync.elralor.upload.UnsyncedPlanDefinitionsUploader;
import app.sync.elralor.upload.UpdatedPlanDefinitionsUploader;
import app.android.common.core.data.sync.task.briberio.BribeRioSyncHelper;
import app.android.common.core.data.sync.task.briberio.BribeRioSyncTask;
import app.android.common.core.data.sync.task.briberio.SendDeletedPlanInstances;
import app.android.common.core.data.sync.task.briberio.SendUnsyncedPlanInstances;
import app.android.common.core.data.sync.task.briberio.SendUpdatedPlanInstances;
import app.di.activity.AppComponent;
import app.image.loader.ImageLoader;
import app.ui.keyboard.KeyboardHelper;
import app.ui.resources.ResourceRetriever;
import app.habits.sync.HabitMapper;
import app.habits.sync.HabitRepository;
import app.injection.mapper.IntercomAppComponent;
import app.android.main.feature.club.home.composition.loader.bindings.CompositionBindings;
import app.sync.notifications.DirtyNotificationsSyncAction;
import app.ixbedor.response.IxbeDorApiRequest;
import app.ixbedor.repository.IxbeDorRequester;
import app.coach.loader.ActivityPageLoader;
import app.coach.loader.ElriTecListLoader;
import app.coach.client.request.ClientListParser;
import app.android.main.feature.pro.api.coach.medical.loader.MedicalInfoLoader;
import app.android.main.feature.pro.api.coach.medical.parser.MedicalInfoResponseParser;
import app.android.main.feature.pro.api.coach.membernote.loader.MemberNoteLoader;
import app.android.main.feature.pro.api.coach.membernote.parser.MemberNoteResponseParser;
import notification.response.NotificationResponseParser;
import notification.service.NotificationService;
import app.android.main.feature.pro.cleanup.task.impl.CleanupTask;
import app.android.main.feature.pro.db.coach.ElriTecDbHelper;
import app.notification.data.NotificationDataMapper;
import app.android.main.feature.pro.db.notification.NotificationSourceImpl;
import app.elritec.db.ElriTecDao;
import app.elritec.db.ElriTecRepository;
import app.elritec.db.SelectedElriTecStore;
import app.coach.medical.MedicalInfoFacade;
import app.coach.medical.MedicalInfoRepository;
import app.ixbedor.IxbeDorMapper;
import app.elritec.ElriTecMapper;
import medical.info.MedicalInfoTable;
import member.note.MemberNoteTable;
import app.notification.db.NotificationMapper;
import app.wifi.connect.WifiConnectInteractorProvider;

import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;

import network.ApiCallbacks;

import dagger.internal.Preconditions;

/**
 * Keeps no mutable state of its own; its only fields are the two final references set in the
 * constructor, so no method depends on another having been called first.
 */
public final class ApplicationComponentImpl implements ApplicationDependencies {
    // region: fields

    public final AppComponent parentComponent;
    /**
     * Stored exactly as passed to the constructor.
     */
    public final IntercomAppComponent module;

    // endregion

    public ApplicationComponentImpl(final IntercomAppComponent module, final AppComponent parentComponent, final ComponentBuilder componentBuilder) {
        // A null parentComponent is not rejected here; it surfaces later as a NullPointerException
        // in the first method that calls through it.
        this.parentComponent = parentComponent;
        this.module = module;
    }

    @Override
    public AppEnvironment provideAppEnvironment() {
        AppEnvironment appEnvironment = parentComponent.provideAppEnvironment();
        Preconditions.checkNotNull(appEnvironment, "Cannot return null from a non-@Nullable component method");
        return appEnvironment;
    }

    /**
     * Builds the uploader that sends deleted, unsynced and updated plan definitions. Each
     * sub-uploader gets its own new ElraLorRepository from createProgressBindings, so they
     * do not share local repository state.
     */
    public final PlanDefinitionsUploader createSessionComponents() {
        PlanDefinitionsUploader planDefinitionsUploader = new PlanDefinitionsUploader();
        DeletedPlanDefinitionsUploader deletedPlanDefinitionsUploader = new DeletedPlanDefinitionsUploader();
        deletedPlanDefinitionsUploader.repository = createProgressBindings();
        // createUnitBindings gives the deleted uploader its own ElraLorRemoteRepository, backed by
        // a new PagingLoader and a new ElraLorMapper.
        deletedPlanDefinitionsUploader.remoteRepository = createUnitBindings();
        // createSeriesBindings needs a non-null SQLiteDatabase from parentComponent, so building
        // this uploader throws if the parent has none.
        deletedPlanDefinitionsUploader.fetcher = createSeriesBindings();
        planDefinitionsUploader.sendDeletedPlanDefinitions = deletedPlanDefinitionsUploader;
        // The unsynced and updated uploaders receive only a local repository in this method; no
        // remote repository or fetcher is set on them here.
        UnsyncedPlanDefinitionsUploader unsyncedPlanDefinitionsUploader = new UnsyncedPlanDefinitionsUploader();
        unsyncedPlanDefinitionsUploader.repository = createProgressBindings();
        planDefinitionsUploader.sendUnSyncedPlanDefinitions = unsyncedPlanDefinitionsUploader;
        UpdatedPlanDefinitionsUploader updatedPlanDefinitionsUploader = new UpdatedPlanDefinitionsUploader();
        updatedPlanDefinitionsUploader.repository = createProgressBindings();
        planDefinitionsUploader.sendUpdatedPlanDefinitions = updatedPlanDefinitionsUploader;

        return planDefinitionsUploader;
    }

    /**
     * Nothing else in this class reads the AssetManager; it is only forwarded.
     */
    @Override
    public AssetManager provideAssetManager() {
        AssetManager manager = parentComponent.provideAssetManager();
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
        return manager;
    }

    /**
     * All three dependencies are built fresh. The instance DAO, the remote repository and the
     * ActivityRepository each hold their own ActivityInstanceMapper, and each of those mappers
     * reads the speed, distance and weight units from parentComponent, so a missing unit makes
     * this call throw.
     */
    public final DeletedActivitiesSync createPlanBindings() {
        DeletedActivitiesSync activitiesSync = new DeletedActivitiesSync();
        activitiesSync.instanceRepository = createCalendarBindings();
        activitiesSync.activityStore = createVideoBindings();
        activitiesSync.activityMapper = createHeartRateSource();
        return activitiesSync;
    }

    /**
     * Passes on the SpeedUnit that the parent returns from provideProfile. createNetworkFactory
     * reads the same parent method directly instead of going through this one.
     */
    @Override
    public SpeedUnit provideProfile() {
        SpeedUnit speedUnit = parentComponent.provideProfile();
        Preconditions.checkNotNull(speedUnit, "Cannot return null from a non-@Nullable component method");
        return speedUnit;
    }

    /**
     * remoteSource receives the SQLite-backed SyveVioOldRepository, api the PagingLoader-backed
     * SyveVioRepository, and localStore a SyveVioDataMapper. Both createSqliteStore and
     * createCacheBindings check for a non-null database, so this sender cannot be built without
     * one.
     */
    public final DeletedMeltaToSender createWorkoutBindings() {
        DeletedMeltaToSender workoutComponents = new DeletedMeltaToSender();
        workoutComponents.remoteSource = createSqliteStore();
        workoutComponents.api = createLocationBindings();
        workoutComponents.localStore = createCacheBindings();
        return workoutComponents;
    }

    /**
     * The parent's provideDatabaseHelper yields a Cleanable, which is passed on as is.
     */
    @Override
    public Cleanable provideDatabaseHelper() {
        Cleanable cleanable = parentComponent.provideDatabaseHelper();
        Preconditions.checkNotNull(cleanable, "Cannot return null from a non-@Nullable component method");
        return cleanable;
    }

    /**
     * queries and remoteRepository arrive fully wired with mappers and a PagingLoader, while the
     * BribeRioRepository is created with new and has no fields set here.
     */
    public final SendUnsyncedPlanInstances createMessageBindings() {
        SendUnsyncedPlanInstances sendUnSyncedPlanInstances = new SendUnsyncedPlanInstances();
        sendUnSyncedPlanInstances.queries = createCameraBindings();
        sendUnSyncedPlanInstances.remoteRepository = createSyncBindings();
        sendUnSyncedPlanInstances.localRepository = new BribeRioRepository();
        return sendUnSyncedPlanInstances;
    }

    /**
     * Many builders in this class call this method, including six times while one ActivitySyncTask
     * is built, and each call yields a separate ActivityRepository.
     */
    public final ActivityRepository createHeartRateSource() {
        ActivityRepository activityRepository = new ActivityRepository();
        // The store is an ActivityInstanceMapper, so creating this repository reads all three unit
        // objects from parentComponent and fails if any of them is null.
        activityRepository.store = createNetworkFactory();
        createSyncHelper();
        createContextModule();
        return activityRepository;
    }

    /**
     * Uses two distinct notification mappers. notificationSource gets a new NotificationMapper
     * inside NotificationSourceImpl, and the NotificationService from createLayoutBindings builds
     * its own, so the two never share one.
     */
    public final DirtyNotificationsSyncAction createBluetoothBindings() {
        DirtyNotificationsSyncAction dirtyNotificationsSender = new DirtyNotificationsSyncAction();
        // groupSync takes a NotificationDataMapper, a different type from the NotificationMapper
        // used by the source and the service.
        dirtyNotificationsSender.groupSync = new NotificationDataMapper();
        dirtyNotificationsSender.notificationStore = createLayoutBindings();
        NotificationSourceImpl notificationsSource = new NotificationSourceImpl();
        notificationsSource.notificationMapper = new NotificationMapper();
        dirtyNotificationsSender.notificationSource = notificationsSource;
        return dirtyNotificationsSender;
    }

    /**
     * Makes no parentComponent calls, so a missing platform object never makes this builder throw.
     */
    public final ActivityDefQuery createSyncHelper() {
        ActivityDefQuery activityDefQuery = new ActivityDefQuery();
        activityDefQuery.mapper = new ActivityDefinitionMapper();
        return activityDefQuery;
    }

    /**
     * Wired the same way and with the same field names as createPlanBindings; the only difference
     * is the UnsyncedActivitiesSync class that receives the parts.
     */
    public final UnsyncedActivitiesSync createSearchBindings() {
        UnsyncedActivitiesSync unsyncedActivitiesSync = new UnsyncedActivitiesSync();
        unsyncedActivitiesSync.instanceRepository = createCalendarBindings();
        unsyncedActivitiesSync.activityStore = createVideoBindings();
        unsyncedActivitiesSync.activityMapper = createHeartRateSource();
        return unsyncedActivitiesSync;
    }

    /**
     * activityDefinitionStore receives an ActivityDefinitionMapper, the same type that
     * createSyncHelper hands to ActivityDefQuery, but a separate instance.
     */
    public final ActivityDefinitionRepository createSpreadsheetBindings() {
        ActivityDefinitionRepository activityDefinitionRepository = new ActivityDefinitionRepository();
        // source is a new PagingLoader, which is the only part here that touches parentComponent,
        // through the ResourceRetriever.
        activityDefinitionRepository.source = createRetrofitModule();
        activityDefinitionRepository.activityDefinitionConfig = new ActivityDefinitionConfig();
        activityDefinitionRepository.activityDefinitionStore = new ActivityDefinitionMapper();
        return activityDefinitionRepository;
    }

    /**
     * Mirrors createWorkoutBindings field for field; the two senders get separately built but
     * identically shaped stores and repositories.
     */
    public final UnsyncedMeltaToSender createRecipeBindings() {
        UnsyncedMeltaToSender unsyncedMeltaToSender = new UnsyncedMeltaToSender();
        unsyncedMeltaToSender.remoteSource = createSqliteStore();
        unsyncedMeltaToSender.api = createLocationBindings();
        unsyncedMeltaToSender.localStore = createCacheBindings();
        return unsyncedMeltaToSender;
    }

    /**
     * Returns a bare HeartRateSessionRepository with no fields set; createEventDispatcher uses it
     * as the session sync's heartRateGateway.
     */
    public final HeartRateSessionRepository createTimerController() {
        return new HeartRateSessionRepository();
    }

    /**
     * Of the three plan instance senders, only the deleted one also receives an
     * ActivityRepository, so only this sender reads the unit objects from parentComponent.
     */
    public final SendDeletedPlanInstances createSubscriptionBindings() {
        SendDeletedPlanInstances sendDeletedPlanInstances = new SendDeletedPlanInstances();
        sendDeletedPlanInstances.queries = createCameraBindings();
        sendDeletedPlanInstances.remoteRepository = createSyncBindings();
        sendDeletedPlanInstances.localRepository = new BribeRioRepository();
        sendDeletedPlanInstances.activityRepository = createHeartRateSource();
        return sendDeletedPlanInstances;
    }

    /**
     * Pairs the session mapper with a JSON converter; createEventDispatcher injects the result
     * into the heart rate session query.
     */
    public final HeartRateSessionMapper createDatabaseStore() {
        HeartRateSessionMapper heartRateSessionMapper = new HeartRateSessionMapper();
        heartRateSessionMapper.converter = new HeartRateJsonConverter();
        return heartRateSessionMapper;
    }

    /**
     * Takes the same three sources as the other activity senders, under the field names
     * activityCache and activityGateway.
     */
    public final ActivityUpdateSync createClubBindings() {
        ActivityUpdateSync indirectActivityUpdateSync = new ActivityUpdateSync();
        indirectActivityUpdateSync.instanceRepository = createCalendarBindings();
        indirectActivityUpdateSync.activityCache = createVideoBindings();
        indirectActivityUpdateSync.activityGateway = createHeartRateSource();
        return indirectActivityUpdateSync;
    }

    public final HeartRateSyncTask createEventDispatcher() {
        HeartRateSyncTask heartRateSync = new HeartRateSyncTask();
        HeartRateSessionSync sessionSync = new HeartRateSessionSync();
        // The session query comes from a static factory and is filled through static inject
        // helpers, unlike the objects built with new, which are wired by assigning to their
        // fields.
        HeartRateSessionQuery heartRateStore = CleanUserMembersInjector_Factory.createActivityDataSource();
        // The query gets a new HeartRateSessionMapper and a new UserSettings, and the latter needs
        // Context and ResourceRetriever from parentComponent.
        CleanUserMembersInjector_Factory.injectActivityDataSource(heartRateStore, createDatabaseStore());
        CleanUserMembersInjector_Factory.injectActivityContext(heartRateStore, createContextModule());
        sessionSync.heartRateStore = heartRateStore;
        // This repository also comes from a static factory, and its three fields are assigned
        // right after.
        ActivityHeartRateRepository activityHeartRateRepository = DataUtils_Factory.createGoalFilterBuilder();
        activityHeartRateRepository.source = createRetrofitModule();
        activityHeartRateRepository.heartRateApi = new app.android.common.structure.domain.api.activityheartrate.parser.ActivityHeartRateConfig();
        // A second HeartRateJsonConverter, separate from the one inside the mapper that
        // createDatabaseStore builds.
        activityHeartRateRepository.heartRateParser = new HeartRateJsonConverter();
        sessionSync.heartRateCache = activityHeartRateRepository;
        // The gateway is the field-less repository from createTimerController, so the session sync
        // holds a query, a remote repository and a local repository.
        sessionSync.heartRateGateway = createTimerController();
        heartRateSync.sessionSync = sessionSync;
        return heartRateSync;
    }

    /**
     * Wired like createMessageBindings, with the local repository assigned before the remote one;
     * field order here has no effect on behavior.
     */
    public final SendUpdatedPlanInstances createGoalBindings() {
        SendUpdatedPlanInstances sendUpdatedPlanInstances = new SendUpdatedPlanInstances();
        sendUpdatedPlanInstances.queries = createCameraBindings();
        sendUpdatedPlanInstances.localRepository = new BribeRioRepository();
        sendUpdatedPlanInstances.remoteRepository = createSyncBindings();
        return sendUpdatedPlanInstances;
    }

    /**
     * Reads the SpeedUnit, DistanceUnit and WeightUnit through parentComponent's provideProfile,
     * provideLocationManager and provideSecurityManager, the same methods this class forwards
     * above.
     */
    public final ActivityInstanceMapper createNetworkFactory() {
        ActivityInstanceMapper activityInstanceMapper = new ActivityInstanceMapper();
        SpeedUnit speedUnit = parentComponent.provideProfile();
        // Each check runs before its field is set, so the first null unit throws and the partly
        // filled mapper is dropped rather than returned.
        Preconditions.checkNotNull(speedUnit, "Cannot return null from a non-@Nullable component method");
        activityInstanceMapper.speedUnit = speedUnit;
        DistanceUnit distanceUnit = parentComponent.provideLocationManager();
        Preconditions.checkNotNull(distanceUnit, "Cannot return null from a non-@Nullable component method");
        activityInstanceMapper.distanceUnit = distanceUnit;
        WeightUnit weightUnit = parentComponent.provideSecurityManager();
        Preconditions.checkNotNull(weightUnit, "Cannot return null from a non-@Nullable component method");
        activityInstanceMapper.weightUnit = weightUnit;
        return activityInstanceMapper;
    }

    /**
     * Called by a large share of the builders here; each call makes a new UserSettings, so objects
     * built by different calls never hold the same instance.
     */
    public final app.profile.store.UserSettings createContextModule() {
        app.profile.store.UserSettings profileManger = new app.profile.store.UserSettings();
        // Uses provideContext, not provideAppContext; createAccountBindings, createUserBindings
        // and createLocalStorage take the application Context instead.
        Context context = parentComponent.provideContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        profileManger.context = context;
        ResourceRetriever resourceRetriever = parentComponent.provideResourcesHelper();
        Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        profileManger.resourceRetriever = resourceRetriever;
        profileManger.weightConverter = new WeightConverter();
        return profileManger;
    }

    /**
     * Holds an ActivityInstanceMapper and a UserSettings, so building it needs the three unit
     * objects, a Context and a ResourceRetriever from parentComponent.
     */
    public final ActInstDao createCalendarBindings() {
        ActInstDao dao = new ActInstDao();
        dao.mapper = createNetworkFactory();
        dao.helper = createContextModule();
        return dao;
    }

    /**
     * The preferences field receives a UserSettings, so this mapper depends on the parent's
     * Context and ResourceRetriever.
     */
    public final UserProfileMapper createNotificationHelper() {
        UserProfileMapper userMapper = new UserProfileMapper();
        userMapper.preferences = createContextModule();
        return userMapper;
    }

    /**
     * Shares its shape with createBarcodeBindings: a PagingLoader, a new ActivityApi and an
     * ActivityInstanceMapper, each built anew per call.
     */
    public final ActivityRemoteRepository createVideoBindings() {
        ActivityRemoteRepository activityRepository = new ActivityRemoteRepository();
        activityRepository.source = createRetrofitModule();
        activityRepository.activityApi = new ActivityApi();
        activityRepository.activityStore = createNetworkFactory();
        return activityRepository;
    }

    /**
     * Combines a PagingLoader for remote calls, a settings mapper and a UserSettings; the last two
     * need nothing beyond Context and ResourceRetriever from the parent.
     */
    public final SettingsStore createMediaBindings() {
        SettingsStore notificationSettingsStore = new SettingsStore();
        notificationSettingsStore.pagingLoader = createRetrofitModule();
        notificationSettingsStore.notificationSettingsMapper = new NotificationSettingsMapper();
        notificationSettingsStore.profile = createContextModule();
        return notificationSettingsStore;
    }

    /**
     * One call builds six separate ActivityRepository objects, five ActivityRemoteRepository
     * objects and four ActInstDao objects across the task, its senders and its downloaders, and
     * none of them is shared.
     */
    public final ActivitySyncTask createPromotionBindings() {
        ActivitySyncTask syncTask = new ActivitySyncTask();
        syncTask.sendDeletedActivities = createPlanBindings();
        syncTask.sendUnSyncedActivities = createSearchBindings();
        ActivityDownloader activityDownloader = new ActivityDownloader();
        activityDownloader.activityStore = createVideoBindings();
        activityDownloader.activityMapper = createHeartRateSource();
        activityDownloader.activityInstanceRepository = createCalendarBindings();
        syncTask.downloadActivities = activityDownloader;
        syncTask.mSendUpdatedActivities = createClubBindings();
        // A new SyncEventBus is created for each task; it is not the SyncListener that
        // provideBodyMeasure forwards from the parent.
        syncTask.mSyncBus = new SyncEventBus();
        syncTask.mUserDetails = createContextModule();
        syncTask.mActivityDataMapper = createHeartRateSource();
        // The force-insert downloader gets the same pair of sources as the regular downloader,
        // minus the instance DAO.
        ForceInsertActivities forceInsertActivities = new ForceInsertActivities();
        forceInsertActivities.activityStore = createVideoBindings();
        forceInsertActivities.activityMapper = createHeartRateSource();
        syncTask.mDownloadForceInsertActivities = forceInsertActivities;
        return syncTask;
    }

    /**
     * Nearly every network-facing repository here takes one of these. Each call makes a new
     * PagingLoader and a new ResponseLogger, while the ResourceRetriever is whatever the parent
     * returns.
     */
    public final PagingLoader createRetrofitModule() {
        PagingLoader pagingInformer = new PagingLoader();
        ResourceRetriever resourceRetriever = parentComponent.provideResourcesHelper();
        Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        pagingInformer.resourceRetriever = resourceRetriever;
        pagingInformer.responseLogger = new ResponseLogger();
        return pagingInformer;
    }

    /**
     * The feature flags hold their own UserSettings from createAccountBindings, separate from the
     * one assigned to userProfile here.
     */
    public final CompositionBindings createCompositionBindings() {
        CompositionBindings compositionLoader = new CompositionBindings();
        compositionLoader.clubFeatureFlags = createAccountBindings();
        compositionLoader.userProfile = createContextModule();
        return compositionLoader;
    }

    /**
     * Requires a non-null SQLiteDatabase from parentComponent; a null database throws before the
     * mapper is returned.
     */
    public final SyveVioDataMapper createCacheBindings() {
        SyveVioDataMapper metricStore = new SyveVioDataMapper();
        Preconditions.checkNotNull((Object) parentComponent.provideSqliteDatabase(), "Cannot return null from a non-@Nullable component method");
        createApiClient();
        createContextModule();
        return metricStore;
    }

    /**
     * Makes no parentComponent calls; createApiClient nests this repository inside its
     * UnitConverter.
     */
    public final SyveVioDefinitionRepository createDefinitionBindings() {
        SyveVioDefinitionRepository metricDefinitionStore = new SyveVioDefinitionRepository();
        metricDefinitionStore.mapper = new SyveVioDefinitionMapper();
        return metricDefinitionStore;
    }

    /**
     * Each call builds a whole UnitConverter tree, holding two plain converters, a
     * DistanceConverter, a definition repository and two separate UserSettings, one inside the
     * DistanceConverter and one set directly.
     */
    public final SyveVioMapper createApiClient() {
        SyveVioMapper syveVioApi = new SyveVioMapper();
        UnitConverter unitConverter = new UnitConverter();
        // lengthConverter is filled with a WeightConverter and unitPreferences with a
        // LengthConverter, following the field types.
        unitConverter.lengthConverter = new WeightConverter();
        unitConverter.unitPreferences = new LengthConverter();
        DistanceConverter distanceConverter = createCoachBindings();
        unitConverter.distanceConverter = distanceConverter;
        unitConverter.definitionRepository = createDefinitionBindings();
        unitConverter.settings = createContextModule();
        syveVioApi.syveVioUnitSystemConverter = unitConverter;
        return syveVioApi;
    }

    /**
     * Needs a non-null SQLiteDatabase from parentComponent. The same database object is stored in
     * the repository, and each call gets a new SyveVioMapper and UserProfile.
     */
    public final SyveVioOldRepository createSqliteStore() {
        SyveVioOldRepository metricTemporaryStorage = new SyveVioOldRepository();
        SQLiteDatabase database = parentComponent.provideSqliteDatabase();
        Preconditions.checkNotNull((Object) database, "Cannot return null from a non-@Nullable component method");
        metricTemporaryStorage.database = database;
        // The store's SyveVioMapper is built anew, so it shares no UnitConverter with the mappers
        // inside createLocationBindings.
        metricTemporaryStorage.syveVioMapper = createApiClient();
        metricTemporaryStorage.userProfile = createContextModule();
        return metricTemporaryStorage;
    }

    /**
     * The body metric repository and its sync transformer each get a separate SyveVioMapper
     * from createApiClient.
     */
    public final SyveVioRepository createLocationBindings() {
        SyveVioRepository metricBindings = new SyveVioRepository();
        // source is a new PagingLoader, the only parentComponent dependency here apart from those
        // inside the two mappers.
        metricBindings.source = createRetrofitModule();
        metricBindings.dataSource = createApiClient();
        SyveVioSyncTransformer syveVioSyncTransformer = new SyveVioSyncTransformer();
        // The requester is created with new and gets no fields in this method.
        syveVioSyncTransformer.apiRequester = new SyveVioApiRequester();
        syveVioSyncTransformer.storage = createApiClient();
        metricBindings.syncTransformer = syveVioSyncTransformer;
        return metricBindings;
    }

    /**
     * The repository holds a PagingLoader, a parser and a ClubAppSettingsMapper that combines a
     * navigation item mapper and a custom home screen mapper.
     */
    public final ClubSettingsRepository createAudioBindings() {
        ClubSettingsRepository clubSettingsLoader = new ClubSettingsRepository();
        clubSettingsLoader.source = createRetrofitModule();
        ClubAppSettingsMapper appSettingsMapper = new ClubAppSettingsMapper();
        appSettingsMapper.navigationItemMapper = new NavigationItemMapper();
        appSettingsMapper.customHomeScreenSettingsMapper = new CustomHomeScreenSettingsMapper();
        clubSettingsLoader.mapper = appSettingsMapper;
        clubSettingsLoader.parser = new ClubSettingsParser();
        return clubSettingsLoader;
    }

    public final ClubRepository createPreferences() {
        ClubRepository clubRepository = new ClubRepository();
        // dataStore is the SettingsWriter that the parent returns, not a new object.
        SettingsWriter settingsWriter = parentComponent.provideDeviceInfo();
        Preconditions.checkNotNull(settingsWriter, "Cannot return null from a non-@Nullable component method");
        clubRepository.dataStore = settingsWriter;
        // A null ServerUrls from the parent also makes this method throw, even though the
        // repository only stores the SettingsWriter.
        Preconditions.checkNotNull(parentComponent.provideSharedPreferences(), "Cannot return null from a non-@Nullable component method");
        createLocalStorage();
        return clubRepository;
    }

    public final IxbeDorRequester createRealtimeBindings() {
        // The requester comes from WifiConnectInteractorProvider.create() rather than new, and its
        // three fields are assigned here after creation.
        IxbeDorRequester ixbeDorLoader = WifiConnectInteractorProvider.create();
        ixbeDorLoader.pagingLoader = createRetrofitModule();
        ixbeDorLoader.ixbeDorMapper = new IxbeDorMapper();
        ixbeDorLoader.ixbeDorApiResponseParser = new IxbeDorApiRequest();
        return ixbeDorLoader;
    }

    /**
     * Needs the application Context from provideAppContext and a UserSettings, which uses
     * provideContext, so two separate parent Context lookups must both succeed.
     */
    public final ClubFeatureFlags createAccountBindings() {
        ClubFeatureFlags clubFeatureHelper = new ClubFeatureFlags();
        Context context = parentComponent.provideAppContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        clubFeatureHelper.context = context;
        clubFeatureHelper.userProfile = createContextModule();
        return clubFeatureHelper;
    }

    /**
     * Makes no parentComponent calls; the feature mapper is the only nested part.
     */
    public final ClubMapper createDisplayBindings() {
        ClubMapper clubMapper = new ClubMapper();
        clubMapper.clubFeatureMapper = new ClubFeatureMapper();
        return clubMapper;
    }

    /**
     * Passes on the ClubDataSource that the parent returns; no create method in this class reads
     * it.
     */
    @Override
    public ClubDataSource provideClubRepository() {
        ClubDataSource clubDataSource = parentComponent.provideClubRepository();
        Preconditions.checkNotNull(clubDataSource, "Cannot return null from a non-@Nullable component method");
        return clubDataSource;
    }

    /** Loads a stored club with its features, home screen settings and the user's membership into the preferences. */
    public final app.club.loader.ClubLoader createClubLoader() {
        app.club.loader.ClubLoader loader = new app.club.loader.ClubLoader();
        // clubSource is a ClubQuery whose dataStore is a ClubMapper from createDisplayBindings.
        loader.clubSource = createFoodBindings();
        // The group, feature and status services and the status sink are created with new, and no
        // fields are set on them here.
        loader.groupSource = new app.client.core.data.domain.database.groups.GroupService();
        loader.featureSource = new app.client.core.data.domain.database.features.FeatureService();
        loader.statusSource = new app.client.core.data.domain.database.status.StatusService();
        loader.statusSink = new app.client.core.data.domain.database.status.StatusSink();
        // Goes through this class's own provideDeviceInfo, so the parent's SettingsWriter is
        // null-checked, just as createPreferences checks it.
        loader.settingsStore = provideDeviceInfo();
        // syncTrigger is an AnalyticsTracker, whose constructor takes the application Context from
        // parentComponent.
        loader.syncTrigger = createUserBindings();
        return loader;
    }

    public final ClubQuery createFoodBindings() {
        ClubQuery clubQuery = new ClubQuery();
        clubQuery.dataStore = createDisplayBindings();
        return clubQuery;
    }

    /**
     * The parent's provideColoredActions returns a Tinted, which is passed through unchanged.
     */
    @Override
    public Tinted provideColoredActions() {
        Tinted tinted = parentComponent.provideColoredActions();
        Preconditions.checkNotNull(tinted, "Cannot return null from a non-@Nullable component method");
        return tinted;
    }

    /**
     * Built the same way as createVideoBindings, but typed as ActivityPageLoader.
     */
    public final ActivityPageLoader createBarcodeBindings() {
        ActivityPageLoader activityPageLoader = new ActivityPageLoader();
        activityPageLoader.source = createRetrofitModule();
        activityPageLoader.activityApi = new ActivityApi();
        activityPageLoader.activityStore = createNetworkFactory();
        return activityPageLoader;
    }

    /**
     * Only forwarded; no builder here uses the KeyboardHelper.
     */
    @Override
    public KeyboardHelper provideKeyboardHelper() {
        KeyboardHelper keyboardHelper = parentComponent.provideKeyboardHelper();
        Preconditions.checkNotNull(keyboardHelper, "Cannot return null from a non-@Nullable component method");
        return keyboardHelper;
    }

    /**
     * Holds only an ElriTecMapper and makes no parentComponent calls.
     */
    public final SelectedElriTecStore createMessageStore() {
        SelectedElriTecStore bribeRioGateway = new SelectedElriTecStore();
        bribeRioGateway.elriTecMapper = new ElriTecMapper();
        return bribeRioGateway;
    }

    /**
     * This is the Context that createContextModule stores in each UserSettings.
     */
    @Override
    public Context provideContext() {
        Context context = parentComponent.provideContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    /**
     * createLogBindings and createSettingsBindings each call this, so every facade and repository
     * gets its own ElriTecRepository.
     */
    public final ElriTecRepository createTrackerBindings() {
        ElriTecRepository clientGateway = new ElriTecRepository();
        clientGateway.elriTecMapper = new ElriTecMapper();
        return clientGateway;
    }

    /**
     * Only forwarded; no builder here reads the ConnectivityManager.
     */
    @Override
    public ConnectivityManager provideConnectivityManager() {
        ConnectivityManager manager = parentComponent.provideConnectivityManager();
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
        return manager;
    }

    /**
     * The client mapper is the same ElriTecMapper type used by the local ElriTec stores, but a
     * separate instance.
     */
    public final ElriTecListLoader createWorkerBindings() {
        ElriTecListLoader coachClientsLoader = new ElriTecListLoader();
        coachClientsLoader.source = createRetrofitModule();
        coachClientsLoader.clientListParser = new ClientListParser();
        coachClientsLoader.clientMapper = new ElriTecMapper();
        return coachClientsLoader;
    }

    /**
     * createSqliteStore, createCacheBindings and createSeriesBindings make this same null check
     * directly on parentComponent instead of calling this method.
     */
    @Override
    public SQLiteDatabase provideSqliteDatabase() {
        SQLiteDatabase database = parentComponent.provideSqliteDatabase();
        Preconditions.checkNotNull((Object) database, "Cannot return null from a non-@Nullable component method");
        return database;
    }

    /**
     * Gathers local stores for several data kinds. Only the syveVioDataMapper path calls
     * parentComponent, and it needs the SQLiteDatabase, Context and ResourceRetriever; the other
     * parts are built with new.
     */
    public final CleanupTask createExerciseBindings() {
        CleanupTask cleanupTask = new CleanupTask();
        cleanupTask.elriTecStore = createMessageStore();
        cleanupTask.bribeRioRepository = new BribeRioRepository();
        cleanupTask.syveVioDataMapper = createCacheBindings();
        cleanupTask.lorvaTraStore = new LorvaTraStore();
        cleanupTask.dbHelper = new ElriTecDbHelper();
        return cleanupTask;
    }

    /**
     * The parent's provideBillingClient yields an AuthProvider, which is returned unchanged.
     */
    @Override
    public AuthProvider provideBillingClient() {
        AuthProvider authProvider = parentComponent.provideBillingClient();
        Preconditions.checkNotNull(authProvider, "Cannot return null from a non-@Nullable component method");
        return authProvider;
    }

    /**
     * The profile is a new UserSettings, so each DistanceConverter reads Context and
     * ResourceRetriever from parentComponent.
     */
    public final DistanceConverter createCoachBindings() {
        DistanceConverter distanceConverter = new DistanceConverter();
        distanceConverter.profile = createContextModule();
        return distanceConverter;
    }

    /**
     * The parent's provideApiService yields a UserRepository; nothing here builds on it.
     */
    @Override
    public UserRepository provideApiService() {
        UserRepository userRepository = parentComponent.provideApiService();
        Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        return userRepository;
    }

    /**
     * The Context is checked before the tracker is constructed, so a null Context never reaches
     * the AnalyticsTracker constructor.
     */
    public final AnalyticsTracker createUserBindings() {
        Context context = parentComponent.provideAppContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        AnalyticsTracker userTracker = new AnalyticsTracker(context);
        // The Intercom identity is created with new for each tracker.
        userTracker.intercomInteractor = new IntercomIdentity();
        userTracker.userDetails = createContextModule();
        return userTracker;
    }

    /**
     * Forwards to the parent's getTimeProvider, the parent method that yields the MeasurementUnit
     * returned here.
     */
    @Override
    public MeasurementUnit provideRemoteConfig() {
        MeasurementUnit measurementUnit = parentComponent.getTimeProvider();
        Preconditions.checkNotNull(measurementUnit, "Cannot return null from a non-@Nullable component method");
        return measurementUnit;
    }

    /**
     * Combines a PagingLoader with a new LorvaTraApi and LorvaTraMapper; only the PagingLoader
     * touches parentComponent.
     */
    public final LorvaTraRepository createLocaleBindings() {
        LorvaTraRepository planLoader = new LorvaTraRepository();
        planLoader.source = createRetrofitModule();
        planLoader.lorvaTraApi = new LorvaTraApi();
        planLoader.lorvaTraMapper = new LorvaTraMapper();
        return planLoader;
    }

    /**
     * The parent's provideFeatureFlags returns an AesCipher, which is passed on unchanged.
     */
    @Override
    public AesCipher provideFeatureFlags() {
        AesCipher cipher = parentComponent.provideFeatureFlags();
        Preconditions.checkNotNull(cipher, "Cannot return null from a non-@Nullable component method");
        return cipher;
    }

    /**
     * The mapper is created with new; the UserSettings brings in the parent's Context and
     * ResourceRetriever.
     */
    public final HabitRepository createShareBindings() {
        HabitRepository habitRepository = new HabitRepository();
        habitRepository.mapper = new HabitMapper();
        habitRepository.userProfile = createContextModule();
        return habitRepository;
    }

    /**
     * Only forwarded; no builder here reads the WifiManager.
     */
    @Override
    public WifiManager provideWifiManager() {
        WifiManager manager = parentComponent.provideWifiManager();
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
        return manager;
    }

    /**
     * ImageLoader takes the application context in its constructor. Its cache store is the
     * ServerUrls shared through parentComponent, not a new one.
     */
    public final ImageLoader createLocalStorage() {
        Context context = parentComponent.provideAppContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        ImageLoader imageRetriever = new ImageLoader(context);
        ServerUrls cacheStore = parentComponent.provideSharedPreferences();
        Preconditions.checkNotNull(cacheStore, "Cannot return null from a non-@Nullable component method");
        imageRetriever.cacheStore = cacheStore;
        return imageRetriever;
    }

    /**
     * createAccountBindings, createUserBindings and createLocalStorage read this application
     * Context directly from parentComponent rather than through this method.
     */
    @Override
    public Context provideAppContext() {
        Context context = parentComponent.provideAppContext();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }

    /**
     * The definition repository is created with new and has no fields set, so this mapper needs
     * nothing from parentComponent.
     */
    public final ActivityListMapper createSplashBindings() {
        ActivityListMapper listMapper = new ActivityListMapper();
        listMapper.activityRepository = new ActivityDefRepository();
        return listMapper;
    }

    /**
     * createRetrofitModule, createContextModule and createElraLorMapper fetch this object directly
     * from parentComponent with the same null check.
     */
    @Override
    public ResourceRetriever provideResourcesHelper() {
        ResourceRetriever resourceRetriever = parentComponent.provideResourcesHelper();
        Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        return resourceRetriever;
    }

    /**
     * Builds a splitter that gets a new ElraLorFetcher as its fetcher.
     */
    public final ElraLorSplitter createDetailBindings() {
        ElraLorSplitter elraLorSplitter = new ElraLorSplitter();
        // ownedPlanDefinitions takes an ElraLorFetcher, which needs the SQLiteDatabase, so a null
        // database makes this splitter fail to build.
        elraLorSplitter.ownedPlanDefinitions = createSeriesBindings();
        createProgressBindings();
        return elraLorSplitter;
    }

    /**
     * createClubLoader reaches the parent's SettingsWriter through this method, while
     * createPreferences calls the parent directly.
     */
    @Override
    public SettingsWriter provideDeviceInfo() {
        SettingsWriter settingsWriter = parentComponent.provideDeviceInfo();
        Preconditions.checkNotNull(settingsWriter, "Cannot return null from a non-@Nullable component method");
        return settingsWriter;
    }

    /**
     * Pairs a PagingLoader with a response parser and a MedicalInfoTable, all built per call.
     */
    public final MedicalInfoLoader createFilterBindings() {
        MedicalInfoLoader medicalInfoLoader = new MedicalInfoLoader();
        medicalInfoLoader.pagingLoader = createRetrofitModule();
        medicalInfoLoader.responseParser = new MedicalInfoResponseParser();
        medicalInfoLoader.medicalInfoTable = new MedicalInfoTable();
        return medicalInfoLoader;
    }

    /**
     * Only forwarded; no builder here hands the TaskExecutor to its objects.
     */
    @Override
    public TaskExecutor provideExecutor() {
        TaskExecutor executor = parentComponent.provideExecutor();
        Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable component method");
        return executor;
    }

    /**
     * The facade wraps a new ElriTecRepository and has no other parts.
     */
    public final MedicalInfoFacade createLogBindings() {
        MedicalInfoFacade medicalInfoGateway = new MedicalInfoFacade();
        medicalInfoGateway.repository = createTrackerBindings();
        return medicalInfoGateway;
    }

    /**
     * Same WeightUnit source that createNetworkFactory reads for each ActivityInstanceMapper.
     */
    @Override
    public WeightUnit provideSecurityManager() {
        WeightUnit weightUnit = parentComponent.provideSecurityManager();
        Preconditions.checkNotNull(weightUnit, "Cannot return null from a non-@Nullable component method");
        return weightUnit;
    }

    /**
     * mapper takes a MedicalInfoTable, the type that createFilterBindings stores as
     * medicalInfoTable; the two get separate instances.
     */
    public final MedicalInfoRepository createSettingsBindings() {
        MedicalInfoRepository elriTecMatchedStorage = new MedicalInfoRepository();
        elriTecMatchedStorage.mapper = new MedicalInfoTable();
        elriTecMatchedStorage.elriTecRepository = createTrackerBindings();
        return elriTecMatchedStorage;
    }

    /**
     * The parent's provideEventBus yields a Colored, which is returned unchanged.
     */
    @Override
    public Colored provideEventBus() {
        Colored colored = parentComponent.provideEventBus();
        Preconditions.checkNotNull(colored, "Cannot return null from a non-@Nullable component method");
        return colored;
    }

    /**
     * Same shape as createFilterBindings, with member note parser and table types.
     */
    public final MemberNoteLoader createLoaderBindings() {
        MemberNoteLoader memberNoteLoader = new MemberNoteLoader();
        memberNoteLoader.pagingLoader = createRetrofitModule();
        memberNoteLoader.responseParser = new MemberNoteResponseParser();
        memberNoteLoader.memberNoteTable = new MemberNoteTable();
        return memberNoteLoader;
    }

    /**
     * The same ServerUrls object type that createLocalStorage assigns as the ImageLoader's
     * cacheStore.
     */
    @Override
    public ServerUrls provideSharedPreferences() {
        ServerUrls preferencesHolder = parentComponent.provideSharedPreferences();
        Preconditions.checkNotNull(preferencesHolder, "Cannot return null from a non-@Nullable component method");
        return preferencesHolder;
    }

    /**
     * converter is a new NotificationMapper; createBluetoothBindings wraps this service as its
     * notificationStore.
     */
    public final NotificationService createLayoutBindings() {
        NotificationService service = new NotificationService();
        service.source = createRetrofitModule();
        service.responseParser = new NotificationResponseParser();
        service.converter = new NotificationMapper();
        return service;
    }

    /**
     * The parent's provideNetworkState yields a MeasurementSystem, which is passed on unchanged.
     */
    @Override
    public MeasurementSystem provideNetworkState() {
        MeasurementSystem measurementSystem = parentComponent.provideNetworkState();
        Preconditions.checkNotNull(measurementSystem, "Cannot return null from a non-@Nullable component method");
        return measurementSystem;
    }

    public final ElraLorFetcher createSeriesBindings() {
        ElraLorFetcher elraLorFetcher = new ElraLorFetcher();
        // Throws if parentComponent has no SQLiteDatabase, before any mapper is built.
        Preconditions.checkNotNull((Object) parentComponent.provideSqliteDatabase(), "Cannot return null from a non-@Nullable component method");
        // The mapper from createElraLorMapper carries its own ActivityInstanceMapper and the
        // parent's ResourceRetriever.
        elraLorFetcher.elraLorMapper = createElraLorMapper();
        createNetworkFactory();
        // planSectionRepository takes an ActivityRepository, which brings yet another
        // ActivityInstanceMapper with its own unit reads.
        elraLorFetcher.planSectionRepository = createHeartRateSource();
        return elraLorFetcher;
    }

    /**
     * Same DistanceUnit source that createNetworkFactory reads for each ActivityInstanceMapper.
     */
    @Override
    public DistanceUnit provideLocationManager() {
        DistanceUnit distanceUnit = parentComponent.provideLocationManager();
        Preconditions.checkNotNull(distanceUnit, "Cannot return null from a non-@Nullable component method");
        return distanceUnit;
    }

    /**
     * activityMapper is an ActivityInstanceMapper, so this mapper depends on all three parent unit
     * objects as well as on ResourceRetriever.
     */
    public final ElraLorMapper createElraLorMapper() {
        ElraLorMapper elraLorMapper = new ElraLorMapper();
        elraLorMapper.activityMapper = createNetworkFactory();
        ResourceRetriever resourceRetriever = parentComponent.provideResourcesHelper();
        Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        elraLorMapper.settingsProvider = resourceRetriever;
        return elraLorMapper;
    }

    /**
     * The parent's provideTimeZone yields a Highlighted, which is returned unchanged.
     */
    @Override
    public Highlighted provideTimeZone() {
        Highlighted highlighted = parentComponent.provideTimeZone();
        Preconditions.checkNotNull(highlighted, "Cannot return null from a non-@Nullable component method");
        return highlighted;
    }

    /**
     * Building it reads the unit objects, Context, the application Context and ResourceRetriever
     * from parentComponent, so a null from any of them makes it throw.
     */
    public final ElraLorRepository createProgressBindings() {
        ElraLorRepository elraLorLoader = new ElraLorRepository();
        elraLorLoader.elraLorMapper = createElraLorMapper();
        elraLorLoader.activityRepository = createCalendarBindings();
        elraLorLoader.clubFeatures = createAccountBindings();
        return elraLorLoader;
    }

    /**
     * The parent's provideImageLoader yields a DpConverter; it is unrelated to the ImageLoader
     * that createLocalStorage builds.
     */
    @Override
    public DpConverter provideImageLoader() {
        DpConverter dpConverter = parentComponent.provideImageLoader();
        Preconditions.checkNotNull(dpConverter, "Cannot return null from a non-@Nullable component method");
        return dpConverter;
    }

    /**
     * responseMapper and elraLorMapper are separate converters, one for responses and one for the
     * domain model, each created per call.
     */
    public final ElraLorRemoteRepository createUnitBindings() {
        ElraLorRemoteRepository repository = new ElraLorRemoteRepository();
        repository.source = createRetrofitModule();
        repository.responseMapper = new ElraLorResponseConverter();
        repository.elraLorMapper = createElraLorMapper();
        return repository;
    }

    /**
     * The parent's provideBodyMeasure yields a SyncListener; ActivitySyncTask uses its own
     * SyncEventBus instead.
     */
    @Override
    public SyncListener provideBodyMeasure() {
        SyncListener syncListener = parentComponent.provideBodyMeasure();
        Preconditions.checkNotNull(syncListener, "Cannot return null from a non-@Nullable component method");
        return syncListener;
    }

    /**
     * One task holds four separate ElraLorRemoteRepository instances, three for the downloaders
     * and one inside the deleted uploader, each with its own PagingLoader.
     */
    public final ElraLorSyncTask createNutritionBindings() {
        ElraLorSyncTask elraLorSyncTask = new ElraLorSyncTask();
        PlatformPlanDefinitionsDownloader platformPlans = new PlatformPlanDefinitionsDownloader();
        platformPlans.repository = createUnitBindings();
        platformPlans.splitter = createDetailBindings();
        elraLorSyncTask.platformDownloader = platformPlans;
        // The mine downloader nests the own-plans and used-plans downloaders; only the used-plans
        // one also gets a local repository and a fetcher.
        UserMinePlanDefinitionsDownloader downloadMinePlanDefinitions = new UserMinePlanDefinitionsDownloader();
        UserOwnPlanDefinitionsDownloader downloadUserOwnPlans = new UserOwnPlanDefinitionsDownloader();
        downloadUserOwnPlans.repository = createUnitBindings();
        downloadUserOwnPlans.splitter = createDetailBindings();
        downloadMinePlanDefinitions.downloadUserMinePlanDefinitions = downloadUserOwnPlans;
        UserUsedPlanDefinitionsDownloader downloadUsedPlans = new UserUsedPlanDefinitionsDownloader();
        downloadUsedPlans.remoteRepository = createUnitBindings();
        downloadUsedPlans.repository = createProgressBindings();
        // The fetcher needs a non-null SQLiteDatabase, so the whole sync task fails to build
        // without one.
        downloadUsedPlans.fetcher = createSeriesBindings();
        downloadMinePlanDefinitions.downloadUserUsedPlanDefinitions = downloadUsedPlans;
        elraLorSyncTask.userMineDownloader = downloadMinePlanDefinitions;
        // The uploader comes from createSessionComponents, which adds three more ElraLorRepository
        // instances.
        elraLorSyncTask.uploader = createSessionComponents();
        return elraLorSyncTask;
    }

    @Override
    public PackageManager providePackageManager() {
        PackageManager manager = parentComponent.providePackageManager();
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
        return manager;
    }

    /**
     * Holds only a BribeRioMapper; each of the three plan instance senders gets its own queries
     * object.
     */
    public final BribeRioQueries createCameraBindings() {
        BribeRioQueries bribeRioGateway = new BribeRioQueries();
        bribeRioGateway.mapper = new BribeRioMapper();
        return bribeRioGateway;
    }

    /**
     * Only forwarded; no builder here passes the NotificationManager on.
     */
    @Override
    public NotificationManager provideNotificationManager() {
        NotificationManager manager = parentComponent.provideNotificationManager();
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
        return manager;
    }

    /**
     * responseConverter takes a BribeRioApi and bribeRioMapper a BribeRioMapper; only the
     * PagingLoader touches parentComponent.
     */
    public final BribeRioRemoteRepository createSyncBindings() {
        BribeRioRemoteRepository bribeRioLoader = new BribeRioRemoteRepository();
        bribeRioLoader.pagingLoader = createRetrofitModule();
        bribeRioLoader.responseConverter = new BribeRioApi();
        bribeRioLoader.bribeRioMapper = new BribeRioMapper();
        return bribeRioLoader;
    }

    /**
     * The parent's provideCredentials yields an ApiCallbacks, which is returned unchanged.
     */
    @Override
    public ApiCallbacks provideCredentials() {
        ApiCallbacks apiCallbacks = parentComponent.provideCredentials();
        Preconditions.checkNotNull(apiCallbacks, "Cannot return null from a non-@Nullable component method");
        return apiCallbacks;
    }

    /**
     * Builds the plan instance sync task. Its senders, its helper and the task itself each get
     * their own new BribeRioRepository and BribeRioRemoteRepository.
     */
    public final BribeRioSyncTask createPremiumBindings() {
        BribeRioSyncTask bribeRioSyncTask = new BribeRioSyncTask();
        // The deleted sender is the only one here that carries an ActivityRepository, so building
        // it also reads the three unit objects from parentComponent.
        bribeRioSyncTask.deletedSender = createSubscriptionBindings();
        bribeRioSyncTask.unsyncedSender = createMessageBindings();
        bribeRioSyncTask.updatedSender = createGoalBindings();
        BribeRioSyncHelper bribeRioSyncHelper = new BribeRioSyncHelper();
        bribeRioSyncHelper.remoteRepository = createSyncBindings();
        bribeRioSyncHelper.localRepository = new BribeRioRepository();
        bribeRioSyncTask.helper = bribeRioSyncHelper;
        // userProfile is a new UserSettings, distinct from any held by the senders.
        bribeRioSyncTask.userProfile = createContextModule();
        return bribeRioSyncTask;
    }

}
