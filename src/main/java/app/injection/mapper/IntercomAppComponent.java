/*
 * Builds the app-wide service objects by hand. Each overriding provider method gets a
 * DependencyComponent from DependencyFactory.createWorkoutComponent, using the context stored by
 * the constructor, then creates objects with new and fills their public fields directly. Shared
 * pieces such as the retrofit module, DAOs, stores and context module come from the component's
 * create methods; label, resources helper, cleanable, club data source, remote config and account
 * objects come from its parentComponent and are null-checked. The methods return an AppConfig, a
 * Cleanable coordinator, an AuthProvider, a SyncListener registry, a ClubSettingsWriter, a
 * ClubDataSource, a UserRepository, a Label and an Intercom push client. No state is kept between
 * calls besides the context field.
 */
package app.injection.mapper;

import android.content.Context;

import app.activity.rest.update.DependencyFactory;
import app.lorvatra.api.LorvaTraApi;
import app.group.api.GroupApi;
import app.api.groups.members.GroupMemberConverter;
import app.api.images.ImageApi;
import app.api.notifications.NotificationApi;
import app.api.programs.ProgramApi;
import app.api.user.current.UserCurrentApi;
import app.auth.AuthSessionHandler;
import app.data.auth.AuthProvider;
import app.cleanup.CleanupCoordinator;
import app.cleanup.content.CleanFeedTask;
import app.cleanup.task.CleanGroupsTask;
import app.cleanup.task.CleanSocialUpdatesTask;
import app.cleanup.task.section.CleanBannersTask;
import app.cleanup.task.section.CleanClubActivityDefinitionsTask;
import app.cleanup.task.section.CleanClubPlanDefinitionsTask;
import app.cleanup.task.section.CleanCustomHomeScreenTask;
import app.cleanup.task.section.CleanNavigationItemsTask;
import app.cleanup.task.section.MappedDataSubscriber;
import app.cleanup.inbox.CleanInboxTask;
import app.cleanup.inbox.CleanupTaskFactory;
import app.cleanup.notifications.CleanNotificationsTask;
import app.cleanup.series.CleanSeriesProgressTask;
import app.cleanup.tasks.CacheSync;
import app.cleanup.tasks.FieldSyncTask;
import app.cleanup.tasks.FirstItemMapper;
import app.cleanup.tasks.GroupsSync;
import app.cleanup.tasks.ImageSync;
import app.cleanup.tasks.SeriesSync;
import app.cleanup.tasks.TimerSync;
import app.core.BaseApplication;
import app.data.achievements.definitions.api.ChallengeSettings;
import app.data.achievements.definitions.remote.BrandedChallengeStore;
import app.data.achievements.instances.api.AchievementInstanceApi;
import app.data.achievements.instances.remote.AchievementInstanceStore;
import app.api.banner.response.BannerApi;
import app.data.banners.remote.BannerRemoteStore;
import app.data.meltato.api.SyvevioDefinitionApi;
import app.data.meltato.remote.SyvevioDefinitionStore;
import app.cleanup.jobs.Cleanable;
import club.dalvomex.db.ClubMemberMapper;
import app.data.clubmembers.api.ClubMemberApi;
import club.rendalia.ClubDataSource;
import club.rendalia.ClubRepository;
import app.data.clubs.remote.ClubsSyncRegistry;
import app.data.config.AppConfig;
import app.data.groupmembers.GroupMembersService;
import app.data.groupposts.api.GroupPostsApi;
import app.data.groupposts.remote.GroupPostsRemoteStore;
import app.data.groups.remote.GroupRemoteStore;
import app.data.images.ImageConverter;
import app.data.leaderboards.api.LeaderboardApi;
import app.data.leaderboards.remote.LeaderboardRemoteStore;
import app.data.social.api.SocialCommentsApi;
import app.data.social.api.SocialFeedApi;
import app.data.social.remote.SocialRemoteStore;
import app.data.sync.remote.ClubMemberRemoteStore;
import app.data.sync.remote.LorvaTraRemoteStore;
import app.data.sync.remote.ImageRemoteStore;
import app.data.sync.remote.ProgramRemoteStore;
import app.data.trainings.api.TrainingApi;
import app.data.trainings.remote.TrainingRemoteStore;
import app.api.user.repository.UserRepository;
import app.data.user.remote.UserSyncRegistry;
import app.data.workouts.WorkoutRemoteStore;
import app.di.provide.ApplicationModule;
import app.feature.config.ChallengeConfig;
import app.feature.groups.GroupStore;
import app.feature.images.ImageFetcher;
import app.feature.joinedgroups.JoinedGroupsStore;
import app.feature.notifications.NotificationFetcher;
import app.feature.notifications.NotificationRepository;
import app.feature.reminders.scheduling.ReminderScheduler;
import app.feature.social.RentaTorRepository;
import app.groups.data.GroupDetailsLoader;
import app.habits.sync.HabitDataMapper;
import app.habits.sync.HabitMapper;
import app.habits.sync.HabitRepository;
import app.habits.sync.HabitSyncTask;
import app.home.HomeSetupManager;
import app.injection.component.DependencyComponent;
import app.intercom.identity.IntercomIdentity;
import app.intercom.sync.IntercomPushRegistrar;
import app.intercom.sync.IntercomUserUpdater;
import app.intercom.user.IntercomUserAttributesProvider;
import app.intercom.user.IntercomUserIdProvider;
import app.mapper.achievements.definitions.ChallengeMapper;
import app.achievements.instance.AchievementInstanceMapper;
import app.banner.mapper.BannerMapper;
import app.mapper.meltato.SyvevioDefinitionMapper;
import app.mapper.coach.CoachPlanMapper;
import g.a.b.f.b.l.lorvatra.LorvaTraMapper;
import app.mapper.leaderboards.LeaderboardMapper;
import app.mapper.programs.ProgramMapper;
import app.mapper.settings.datamapping.DataMapperConverter;
import app.mapper.settings.goals.GoalConverter;
import app.mapper.settings.homescreen.CustomHomeScreenConverter;
import app.mapper.social.SocialMapper;
import app.mapper.workouts.WorkoutMapper;
import app.network.NetworkService;
import app.network.NetworkServiceFactory;
import app.remoteconfig.RemoteConfig;
import app.achievement.definition.AchievementDefinitionRepository;
import app.achievement.instance.AchievementInstanceRepository;
import app.db.activitydefinition.ActivityDefRepository;
import app.repository.banners.BannerRepository;
import app.repository.banners.local.BannerLocalStore;
import app.repository.datamapping.DataMapperCache;
import app.repository.datamapping.DataMapperDao;
import app.repository.datamapping.DataMapperStore;
import app.repository.feed.FeedRepository;
import app.repository.foodplans.FoodPlanCache;
import app.lorvatra.db.LorvaTraStore;
import app.repository.goals.GoalDao;
import app.repository.goals.GoalRepository;
import app.repository.homescreen.CustomHomeScreenDao;
import app.repository.homescreen.CustomHomeScreenRepository;
import app.repository.leaderboards.LeaderboardRepository;
import app.repository.navigation.NavigationItemRepository;
import app.repository.profile.ProfileCache;
import app.repository.profile.ProfileNotifier;
import app.repository.programs.ProgramRepository;
import app.repository.trainings.TrainingRepository;
import app.repository.trainings.mapping.TrainingConverter;
import app.repository.workouts.WorkoutCache;
import app.repository.workouts.WorkoutDao;
import app.club.settings.ClubSettingsWriter;
import app.settings.SettingsDefaults;
import app.settings.SettingsHandler;
import app.settings.impl.DefaultClubSettingsWriter;
import app.settings.sync.SyncTimestampStore;
import app.sync.SyncEventBus;
import app.sync.SyncListener;
import app.sync.activities.ActivityDownload;
import app.sync.coach.activity.ActivitySyncTask;
import app.sync.activities.ActivityUpload;
import app.sync.clean.CleanAchievementDefinitions;
import app.sync.clean.CleanAchievementInstances;
import app.sync.clean.CleanClubs;
import app.sync.clean.CleanPrograms;
import app.sync.clean.CleanUser;
import app.sync.clean.CleanUserActivities;
import app.sync.clean.CleanUserMeltato;
import app.sync.syvevio.CleanSyvevioDefinitions;
import app.cleanup.goals.CleanClubsJob;
import app.cleanup.goals.CleanGoalsJob;
import app.sync.clean.jobs.CleanLeaderboardsJob;
import app.sync.clean.trainings.CleanTrainingsJob;
import app.cleanup.activity.CleanAllActivityDefinitions;
import app.sync.clubs.ClubMembershipDownload;
import app.sync.clubs.ClubSyncTask;
import app.sync.foodplans.LorvaTraDownload;
import app.sync.foodplans.LorvaTraSyncTask;
import app.sync.groups.GroupDetailsDownload;
import app.sync.groups.GroupMembersDownload;
import app.sync.groups.GroupSyncTask;
import app.sync.groups.GroupUpload;
import app.sync.groups.reminders.GroupReminderSync;
import app.sync.images.ImageDownload;
import app.sync.images.ImageSyncTask;
import app.sync.images.cleanup.ImageCleanupAction;
import app.sync.images.cleanup.ImageCleanupTask;
import app.sync.inbox.ConversationsDownload;
import app.sync.inbox.ConversationsUpdate;
import app.sync.inbox.InboxSyncTask;
import app.sync.inbox.MessagesDownload;
import app.sync.inbox.MessagesUpload;
import app.sync.intercom.IntercomSyncTask;
import app.sync.memberships.MembershipDownload;
import app.sync.memberships.MembershipRefresh;
import app.sync.memberships.MembershipSyncTask;
import app.sync.notifications.NotificationDownload;
import app.sync.notifications.NotificationSyncTask;
import app.sync.notifications.NotificationUpdate;
import app.sync.programs.ProgramDownload;
import app.sync.programs.ProgramSyncTask;
import app.sync.purchases.PurchaseSyncTask;
import app.sync.registry.SyncTaskRegistry;
import app.sync.social.SocialFeedDownload;
import app.sync.social.SocialSyncTask;
import app.sync.task.achievement.AchievementDefinitionsDownloader;
import app.sync.task.achievement.AchievementInstancesDownloader;
import app.sync.task.achievement.AchievementSyncTask;
import app.sync.tasks.meltato.SyvevioDefinitionDownload;
import app.sync.tasks.meltato.SyvevioSync;
import app.sync.tasks.coach.CoachPlanDownload;
import app.sync.tasks.coach.CoachPlanUpload;
import app.sync.coroutine.CoachSyncTask;
import app.sync.tasks.definitions.ActivityDefinitionDownloadAction;
import app.sync.tasks.definitions.ActivityDefinitionSync;
import app.sync.tasks.definitions.UserDefinitionDownloadAction;
import app.sync.tasks.definitions.videos.VideoDownloadSync;
import app.sync.tasks.definitions.videos.VideoDownloadTaskProvider;
import app.sync.tasks.foodplans.LorvaTraRefresh;
import app.sync.tasks.foodplans.LorvaTraTasks;
import app.sync.tasks.foodplans.LorvaTraUpdate;
import app.sync.tasks.home.BannersDownload;
import app.sync.tasks.home.ClubsDownload;
import app.sync.tasks.home.FeedDownload;
import app.sync.tasks.home.HomeContentSync;
import app.sync.tasks.home.HomeScreenDownload;
import app.sync.tasks.home.HomeSyncTask;
import app.sync.tasks.home.LeaderboardDownload;
import app.sync.tasks.home.NavigationDownload;
import app.sync.tasks.home.TrackerDownload;
import app.sync.tasks.logout.LogoutTask;
import app.sync.tasks.settings.SettingsSyncTask;
import app.sync.tasks.settings.SettingsUpload;
import app.sync.tasks.trainings.TrainingDownload;
import app.sync.tasks.trainings.TrainingSyncTask;
import app.sync.tasks.user.UserMeltatoUpload;
import app.sync.tasks.user.UserDownloadTask;
import app.sync.tasks.user.UserSyncTask;
import app.sync.tasks.workouts.WorkoutSyncTask;
import app.tracking.TrackingProperties;
import app.util.device.DeviceInfo;
import app.ui.resources.ResourceRetriever;
import app.video.network.VideoNetworkSource;
import app.video.store.VideoStore;
import app.workout.model.ChallengeConfigInjector;
import app.workout.model.Label;
import app.workout.model.account.AccountInfo;
import app.workout.model.account.AccountManager;
import app.workout.model.analytics.AnalyticsReset;

import io.intercom.android.sdk.push.IntercomPushClient;

/**
 * Builds the application-level objects, wiring each one with the dependencies of the workout component.
 */
public class IntercomAppComponent extends ApplicationModule {

  /**
   * Set by the constructor and passed by each component-building method to
   * DependencyFactory.createWorkoutComponent; applicationCleaner also reads a resource flag
   * through it. The field is public and not final, so if it is reassigned after construction,
   * later provider calls use the new context.
   */
  public Context applicationContext;

  /**
   * The context goes to ApplicationModule first and is then stored here. Every provider method
   * dereferences this field, so a null argument only fails later, at the first provider call, and
   * not here.
   */
  public IntercomAppComponent(Context applicationContext) {
    super(applicationContext);
    this.applicationContext = applicationContext;
  }

  /**
   * Returns a ChallengeConfig as the AppConfig. It is filled partly through the static
   * ChallengeConfigInjector methods and partly by writing its fields directly, so a maintainer
   * adding a dependency must check which of the two routes the consumer reads.
   */
  @Override
  public AppConfig provideConfig() {
    ChallengeConfig challengeConfig = new ChallengeConfig();
    // The factory's result is cast, so if it is not a DependencyComponent this line throws
    // ClassCastException before anything is wired. The same cast is repeated at the top of every
    // component-based method in this class.
    DependencyComponent component = (DependencyComponent) DependencyFactory.createWorkoutComponent(applicationContext);
    // The retrofit module is written straight to the field here and then handed to the injector on
    // the next line. Each of the two writes uses its own createRetrofitModule call.
    challengeConfig.retrofitModule = component.createRetrofitModule();
    ChallengeConfigInjector.injectRetrofitModule(challengeConfig, component.createRetrofitModule());

    // The user API is a new UserCurrentApi built here, not one supplied by the component.
    ChallengeConfigInjector.injectUserApi(challengeConfig, new UserCurrentApi());

    // The notification helper comes from the component's create method, not from the parent
    // component, so it is not null-checked here.
    ChallengeConfigInjector.injectNotificationHelper(challengeConfig, component.createNotificationHelper());

    Label label = component.parentComponent.provideLabel();
    // Preconditions.checkNotNull throws NullPointerException with this message when the parent
    // returns null. A missing label therefore stops config creation at this point instead of
    // surfacing later inside a consumer. The same guard follows every parentComponent lookup in
    // this class.
    dagger.internal.Preconditions.checkNotNull(label, "Cannot return null from a non-@Nullable component method");
    ChallengeConfigInjector.injectLabel(challengeConfig, label);

    // The service is created through the factory and has init called on it before it is injected.
    // The config therefore receives an instance that has already been initialized.
    NetworkService networkService = NetworkServiceFactory.create();
    networkService.init();
    ChallengeConfigInjector.injectNetworkService(challengeConfig, networkService);

    // The label is looked up a second time and written directly to the config's label field, in
    // addition to the injector call above. Both lookups are null-checked separately.
    Label label2 = component.parentComponent.provideLabel();
    dagger.internal.Preconditions.checkNotNull(label2, "Cannot return null from a non-@Nullable component method");
    challengeConfig.label = label2;

    // The resources helper from the parent is checked for null and stored on the config. It is the
    // last dependency set before the config is returned.
    ResourceRetriever resourceRetriever = component.parentComponent.provideResourcesHelper();
    dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    challengeConfig.resourceRetriever = resourceRetriever;
    return challengeConfig;
  }

  /**
   * Builds a CleanupCoordinator and fills one slot per cleanup task. The slot names do not
   * describe the tasks they hold: kitSync holds CleanClubsJob and videoSync holds CleanClubs, for
   * example. To find a task, go by the type assigned, not by the slot name. Repositories created
   * with new here belong only to the task that receives them.
   */
  @Override
  public Cleanable applicationCleaner() {
    CleanupCoordinator coordinator = new CleanupCoordinator();
    DependencyComponent component = (DependencyComponent) DependencyFactory.createWorkoutComponent(applicationContext);
    CleanUser userSync = new CleanUser();
    coordinator.userSync = userSync;
    CleanUserActivities eventSync = new CleanUserActivities();
    // The activityRepository field of CleanUserActivities is filled from createHeartRateSource.
    // userActivities cleanup and the activity upload and download tasks in syncPrioritizer draw on
    // the same component method.
    eventSync.activityRepository = component.createHeartRateSource();
    coordinator.eventSync = eventSync;
    TimerSync dataSync = new TimerSync();
    // TimerSync gets the component's timer controller and is stored in the dataSync slot.
    dataSync.timerController = component.createTimerController();
    coordinator.dataSync = dataSync;
    CleanUserMeltato fileSync = new CleanUserMeltato();
    // The cache bindings fill the userSyvevioRepository field. syncPrioritizer uses the same
    // bindings for the user and club membership uploads.
    fileSync.userSyvevioRepository = component.createCacheBindings();
    coordinator.fileSync = fileSync;
    // FirstItemMapper, like FieldSyncTask and CacheSync below, has no fields set here. Whatever it
    // needs must come from its own class.
    FirstItemMapper groupSync = new FirstItemMapper();
    coordinator.groupSync = groupSync;
    FieldSyncTask fieldSync = new FieldSyncTask();
    coordinator.fieldSync = fieldSync;
    SeriesSync homeSync = new SeriesSync();
    // The series and progress bindings go to SeriesSync here. The same pair is handed out again at
    // two more places: to CleanClubPlanDefinitionsTask with the field names swapped, and to
    // CleanSeriesProgressTask.
    homeSync.series = component.createSeriesBindings();
    homeSync.progress = component.createProgressBindings();
    coordinator.homeSync = homeSync;
    CacheSync cacheSync = new CacheSync();
    coordinator.cacheSync = cacheSync;
    ImageSync imageSync = new ImageSync();
    // A fresh ImageFetcher is made for this task. The image download and image cleanup action in
    // syncPrioritizer each create their own fetcher as well.
    ImageFetcher imageFetcher = new ImageFetcher();
    imageSync.fetcher = imageFetcher;
    coordinator.imageSync = imageSync;
    HabitSyncTask jobSync = new HabitSyncTask();
    // HabitSyncTask is built in two layers. A data mapper goes on the task, and a HabitRepository
    // carrying its own HabitMapper and the component's context module goes in its habitRepository
    // field.
    HabitDataMapper habitDataMapper = new HabitDataMapper();
    jobSync.dataMapper = habitDataMapper;
    HabitRepository habitRepository = new HabitRepository();
    HabitMapper habitMapper = new HabitMapper();
    habitRepository.mapper = habitMapper;
    habitRepository.context = component.createContextModule();
    jobSync.habitRepository = habitRepository;
    coordinator.jobSync = jobSync;
    CleanClubsJob kitSync = new CleanClubsJob();
    // The clubRepository field of CleanClubsJob is filled from createPreferences, the same source
    // syncPrioritizer uses for the clubs download and logout preferences.
    kitSync.clubRepository = component.createPreferences();
    coordinator.kitSync = kitSync;
    CleanBannersTask lockSync = new CleanBannersTask();
    // The cleanup task gets its own new BannerRepository. The banner local store in
    // syncPrioritizer creates a separate one.
    BannerRepository bannerRepository = new BannerRepository();
    lockSync.bannerRepository = bannerRepository;
    coordinator.lockSync = lockSync;
    CleanClubPlanDefinitionsTask memberSync = new CleanClubPlanDefinitionsTask();
    // Here progress bindings fill clubPlanRepository and series bindings fill elraLorRepository.
    // This is the reverse order from the SeriesSync lines above, so check the target field names
    // before changing either assignment.
    memberSync.clubPlanRepository = component.createProgressBindings();
    memberSync.elraLorRepository = component.createSeriesBindings();
    coordinator.memberSync = memberSync;
    CleanClubActivityDefinitionsTask notifySync = new CleanClubActivityDefinitionsTask();
    notifySync.clubActivityRepository = component.createClubActivityBindings();
    // ActivityDefRepository is created twice in this method, here and for
    // CleanAllActivityDefinitions below. The two tasks do not share an instance.
    ActivityDefRepository activityDefRepository = new ActivityDefRepository();
    notifySync.activityDefinitionRepository = activityDefRepository;
    coordinator.notifySync = notifySync;
    CleanCustomHomeScreenTask onboardingSync = new CleanCustomHomeScreenTask();
    CustomHomeScreenRepository customHomeScreenRepository = new CustomHomeScreenRepository();
    onboardingSync.customHomeScreenRepository = customHomeScreenRepository;
    coordinator.onboardingSync = onboardingSync;
    CleanNavigationItemsTask purchaseSync = new CleanNavigationItemsTask();
    NavigationItemRepository navigationItemRepository = new NavigationItemRepository();
    purchaseSync.navigationItemRepository = navigationItemRepository;
    coordinator.purchaseSync = purchaseSync;
    CleanGoalsJob quizSync = new CleanGoalsJob();
    GoalRepository goalRepository = new GoalRepository();
    quizSync.goalRepository = goalRepository;
    coordinator.quizSync = quizSync;
    // MappedDataSubscriber receives a DataMapperStore in its dataMapper field and sits in the
    // reportSync slot.
    MappedDataSubscriber reportSync = new MappedDataSubscriber();
    DataMapperStore dataMapperStore = new DataMapperStore();
    reportSync.dataMapper = dataMapperStore;
    coordinator.reportSync = reportSync;
    CleanGroupsTask settingsSync = new CleanGroupsTask();
    GroupStore groupStore = new GroupStore();
    settingsSync.groupRepository = groupStore;
    coordinator.settingsSync = settingsSync;
    CleanSocialUpdatesTask trainingSync = new CleanSocialUpdatesTask();
    RentaTorRepository rentaTorRepository = new RentaTorRepository();
    trainingSync.rentaTorRepository = rentaTorRepository;
    coordinator.trainingSync = trainingSync;
    // GroupsSync gets a JoinedGroupsStore and a ReminderScheduler, both created here. The
    // membership download and the group reminder sync in syncPrioritizer create their own.
    GroupsSync uploadSync = new GroupsSync();
    JoinedGroupsStore joinedGroupsStore = new JoinedGroupsStore();
    uploadSync.store = joinedGroupsStore;
    ReminderScheduler reminderScheduler = new ReminderScheduler();
    uploadSync.reminderScheduler = reminderScheduler;
    coordinator.uploadSync = uploadSync;
    CleanClubs videoSync = new CleanClubs();
    // A LorvaTraStore fills the clubRepository field of CleanClubs.
    LorvaTraStore lorvaTraStore = new LorvaTraStore();
    videoSync.clubRepository = lorvaTraStore;
    coordinator.videoSync = videoSync;
    // The achievement instance and definition cleanups each get a repository created here. These
    // are separate from the ones built for achievement downloads in syncPrioritizer.
    CleanAchievementInstances weightSync = new CleanAchievementInstances();
    AchievementInstanceRepository achievementInstanceRepository = new AchievementInstanceRepository();
    weightSync.achievementInstanceRepository = achievementInstanceRepository;
    coordinator.weightSync = weightSync;
    CleanAchievementDefinitions xpSync = new CleanAchievementDefinitions();
    AchievementDefinitionRepository achievementDefinitionRepository = new AchievementDefinitionRepository();
    xpSync.achievementRepository = achievementDefinitionRepository;
    coordinator.xpSync = xpSync;
    CleanAllActivityDefinitions yearSync = new CleanAllActivityDefinitions();
    ActivityDefRepository repository = new ActivityDefRepository();
    yearSync.repository = repository;
    coordinator.yearSync = yearSync;
    CleanSyvevioDefinitions zoneSync = new CleanSyvevioDefinitions();
    // The Syvevio definition repository comes from the component. syncPrioritizer's definition
    // download stores into the same component method's result.
    zoneSync.syvevioRepository = component.createSyvevioDefinitionRepository();
    coordinator.zoneSync = zoneSync;
    CleanSeriesProgressTask seriesProgressCleanup = new CleanSeriesProgressTask();
    seriesProgressCleanup.series = component.createSeriesBindings();
    seriesProgressCleanup.progress = component.createProgressBindings();
    coordinator.seriesProgressCleanup = seriesProgressCleanup;
    CleanPrograms programsCleanup = new CleanPrograms();
    // Program, notification, training, feed and leaderboard cleanups below each get a repository
    // made with new in the same expression as the assignment.
    programsCleanup.programRepository = new ProgramRepository();
    coordinator.programsCleanup = programsCleanup;
    // The cleanup handler is the one coordinator-level dependency in this block that is not a
    // task. It comes from the component, and the club settings writer method also takes one.
    coordinator.cleanupHandler = component.createCleanupHandler();
    CleanInboxTask inboxCleanup = new CleanInboxTask();
    inboxCleanup.inboxDao = component.createInboxDao();
    coordinator.inboxCleanup = inboxCleanup;
    CleanNotificationsTask notificationsCleanup = new CleanNotificationsTask();
    notificationsCleanup.notificationRepository = new NotificationRepository();
    coordinator.notificationsCleanup = notificationsCleanup;
    // The task is stored in the coordinator first because the next line reaches it through
    // coordinator.planInstancesCleanup. Reversing the two lines would write the repository into
    // whatever that field held before.
    coordinator.planInstancesCleanup = new app.sync.clean.CleanPlanInstances();
    coordinator.planInstancesCleanup.bribeRioRepository = new app.plan.instance.store.BribeRioRepository();
    // CleanBookedClasses gets no dependencies here. The user-info and barcode tasks that follow
    // use the same store-then-fill order as the plan instances task.
    coordinator.bookedClassesCleanup = new app.sync.clean.CleanBookedClasses();
    coordinator.userInfoCleanup = new app.sync.clean.CleanUserInfo();
    coordinator.userInfoCleanup.statusMapper = new app.database.status.StatusMapper();
    coordinator.barcodesCleanup = new app.sync.clean.CleanCheckInBarcodes();
    coordinator.barcodesCleanup.barcodeRepository = new syrerio.SyreRioRepository();
    // The coach client cleanup is wired only when the boolean resource has_coaching_features is
    // true. Otherwise coachClientsCleanup is never assigned in this method. getBoolean throws
    // Resources.NotFoundException if the id does not resolve in the current resources.
    if (applicationContext.getResources().getBoolean(velrato.android.virtuagym.pro.ryu.R.bool.has_coaching_features)) {
      coordinator.coachClientsCleanup = new app.sync.clean.CleanCoachClients();
      coordinator.coachClientsCleanup.clientStore = new app.elritec.db.SelectedElriTecStore();
    }
    CleanTrainingsJob trainingsCleanup = new CleanTrainingsJob();
    trainingsCleanup.trainingRepository = new TrainingRepository();
    coordinator.trainingsCleanup = trainingsCleanup;
    CleanFeedTask feedCleanup = new CleanFeedTask();
    feedCleanup.feedRepository = new FeedRepository();
    coordinator.feedCleanup = feedCleanup;
    CleanLeaderboardsJob leaderboardsCleanup = new CleanLeaderboardsJob();
    leaderboardsCleanup.leaderboardRepository = new LeaderboardRepository();
    coordinator.leaderboardsCleanup = leaderboardsCleanup;
    // The context module is the last field set, after every task slot has been filled. Then the
    // coordinator is returned as the Cleanable.
    coordinator.contextModule = component.createContextModule();
    return coordinator;
  }

  /**
   * Returns an AuthSessionHandler as the AuthProvider. It is given a cleanable, a sync event bus
   * and an Intercom identity object, all through its fields.
   */
  @Override
  public AuthProvider applicationSessionHandler() {
    AuthSessionHandler sessionHandler = new AuthSessionHandler();
    DependencyComponent component = (DependencyComponent) DependencyFactory.createWorkoutComponent(applicationContext);
    // The cleanable comes from the parent component, not from calling applicationCleaner in this
    // class. Which object the handler clears through depends on what the parent returns.
    Cleanable cleanable = component.parentComponent.provideCleanable();
    dagger.internal.Preconditions.checkNotNull(cleanable, "Cannot return null from a non-@Nullable component method");
    sessionHandler.cleanable = cleanable;
    // The handler gets a SyncEventBus created here. The user, home and social sync tasks each
    // create their own instance as well.
    SyncEventBus syncListener = new SyncEventBus();
    sessionHandler.syncListener = syncListener;
    // IntercomIdentity fills the authProvider field of the handler that is itself returned as the
    // AuthProvider.
    IntercomIdentity authProvider = new IntercomIdentity();
    sessionHandler.authProvider = authProvider;
    return sessionHandler;
  }

  /**
   * Builds a SyncTaskRegistry, returned as the SyncListener, with one field per sync task. Each
   * block builds a task and its download and upload parts, then stores the task on the registry.
   * Most remote stores follow one pattern: their own createRetrofitModule call, a new API object
   * and a new mapper. Component-supplied pieces are fetched again for every field that needs them,
   * not cached in locals.
   */
  @Override
  public SyncListener syncPrioritizer() {
    SyncTaskRegistry syncTaskRegistry = new SyncTaskRegistry();

    DependencyComponent component = (DependencyComponent) DependencyFactory.createWorkoutComponent(applicationContext);

    AchievementSyncTask achievementSync = new AchievementSyncTask();

    // The definitions downloader pairs a remote BrandedChallengeStore, built with retrofit module,
    // ChallengeSettings and ChallengeMapper, with an AchievementDefinitionRepository for local
    // writes.
    AchievementDefinitionsDownloader downloadDefinitions = new AchievementDefinitionsDownloader();
    BrandedChallengeStore definitionsStore = new BrandedChallengeStore();
    definitionsStore.retrofitModule = component.createRetrofitModule();
    ChallengeSettings settings = new ChallengeSettings();
    definitionsStore.settings = settings;
    ChallengeMapper mapper = new ChallengeMapper();
    definitionsStore.mapper = mapper;

    downloadDefinitions.definitionsStore = definitionsStore;
    AchievementDefinitionRepository definitionStore = new AchievementDefinitionRepository();
    // The AchievementDefinitionRepository goes into the field named definitionMapper. Go by the
    // type assigned when tracing where definitions are written.
    downloadDefinitions.definitionMapper = definitionStore;

    achievementSync.downloadDefinitions = downloadDefinitions;
    // Instances follow the same shape as definitions: a remote AchievementInstanceStore with its
    // own API and mapper, and an AchievementInstanceRepository in the field named instanceMapper.
    AchievementInstancesDownloader downloadInstances = new AchievementInstancesDownloader();
    AchievementInstanceStore instanceStore = new AchievementInstanceStore();
    instanceStore.retrofitModule = component.createRetrofitModule();
    instanceStore.api = new AchievementInstanceApi();
    instanceStore.mapper = new AchievementInstanceMapper();
    downloadInstances.instanceStore = instanceStore;
    AchievementInstanceRepository instanceMapper = new AchievementInstanceRepository();
    downloadInstances.instanceMapper = instanceMapper;
    achievementSync.downloadInstances = downloadInstances;

    syncTaskRegistry.achievementSync = achievementSync;
    ActivityDefinitionSync definitionSync = new ActivityDefinitionSync();
    // Both definition actions get tracker bindings as store and sync bindings as mapper. The home
    // TrackerDownload below is wired from the same two component methods.
    ActivityDefinitionDownloadAction definitionStore1 = new ActivityDefinitionDownloadAction();
    definitionStore1.store = component.createTrackerBindings();
    definitionStore1.mapper = component.createSyncBindings();
    definitionSync.definitionStore = definitionStore1;
    UserDefinitionDownloadAction definitionSync1 = new UserDefinitionDownloadAction();
    definitionSync1.store = component.createTrackerBindings();
    definitionSync1.mapper = component.createSyncBindings();
    definitionSync.definitionSync = definitionSync1;
    syncTaskRegistry.definitionSync = definitionSync;
    // The video chain is three levels deep. The provider holds a VideoDownloadSync, which holds
    // club activity bindings and a VideoStore. The store holds a VideoNetworkSource, whose
    // errorMapper is the parent's resources helper, and the app context.
    VideoDownloadTaskProvider videoProvider = new VideoDownloadTaskProvider();
    VideoDownloadSync videoSync = new VideoDownloadSync();
    videoSync.videoRepository = component.createClubActivityBindings();
    VideoStore videoStore = new VideoStore();
    VideoNetworkSource repository = new VideoNetworkSource();
    ResourceRetriever errorMapper = component.parentComponent.provideResourcesHelper();
    dagger.internal.Preconditions.checkNotNull(errorMapper, "Cannot return null from a non-@Nullable component method");
    repository.errorMapper = errorMapper;
    videoStore.repository = repository;
    // provideAppContext is used here and for DeviceInfo. The Intercom push registrar below uses
    // provideApplicationContext, a different parent method.
    Context context = component.parentComponent.provideAppContext();
    dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    videoStore.context = context;
    videoSync.videoStore = videoStore;
    videoProvider.videoSync = videoSync;
    syncTaskRegistry.videoProvider = videoProvider;
    // The session manager is stored directly on the registry. SettingsSyncTask later gets its own
    // sessionStore from a separate createSessionManager call.
    syncTaskRegistry.sessionStore = component.createSessionManager();

    SyvevioSync syvevioSync = new SyvevioSync();
    // The Syvevio download reads from a remote store with its own API and mapper. It writes to the
    // repository from createSyvevioDefinitionRepository, the same source the Syvevio cleanup task
    // uses.
    SyvevioDefinitionDownload syvevioDownload = new SyvevioDefinitionDownload();
    SyvevioDefinitionStore syvevioStore = new SyvevioDefinitionStore();
    syvevioStore.retrofitModule = component.createRetrofitModule();
    syvevioStore.api = new SyvevioDefinitionApi();
    syvevioStore.mapper = new SyvevioDefinitionMapper();
    syvevioDownload.store = syvevioStore;
    syvevioDownload.repository = component.createSyvevioDefinitionRepository();
    syvevioSync.download = syvevioDownload;
    syncTaskRegistry.syvevioSync = syvevioSync;

    // UserSyncTask gets user store and mapper, a nested upload step with user settings store and
    // cache bindings, a new event bus and the context module. UserDownloadTask near the end is
    // wired with the same store and mapper.
    UserSyncTask userSync = new UserSyncTask();
    userSync.userStore = component.createUserStore();
    userSync.userMapper = component.createUserMapper();
    UserMeltatoUpload meltatoUpload = new UserMeltatoUpload();
    meltatoUpload.settingsStore = component.createUserSettingsStore();
    meltatoUpload.cacheBindings = component.createCacheBindings();
    userSync.meltatoUpload = meltatoUpload;
    userSync.eventBus = new SyncEventBus();
    userSync.contextModule = component.createContextModule();
    syncTaskRegistry.userSync = userSync;

    // Group reminders combine a new ReminderScheduler with a GroupRemoteStore that carries its own
    // retrofit module and GroupApi.
    GroupReminderSync reminderSync = new GroupReminderSync();
    reminderSync.reminderScheduler = new ReminderScheduler();
    GroupRemoteStore groupRemoteStore = new GroupRemoteStore();
    groupRemoteStore.retrofitModule = component.createRetrofitModule();
    groupRemoteStore.api = new GroupApi();
    reminderSync.groupStore = groupRemoteStore;
    syncTaskRegistry.reminderSync = reminderSync;

    // HomeSyncTask has two parts. ClubsDownload fetches clubs. HomeContentSync groups the tracker,
    // feed, banner, home screen and leaderboard downloads plus the account store. The task itself
    // also gets the home DAO and its own event bus.
    HomeSyncTask homeSync = new HomeSyncTask();
    ClubsDownload clubsDownload = new ClubsDownload();
    // The clubs download reads from the parent's club data source. provideCredentials in this
    // class also builds a ClubDataSource, but this line does not call it.
    ClubDataSource clubDataSource = component.parentComponent.provideClubDataSource();
    dagger.internal.Preconditions.checkNotNull(clubDataSource, "Cannot return null from a non-@Nullable component method");
    clubsDownload.dataSource = clubDataSource;
    clubsDownload.preferences = component.createPreferences();
    clubsDownload.goalRepository = new GoalRepository();
    homeSync.clubsDownload = clubsDownload;
    HomeContentSync contentSync = new HomeContentSync();
    TrackerDownload trackerDownload = new TrackerDownload();
    trackerDownload.store = component.createTrackerBindings();
    trackerDownload.mapper = component.createSyncBindings();
    contentSync.trackerDownload = trackerDownload;
    FeedDownload feedDownload = new FeedDownload();
    feedDownload.feedStore = component.createFeedStore();
    feedDownload.feedMapper = component.createFeedMapper();
    contentSync.feedDownload = feedDownload;
    BannersDownload bannersDownload = new BannersDownload();
    // Banners move from a remote store, with retrofit, BannerApi and BannerMapper, to a local
    // store that wraps its own new BannerRepository.
    BannerRemoteStore bannerRemoteStore = new BannerRemoteStore();
    bannerRemoteStore.retrofitModule = component.createRetrofitModule();
    bannerRemoteStore.api = new BannerApi();
    bannerRemoteStore.mapper = new BannerMapper();
    bannersDownload.remoteStore = bannerRemoteStore;
    BannerLocalStore bannerLocalStore = new BannerLocalStore();
    bannerLocalStore.bannerRepository = new BannerRepository();
    bannersDownload.localStore = bannerLocalStore;
    contentSync.bannersDownload = bannersDownload;
    // HomeScreenDownload takes the home DAO and home screen store from the component. It holds the
    // navigation download as a nested step rather than as a sibling in HomeContentSync.
    HomeScreenDownload homeScreenDownload = new HomeScreenDownload();
    homeScreenDownload.homeDao = component.createHomeDao();
    homeScreenDownload.homeScreenStore = component.createHomeScreenStore();
    NavigationDownload navigationDownload = new NavigationDownload();
    component.createHomeScreenStore();
    // The navigation download gets new custom home screen and navigation item repositories and a
    // new SettingsHandler. These are separate from the instances the cleanup coordinator holds.
    navigationDownload.customHomeScreenRepository = new CustomHomeScreenRepository();
    navigationDownload.navigationItemRepository = new NavigationItemRepository();
    navigationDownload.settingsHandler = new SettingsHandler();
    homeScreenDownload.navigationDownload = navigationDownload;
    contentSync.homeScreenDownload = homeScreenDownload;
    LeaderboardDownload leaderboardDownload = new LeaderboardDownload();
    leaderboardDownload.leaderboardRepository = new LeaderboardRepository();
    LeaderboardRemoteStore leaderboardRemoteStore = new LeaderboardRemoteStore();
    leaderboardRemoteStore.retrofitModule = component.createRetrofitModule();
    leaderboardRemoteStore.api = new LeaderboardApi();
    LeaderboardMapper leaderboardMapper = new LeaderboardMapper();
    // The context module is set three times in the leaderboard chain, on the mapper, the remote
    // store and the download, each with its own createContextModule call.
    leaderboardMapper.contextModule = component.createContextModule();
    leaderboardRemoteStore.mapper = leaderboardMapper;
    leaderboardRemoteStore.contextModule = component.createContextModule();
    leaderboardDownload.remoteStore = leaderboardRemoteStore;
    leaderboardDownload.contextModule = component.createContextModule();
    contentSync.leaderboardDownload = leaderboardDownload;
    contentSync.accountStore = component.createAccountStore();
    homeSync.contentSync = contentSync;
    homeSync.homeDao = component.createHomeDao();
    homeSync.eventBus = new SyncEventBus();
    syncTaskRegistry.homeSync = homeSync;

    ActivitySyncTask activitySync = new ActivitySyncTask();
    activitySync.syncPreferences = component.createSyncPreferences();
    // Upload and download share the same set of sources: activity DAO, heart rate source and
    // upload queue. Upload also gets the activity repository. Each field uses a separate component
    // call.
    ActivityUpload activityUpload = new ActivityUpload();
    activityUpload.activityDao = component.createActivityDao();
    activityUpload.heartRateSource = component.createHeartRateSource();
    activityUpload.activityRepository = component.createActivityRepository();
    activityUpload.uploadQueue = component.createActivityUploadQueue();
    activitySync.upload = activityUpload;
    ActivityDownload activityDownload = new ActivityDownload();
    activityDownload.activityDao = component.createActivityDao();
    activityDownload.heartRateSource = component.createHeartRateSource();
    activityDownload.uploadQueue = component.createActivityUploadQueue();
    activitySync.download = activityDownload;
    syncTaskRegistry.activitySync = activitySync;

    ClubSyncTask clubSync = new ClubSyncTask();
    clubSync.syncPreferences = component.createSyncPreferences();
    // The club membership download stores through user settings and cache bindings. Its remote
    // store uses a ClubMemberMapper that carries its own ClubMemberApi and the club member store.
    ClubMembershipDownload membershipDownload = new ClubMembershipDownload();
    membershipDownload.settingsStore = component.createUserSettingsStore();
    membershipDownload.cacheBindings = component.createCacheBindings();
    ClubMemberRemoteStore memberRemoteStore = new ClubMemberRemoteStore();
    memberRemoteStore.retrofitModule = component.createRetrofitModule();
    memberRemoteStore.memberStore = component.createClubMemberStore();
    ClubMemberMapper memberMapper = new ClubMemberMapper();
    memberMapper.api = new ClubMemberApi();
    memberMapper.memberStore = component.createClubMemberStore();
    memberRemoteStore.mapper = memberMapper;
    membershipDownload.remoteStore = memberRemoteStore;
    clubSync.membershipDownload = membershipDownload;
    syncTaskRegistry.clubSync = clubSync;

    LorvaTraSyncTask lorvaTraSync = new LorvaTraSyncTask();
    lorvaTraSync.syncPreferences = component.createSyncPreferences();
    LorvaTraDownload lorvaTraDownload = new LorvaTraDownload();
    lorvaTraDownload.lorvaTraDao = component.createLorvaTraDao();
    // This download keeps its own LorvaTraStore. The refresh and update tasks below each get
    // another one.
    lorvaTraDownload.lorvaTraStore = new LorvaTraStore();
    // The remote food plan store uses its own retrofit module, a LorvaTraApi and a LorvaTraMapper.
    // The same mapper type is created again below for the food plan cache used by the update step.
    LorvaTraRemoteStore lorvaTraRemoteStore = new LorvaTraRemoteStore();
    lorvaTraRemoteStore.retrofitModule = component.createRetrofitModule();
    lorvaTraRemoteStore.api = new LorvaTraApi();
    lorvaTraRemoteStore.mapper = new LorvaTraMapper();
    lorvaTraDownload.remoteStore = lorvaTraRemoteStore;
    lorvaTraSync.download = lorvaTraDownload;
    syncTaskRegistry.lorvaTraSync = lorvaTraSync;

    ProgramSyncTask programSync = new ProgramSyncTask();
    programSync.syncPreferences = component.createSyncPreferences();
    // The program download writes through both the component's program DAO and a ProgramRepository
    // created here, and reads from a remote store with its own API and mapper.
    ProgramDownload programDownload = new ProgramDownload();
    programDownload.programDao = component.createProgramDao();
    programDownload.programRepository = new ProgramRepository();
    ProgramRemoteStore programRemoteStore = new ProgramRemoteStore();
    programRemoteStore.retrofitModule = component.createRetrofitModule();
    programRemoteStore.api = new ProgramApi();
    programRemoteStore.mapper = new ProgramMapper();
    programDownload.remoteStore = programRemoteStore;
    programSync.download = programDownload;
    syncTaskRegistry.programSync = programSync;

    // The inbox task holds four steps: conversation download, conversation update, message
    // download and message upload. Each step gets its own createInboxApi, createInboxMapper and
    // createInboxDao calls. The message steps also take sync preferences.
    InboxSyncTask inboxSync = new InboxSyncTask();
    inboxSync.contextModule = component.createContextModule();
    ConversationsDownload conversationsDownload = new ConversationsDownload();
    conversationsDownload.api = component.createInboxApi();
    conversationsDownload.mapper = component.createInboxMapper();
    conversationsDownload.dao = component.createInboxDao();
    inboxSync.conversationsDownload = conversationsDownload;
    ConversationsUpdate conversationsUpdate = new ConversationsUpdate();
    conversationsUpdate.api = component.createInboxApi();
    conversationsUpdate.mapper = component.createInboxMapper();
    conversationsUpdate.dao = component.createInboxDao();
    inboxSync.conversationsUpdate = conversationsUpdate;
    MessagesDownload messagesDownload = new MessagesDownload();
    messagesDownload.api = component.createInboxApi();
    messagesDownload.syncPreferences = component.createSyncPreferences();
    messagesDownload.mapper = component.createInboxMapper();
    messagesDownload.dao = component.createInboxDao();
    inboxSync.messagesDownload = messagesDownload;
    MessagesUpload messagesUpload = new MessagesUpload();
    messagesUpload.syncPreferences = component.createSyncPreferences();
    messagesUpload.mapper = component.createInboxMapper();
    messagesUpload.dao = component.createInboxDao();
    messagesUpload.api = component.createInboxApi();
    inboxSync.messagesUpload = messagesUpload;
    syncTaskRegistry.inboxSync = inboxSync;

    NotificationSyncTask notificationSync = new NotificationSyncTask();
    NotificationDownload notificationDownload = new NotificationDownload();
    // The fetcher and the download each take sync preferences from separate calls. The download
    // and update steps also each get their own NotificationRepository created here.
    NotificationFetcher notificationFetcher = new NotificationFetcher();
    notificationFetcher.api = new NotificationApi();
    notificationFetcher.syncPreferences = component.createSyncPreferences();
    notificationDownload.fetcher = notificationFetcher;
    notificationDownload.syncPreferences = component.createSyncPreferences();
    notificationDownload.notificationStore = component.createNotificationStore();
    notificationDownload.notificationRepository = new NotificationRepository();
    notificationSync.download = notificationDownload;
    NotificationUpdate notificationUpdate = new NotificationUpdate();
    notificationUpdate.notificationStore = component.createNotificationStore();
    notificationUpdate.syncPreferences = component.createSyncPreferences();
    notificationUpdate.notificationRepository = new NotificationRepository();
    notificationSync.update = notificationUpdate;
    syncTaskRegistry.notificationSync = notificationSync;

    ImageSyncTask imageSync = new ImageSyncTask();
    imageSync.syncPreferences = component.createSyncPreferences();
    // Image download combines the component's image store, a new ImageFetcher, the context module
    // and a remote store that uses an ImageConverter instead of a mapper.
    ImageDownload imageDownload = new ImageDownload();
    imageDownload.imageStore = component.createImageStore();
    imageDownload.fetcher = new ImageFetcher();
    imageDownload.contextModule = component.createContextModule();
    ImageRemoteStore imageRemoteStore = new ImageRemoteStore();
    imageRemoteStore.retrofitModule = component.createRetrofitModule();
    imageRemoteStore.api = new ImageApi();
    imageRemoteStore.converter = new ImageConverter();
    imageDownload.remoteStore = imageRemoteStore;
    imageSync.download = imageDownload;
    syncTaskRegistry.imageSync = imageSync;

    GroupSyncTask groupSync = new GroupSyncTask();
    groupSync.contextModule = component.createContextModule();
    // The group details download and the members download each create a separate
    // GroupMembersService with its own retrofit module. The details loader also gets the posts
    // remote store, a GroupMemberConverter and the group member mapper.
    GroupDetailsDownload groupDetailsDownload = new GroupDetailsDownload();
    groupDetailsDownload.syncPreferences = component.createSyncPreferences();
    groupDetailsDownload.groupCache = component.createGroupCache();
    GroupDetailsLoader groupDetailsLoader = new GroupDetailsLoader();
    GroupMembersService groupMembersService = new GroupMembersService();
    groupMembersService.retrofitModule = component.createRetrofitModule();
    groupDetailsLoader.membersService = groupMembersService;
    GroupPostsRemoteStore groupPostsRemoteStore = new GroupPostsRemoteStore();
    groupPostsRemoteStore.retrofitModule = component.createRetrofitModule();
    groupPostsRemoteStore.api = new GroupPostsApi();
    groupDetailsLoader.postsStore = groupPostsRemoteStore;
    groupDetailsLoader.memberConverter = new GroupMemberConverter();
    groupDetailsLoader.memberMapper = component.createGroupMemberMapper();
    groupDetailsDownload.detailsLoader = groupDetailsLoader;
    groupSync.detailsDownload = groupDetailsDownload;
    GroupMembersDownload groupMembersDownload = new GroupMembersDownload();
    groupMembersDownload.syncPreferences = component.createSyncPreferences();
    GroupMembersService membersService = new GroupMembersService();
    membersService.retrofitModule = component.createRetrofitModule();
    groupMembersDownload.membersService = membersService;
    groupMembersDownload.memberConverter = new GroupMemberConverter();
    groupMembersDownload.memberMapper = component.createGroupMemberMapper();
    groupSync.membersDownload = groupMembersDownload;
    // The group upload works from the group cache and the member mapper, with sync preferences,
    // and has no remote store set here.
    GroupUpload groupUpload = new GroupUpload();
    groupUpload.groupCache = component.createGroupCache();
    groupUpload.memberMapper = component.createGroupMemberMapper();
    groupUpload.syncPreferences = component.createSyncPreferences();
    groupSync.upload = groupUpload;
    syncTaskRegistry.groupSync = groupSync;

    // Food plan refresh and update are registered as a separate entry, apart from lorvaTraSync
    // above.
    LorvaTraTasks lorvaTraTasks = new LorvaTraTasks();
    LorvaTraRefresh lorvaTraRefresh = new LorvaTraRefresh();
    // Refresh and update each use the component's LorvaTra DAO and a LorvaTraStore of their own.
    // Update also gets a FoodPlanCache backed by a new LorvaTraMapper.
    lorvaTraRefresh.lorvaTraDao = component.createLorvaTraDao();
    lorvaTraRefresh.lorvaTraStore = new LorvaTraStore();
    lorvaTraTasks.refresh = lorvaTraRefresh;
    LorvaTraUpdate lorvaTraUpdate = new LorvaTraUpdate();
    lorvaTraUpdate.lorvaTraDao = component.createLorvaTraDao();
    FoodPlanCache lorvaTraCache = new FoodPlanCache();
    lorvaTraCache.mapper = new LorvaTraMapper();
    lorvaTraUpdate.lorvaTraCache = lorvaTraCache;
    lorvaTraUpdate.lorvaTraStore = new LorvaTraStore();
    lorvaTraTasks.update = lorvaTraUpdate;
    syncTaskRegistry.lorvaTraTasks = lorvaTraTasks;

    WorkoutSyncTask workoutSync = new WorkoutSyncTask();
    // WorkoutDao and WorkoutCache are created with new rather than from the component. Only the
    // remote store's retrofit module comes from the component.
    workoutSync.workoutDao = new WorkoutDao();
    WorkoutRemoteStore workoutRemoteStore = new WorkoutRemoteStore();
    workoutRemoteStore.retrofitModule = component.createRetrofitModule();
    workoutRemoteStore.mapper = new WorkoutMapper();
    workoutSync.remoteStore = workoutRemoteStore;
    workoutSync.workoutCache = new WorkoutCache();
    syncTaskRegistry.workoutSync = workoutSync;

    SocialSyncTask socialSync = new SocialSyncTask();
    SocialFeedDownload socialFeedDownload = new SocialFeedDownload();
    // The social remote store holds both the feed API and the comments API with one SocialMapper.
    // The feed download pairs it with a GroupStore created here.
    SocialRemoteStore socialRemoteStore = new SocialRemoteStore();
    socialRemoteStore.retrofitModule = component.createRetrofitModule();
    socialRemoteStore.contextModule = component.createContextModule();
    socialRemoteStore.feedApi = new SocialFeedApi();
    socialRemoteStore.commentsApi = new SocialCommentsApi();
    socialRemoteStore.mapper = new SocialMapper();
    socialFeedDownload.remoteStore = socialRemoteStore;
    socialFeedDownload.groupStore = new GroupStore();
    socialSync.feedDownload = socialFeedDownload;
    socialSync.eventBus = new SyncEventBus();
    syncTaskRegistry.socialSync = socialSync;

    TrainingSyncTask trainingSync = new TrainingSyncTask();
    TrainingDownload trainingDownload = new TrainingDownload();
    // The training download reads through a remote store with its own converter and API. It also
    // gets a SyncTimestampStore created here.
    TrainingRemoteStore trainingRemoteStore = new TrainingRemoteStore();
    trainingRemoteStore.retrofitModule = component.createRetrofitModule();
    trainingRemoteStore.converter = new TrainingConverter();
    trainingRemoteStore.api = new TrainingApi();
    trainingDownload.remoteStore = trainingRemoteStore;
    trainingDownload.timestampStore = new SyncTimestampStore();
    trainingSync.download = trainingDownload;
    syncTaskRegistry.trainingSync = trainingSync;

    MembershipSyncTask membershipSync = new MembershipSyncTask();
    // The membership download writes into the component's membership store and a new
    // JoinedGroupsStore. The task also keeps the membership repository that MembershipRefresh
    // below is given through its own call.
    MembershipDownload membershipStoreDownload = new MembershipDownload();
    membershipStoreDownload.membershipStore = component.createMembershipStore();
    membershipStoreDownload.joinedGroupsStore = new JoinedGroupsStore();
    membershipSync.download = membershipStoreDownload;
    membershipSync.membershipRepository = component.createMembershipRepository();
    syncTaskRegistry.membershipSync = membershipSync;

    SettingsSyncTask settingsSync = new SettingsSyncTask();
    settingsSync.settingsStore = component.createSettingsStore();
    settingsSync.settingsMapper = component.createSettingsMapper();
    settingsSync.sessionStore = component.createSessionManager();
    settingsSync.settingsApi = component.createSettingsApi();
    syncTaskRegistry.settingsSync = settingsSync;
    // Settings store and mapper are set both on SettingsSyncTask and on the registry itself, each
    // through a separate component call.
    syncTaskRegistry.settingsStore = component.createSettingsStore();
    syncTaskRegistry.settingsMapper = component.createSettingsMapper();
    // The settings upload gathers eight settings stores and the settings API, all from the
    // component: privacy, unit, reminder, workout, audio, language and training settings, plus the
    // API.
    SettingsUpload settingsUpload = new SettingsUpload();
    settingsUpload.privacySettingsStore = component.createPrivacySettingsStore();
    settingsUpload.settingsApi = component.createSettingsApi();
    settingsUpload.unitSettingsStore = component.createUnitSettingsStore();
    settingsUpload.reminderSettingsStore = component.createReminderSettingsStore();
    settingsUpload.workoutSettingsStore = component.createWorkoutSettingsStore();
    settingsUpload.audioSettingsStore = component.createAudioSettingsStore();
    settingsUpload.languageSettingsStore = component.createLanguageSettingsStore();
    settingsUpload.trainingSettingsStore = component.createTrainingSettingsStore();
    syncTaskRegistry.settingsUpload = settingsUpload;

    UserDownloadTask userDownload = new UserDownloadTask();
    userDownload.userStore = component.createUserStore();
    userDownload.userMapper = component.createUserMapper();
    syncTaskRegistry.userDownload = userDownload;
    MembershipRefresh membershipRefresh = new MembershipRefresh();
    membershipRefresh.membershipRepository = component.createMembershipRepository();
    syncTaskRegistry.membershipRefresh = membershipRefresh;

    // The logout task pulls in the parent's user repository and cleanable, a ProfileNotifier using
    // the component's notification helper, a new ProfileCache, the home DAO, preferences, coach
    // store, a new AnalyticsReset and a HomeSetupManager built below.
    LogoutTask logoutTask = new LogoutTask();
    UserRepository userRepository = component.parentComponent.provideUserRepository();
    dagger.internal.Preconditions.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
    logoutTask.userRepository = userRepository;
    ProfileNotifier profileNotifier = new ProfileNotifier();
    profileNotifier.notificationHelper = component.createNotificationHelper();
    logoutTask.profileNotifier = profileNotifier;
    logoutTask.profileCache = new ProfileCache();
    Cleanable cleanable = component.parentComponent.provideCleanable();
    dagger.internal.Preconditions.checkNotNull(cleanable, "Cannot return null from a non-@Nullable component method");
    logoutTask.cleanable = cleanable;
    logoutTask.homeDao = component.createHomeDao();
    logoutTask.preferences = component.createPreferences();
    // HomeSetupManager gets a GoalDao and a CustomHomeScreenDao, each with its own converter, plus
    // home DAO, parent settings writer and coach store. It also gets a DataMapperDao directly and
    // a DataMapperCache that wraps a second DataMapperDao.
    HomeSetupManager homeSetupManager = new HomeSetupManager();
    GoalDao goalDao = new GoalDao();
    goalDao.converter = new GoalConverter();
    homeSetupManager.goalDao = goalDao;
    homeSetupManager.homeDao = component.createHomeDao();
    CustomHomeScreenDao customHomeScreenDao = new CustomHomeScreenDao();
    customHomeScreenDao.converter = new CustomHomeScreenConverter();
    homeSetupManager.customHomeScreenDao = customHomeScreenDao;
    // The settings writer comes from the parent component. provideNetworkSettings in this class
    // also builds a ClubSettingsWriter, but it is not called here.
    ClubSettingsWriter settingsWriter = component.parentComponent.provideClubSettingsWriter();
    dagger.internal.Preconditions.checkNotNull(settingsWriter, "Cannot return null from a non-@Nullable component method");
    homeSetupManager.settingsWriter = settingsWriter;
    DataMapperDao dataMapperDao = new DataMapperDao();
    dataMapperDao.contextModule = component.createContextModule();
    dataMapperDao.converter = new DataMapperConverter();
    homeSetupManager.dataMapperDao = dataMapperDao;
    homeSetupManager.coachStore = component.createCoachStore();
    DataMapperCache dataMapperCache = new DataMapperCache();
    dataMapperCache.store = new DataMapperStore();
    DataMapperDao cachedDataMapperDao = new DataMapperDao();
    cachedDataMapperDao.contextModule = component.createContextModule();
    cachedDataMapperDao.converter = new DataMapperConverter();
    dataMapperCache.dao = cachedDataMapperDao;
    homeSetupManager.dataMapperCache = dataMapperCache;
    logoutTask.homeSetupManager = homeSetupManager;
    logoutTask.coachStore = component.createCoachStore();
    logoutTask.analyticsReset = new AnalyticsReset();
    syncTaskRegistry.logoutTask = logoutTask;

    ImageCleanupTask imageCleanup = new ImageCleanupTask();
    // The cleanup action comes from CleanupTaskFactory rather than new. Its fields are then set
    // here, so these three assignments overwrite any values the factory gave.
    ImageCleanupAction imageCleanupAction = CleanupTaskFactory.createImageCleanupAction();
    imageCleanupAction.imageStore = component.createImageStore();
    imageCleanupAction.fetcher = new ImageFetcher();
    imageCleanupAction.contextModule = component.createContextModule();
    imageCleanup.action = imageCleanupAction;
    syncTaskRegistry.imageCleanup = imageCleanup;

    IntercomSyncTask intercomSync = new IntercomSyncTask();
    // Intercom sync runs through IntercomUserUpdater. The updater combines a push registrar, a
    // user id provider, an attributes provider, device info, the heart rate source, the context
    // module and the activity repository.
    IntercomUserUpdater userUpdater = new IntercomUserUpdater();
    IntercomPushRegistrar pushRegistrar = new IntercomPushRegistrar();
    Context pushContext = component.parentComponent.provideApplicationContext();
    dagger.internal.Preconditions.checkNotNull(pushContext, "Cannot return null from a non-@Nullable component method");
    pushRegistrar.context = pushContext;
    userUpdater.pushRegistrar = pushRegistrar;
    IntercomUserIdProvider userIdProvider = new IntercomUserIdProvider();
    userIdProvider.accountStore = component.createAccountStore();
    userIdProvider.contextModule = component.createContextModule();
    userUpdater.userIdProvider = userIdProvider;
    // The attributes provider draws on tracking properties and on the parent's remote config,
    // account manager and account info. Each parent value is null-checked before it is assigned.
    IntercomUserAttributesProvider attributesProvider = new IntercomUserAttributesProvider();
    TrackingProperties trackingProperties = new TrackingProperties();
    trackingProperties.contextModule = component.createContextModule();
    attributesProvider.trackingProperties = trackingProperties;
    RemoteConfig remoteConfig = component.parentComponent.provideRemoteConfig();
    dagger.internal.Preconditions.checkNotNull(remoteConfig, "Cannot return null from a non-@Nullable component method");
    attributesProvider.remoteConfig = remoteConfig;
    AccountManager accountManager = component.parentComponent.provideAccountManager();
    dagger.internal.Preconditions.checkNotNull(accountManager, "Cannot return null from a non-@Nullable component method");
    attributesProvider.accountManager = accountManager;
    AccountInfo accountInfo = component.parentComponent.provideAccountInfo();
    dagger.internal.Preconditions.checkNotNull(accountInfo, "Cannot return null from a non-@Nullable component method");
    attributesProvider.accountInfo = accountInfo;
    attributesProvider.contextModule = component.createContextModule();
    component.createActivityRepository();
    userUpdater.attributesProvider = attributesProvider;
    DeviceInfo deviceInfo = new DeviceInfo();
    Context deviceContext = component.parentComponent.provideAppContext();
    dagger.internal.Preconditions.checkNotNull(deviceContext, "Cannot return null from a non-@Nullable component method");
    deviceInfo.context = deviceContext;
    userUpdater.deviceInfo = deviceInfo;
    userUpdater.heartRateSource = component.createHeartRateSource();
    userUpdater.contextModule = component.createContextModule();
    userUpdater.activityRepository = component.createActivityRepository();
    intercomSync.userUpdater = userUpdater;
    syncTaskRegistry.intercomSync = intercomSync;

    PurchaseSyncTask purchaseSync = new PurchaseSyncTask();
    // The purchase sync task holds only the component's purchase store.
    purchaseSync.purchaseStore = component.createPurchaseStore();
    syncTaskRegistry.purchaseSync = purchaseSync;

    // Coach sync holds an app features object, a plan download and a plan upload. Download and
    // upload each get their own createCoachPlanStore call and their own SettingsDefaults. The
    // upload adds a CoachPlanMapper.
    CoachSyncTask coachSync = new CoachSyncTask();
    coachSync.appFeatures = new velrato.android.virtuagym.structure.presentation.screen.home.overview.model.AppFeatures();
    CoachPlanDownload coachPlanDownload = new CoachPlanDownload();
    coachPlanDownload.coachPlanStore = component.createCoachPlanStore();
    coachPlanDownload.settingsDefaults = new SettingsDefaults();
    coachSync.download = coachPlanDownload;
    CoachPlanUpload coachPlanUpload = new CoachPlanUpload();
    coachPlanUpload.coachPlanStore = component.createCoachPlanStore();
    coachPlanUpload.mapper = new CoachPlanMapper();
    coachPlanUpload.settingsDefaults = new SettingsDefaults();
    coachSync.upload = coachPlanUpload;
    syncTaskRegistry.coachSync = coachSync;
    // The context module on the registry is set after every task field has been filled, and the
    // registry is then returned as the SyncListener.
    syncTaskRegistry.contextModule = component.createContextModule();
    component.createPurchaseStore();
    return syncTaskRegistry;
  }

  /**
   * Returns a DefaultClubSettingsWriter as the ClubSettingsWriter. It is filled with the
   * component's cleanup handler and account store and the parent's resources helper.
   */
  @Override
  public ClubSettingsWriter provideNetworkSettings() {
    DefaultClubSettingsWriter settingsWriter = new DefaultClubSettingsWriter();
    DependencyComponent component = (DependencyComponent) DependencyFactory.createWorkoutComponent(applicationContext);
    settingsWriter.cleanupHandler = component.createCleanupHandler();
    settingsWriter.accountStore = component.createAccountStore();
    ResourceRetriever resourceRetriever = component.parentComponent.provideResourcesHelper();
    dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    settingsWriter.resourceRetriever = resourceRetriever;
    return settingsWriter;
  }

  /**
   * Returns a ClubsSyncRegistry as the ClubDataSource. It gets a retrofit module, a new
   * ClubRepository, club bindings as the apiRequester, the context module and the resources
   * helper, in that order.
   */
  @Override
  public ClubDataSource provideCredentials() {
    ClubsSyncRegistry clubsSyncRegistry = new ClubsSyncRegistry();

    DependencyComponent component = (DependencyComponent) DependencyFactory.createWorkoutComponent(applicationContext);

    clubsSyncRegistry.retrofitModule = component.createRetrofitModule();

    ClubRepository clubRepository = new ClubRepository();
    clubsSyncRegistry.clubRepository = clubRepository;

    clubsSyncRegistry.apiRequester = component.createClubBindings();

    clubsSyncRegistry.contextModule = component.createContextModule();

    ResourceRetriever resourceRetriever = component.parentComponent.provideResourcesHelper();
    dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    clubsSyncRegistry.resourceRetriever = resourceRetriever;

    return clubsSyncRegistry;
  }

  /**
   * Builds the label from the package name of BaseApplication.instance. That static field must be
   * set before this runs, or getPackageName throws NullPointerException. For a package named
   * a.b.c, the result is new Label with a.b.c. This method does not use the workout component.
   */
  @Override
  public Label provideFallback() {
    String packageName = BaseApplication.instance.getPackageName();
    return new Label(packageName);
  }

  /**
   * Returns a UserSyncRegistry as the UserRepository. It gets a retrofit module, a new
   * UserCurrentApi, the notification helper, the club member store and user settings from the
   * component, and from the parent a label and the resources helper.
   */
  @Override
  public UserRepository provideDisplayOptions() {
    UserSyncRegistry userSync = new UserSyncRegistry();

    DependencyComponent component = (DependencyComponent) DependencyFactory.createWorkoutComponent(applicationContext);
    userSync.retrofitModule = component.createRetrofitModule();

    UserCurrentApi userApi = new UserCurrentApi();
    userSync.userApi = userApi;

    userSync.notificationHelper = component.createNotificationHelper();

    userSync.clubMemberStore = component.createClubMemberStore();

    userSync.userSettings = component.createUserSettingsStore();

    Label label = component.parentComponent.provideLabel();
    dagger.internal.Preconditions.checkNotNull(label, "Cannot return null from a non-@Nullable component method");
    userSync.label = label;

    // The label is looked up and null-checked a second time and stored in the separate label2
    // field. Both fields hold whatever provideLabel returns on each call.
    Label label2 = component.parentComponent.provideLabel();
    dagger.internal.Preconditions.checkNotNull(label2, "Cannot return null from a non-@Nullable component method");
    userSync.label2 = label2;

    ResourceRetriever resourceRetriever = component.parentComponent.provideResourcesHelper();
    dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
    userSync.resourceRetriever = resourceRetriever;

    return userSync;
  }

  /**
   * Not an override. Each call returns a new IntercomPushClient, and nothing in this class keeps a
   * reference to it.
   */
  public IntercomPushClient createPushClient() {
    return new IntercomPushClient();
  }
}
