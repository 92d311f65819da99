package fit.android.common.structure.injection.component;

import android.content.Context;

import app.achievement.definition.AchievementDefinitionRepository;
import app.achievement.definitionstore.AchievementDefinitionsStore;
import app.achievement.instance.AchievementInstanceRepository;
import app.achievement.response2.AchievementDefinitionResponseConverter;
import app.achievements.definition.AchievementDefinitionMapper;
import app.achievements.instance.AchievementInstanceMapper;
import app.activity.api.ActivityApi;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.repository.ActivityRepository;
import app.activity.sync.ActInstDao;
import app.activity.sync2.ActivityDownloader;
import app.activity.sync2.ActivitySyncTask;
import app.activity.sync2.ActivityUpdateSync;
import app.activity.sync2.DeletedActivitiesSync;
import app.activity.sync2.ForceInsertActivities;
import app.activity.sync2.UnsyncedActivitiesSync;
import app.android.common.core.data.api.activity.repository.ActivityRemoteRepository;
import app.android.common.structure.domain.api.memberpermissions.response.MemberPermissionsApiResponseParser;
import app.android.common.structure.domain.db.memberpermissions.operation.MemberPermissionsMapper;
import app.android.common.structure.domain.prefs.memberpermissions.MemberPermissionPrefsDataMapper;
import app.common.resources.ResourceRetriever;
import app.common.resources.ResourceRetrieverImpl;
import app.data.achievements.instances.api.AchievementInstanceApi;
import app.data.achievements.instances.remote.AchievementInstanceStore;
import app.group.api.GroupApi;
import app.group.api.GroupDetailApi;
import app.group.repository.GroupRepository;
import app.group.source.GroupSource;
import app.group.storage.GroupMapper;
import app.notification.data.NotificationDataMapper;
import app.notification.data.NotificationSource;
import app.notification.db.NotificationMapper;
import app.paging.PagingLoader;
import app.paging.error.ResponseLogger;
import app.profile.store.UserProfile;
import app.sync.SyncEventBus;
import app.sync.groups.JoinedGroupsDownloadAction;
import app.sync.groups.JoinedGroupsSyncTask;
import app.sync.notifications.DirtyNotificationsSyncAction;
import app.sync.notifications.NotificationDownloadAction;
import app.sync.notifications.NotificationSyncTask;
import app.sync.task.achievement.AchievementDefinitionsDownloader;
import app.sync.task.achievement.AchievementInstancesDownloader;
import app.sync.task.achievement.AchievementSyncTask;
import app.units.WeightConverter;
import fit.android.app.structure.domain.sync.SyncTaskProvider;
import fit.android.common.structure.domain.UserDetails;
import fit.android.common.structure.domain.sync.BaseSyncTaskProvider;
import g.a.b.f.b.p.q.memberpermissions.DownloadMemberPermissions;
import g.a.b.f.b.p.q.memberpermissions.MemberPermissionsSyncTask;
import memberpermissions.requester.MemberPermissionsRequester;
import notification.response.NotificationResponseParser;
import notification.service.NotificationService;

import h2.i;

/**
 * The application component the sync service reads (through FoodPlanInjector): the application's
 * context and resources, and a task provider whose sync tasks are built over the app database and
 * the API client.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public final Context context;

    public DaggerApplicationComponent(Context context) {
        this.context = context;
    }

    @Override
    public Context context() {
        return context;
    }

    @Override
    public ResourceRetriever resourceRetriever() {
        return new ResourceRetrieverImpl(context);
    }

    @Override
    public BaseSyncTaskProvider syncTaskProvider() {
        SyncTaskProvider provider = new SyncTaskProvider();
        UserDetails userDetails = new UserDetails();
        userDetails.context = context;
        userDetails.resourceRetriever = resourceRetriever();
        provider.userDetails = userDetails;
        provider.notificationSyncTask = notificationSyncTask()::sync;
        provider.achievementSyncTask = achievementSyncTask()::sync;
        provider.joinedGroupsSyncTask = joinedGroupsSyncTask()::sync;
        provider.activitySyncTask = activitySyncTask()::sync;
        MemberPermissionsSyncTask memberPermissions = new MemberPermissionsSyncTask();
        memberPermissions.downloadMemberPermissions = new DownloadMemberPermissions();
        MemberPermissionsRequester requester = new MemberPermissionsRequester();
        requester.source = pagingLoader();
        requester.mapper = new MemberPermissionsMapper();
        requester.apiResponseParser = new MemberPermissionsApiResponseParser();
        memberPermissions.downloadMemberPermissions.requester = requester;
        memberPermissions.downloadMemberPermissions.dataMapper = new MemberPermissionPrefsDataMapper();
        provider.memberPermissionsSyncTask = () -> new i<>(memberPermissions.sync()::subscribe);
        return provider;
    }

    public PagingLoader pagingLoader() {
        PagingLoader loader = new PagingLoader();
        loader.resourceRetriever = new ResourceRetrieverImpl(context);
        loader.responseLogger = new ResponseLogger();
        return loader;
    }

    public UserProfile userProfile() {
        UserProfile profile = new UserProfile();
        profile.context = context;
        profile.weightConverter = new WeightConverter();
        profile.resourceRetriever = new ResourceRetrieverImpl(context);
        return profile;
    }

    public NotificationSyncTask notificationSyncTask() {
        NotificationService service = new NotificationService();
        service.source = pagingLoader();
        service.converter = new NotificationMapper();
        service.responseParser = new NotificationResponseParser();
        NotificationSyncTask task = new NotificationSyncTask();
        task.notificationSync = new NotificationDownloadAction();
        task.notificationSync.notificationStore = service;
        task.notificationSync.notificationSender = new NotificationDataMapper();
        task.dirtyNotifications = new DirtyNotificationsSyncAction();
        task.dirtyNotifications.groupSync = new NotificationDataMapper();
        task.dirtyNotifications.notificationSource = new NotificationSource();
        task.dirtyNotifications.notificationStore = service;
        return task;
    }

    public AchievementSyncTask achievementSyncTask() {
        AchievementDefinitionsStore definitionsStore = new AchievementDefinitionsStore();
        definitionsStore.source = pagingLoader();
        definitionsStore.achievementMapper = new AchievementDefinitionMapper();
        definitionsStore.achievementApi = new AchievementDefinitionResponseConverter();
        AchievementInstanceStore instanceStore = new AchievementInstanceStore();
        instanceStore.retrofitModule = pagingLoader();
        instanceStore.api = new AchievementInstanceApi();
        instanceStore.mapper = new AchievementInstanceMapper();
        AchievementSyncTask task = new AchievementSyncTask();
        task.downloadDefinitions = new AchievementDefinitionsDownloader();
        task.downloadDefinitions.definitionsStore = definitionsStore;
        task.downloadDefinitions.definitionMapper = new AchievementDefinitionRepository();
        task.downloadInstances = new AchievementInstancesDownloader();
        task.downloadInstances.instanceStore = instanceStore;
        task.downloadInstances.instanceMapper = new AchievementInstanceRepository();
        return task;
    }

    public JoinedGroupsSyncTask joinedGroupsSyncTask() {
        GroupRepository groupRepository = new GroupRepository();
        groupRepository.source = pagingLoader();
        groupRepository.groupApi = new GroupApi();
        groupRepository.groupDetailApi = new GroupDetailApi();
        groupRepository.groupMapper = new GroupMapper();
        groupRepository.appContext = userProfile();
        JoinedGroupsSyncTask task = new JoinedGroupsSyncTask();
        task.syncTask = new SyncEventBus();
        task.downloadAction = new JoinedGroupsDownloadAction();
        task.downloadAction.groupSource = new GroupSource();
        task.downloadAction.groupRepository = groupRepository;
        return task;
    }

    public ActivitySyncTask activitySyncTask() {
        ActivityRepository remote = new ActivityRepository();
        remote.source = pagingLoader();
        remote.activityApi = new ActivityApi();
        remote.activityStore = new ActivityInstanceMapper();
        ActInstDao instances = new ActInstDao();
        instances.mapper = new ActivityInstanceMapper();
        instances.activityMapper = instances.mapper;
        instances.helper = userProfile();
        app.activity.sync.ActivityRepository local = new app.activity.sync.ActivityRepository();
        local.store = new ActivityInstanceMapper();
        ActivitySyncTask task = new ActivitySyncTask();
        task.sendDeletedActivities = new DeletedActivitiesSync();
        task.sendDeletedActivities.activityStore = remote;
        task.sendDeletedActivities.instanceRepository = instances;
        task.sendDeletedActivities.activityMapper = local;
        task.sendUnSyncedActivities = new UnsyncedActivitiesSync();
        task.sendUnSyncedActivities.activityStore = remote;
        task.sendUnSyncedActivities.instanceRepository = instances;
        task.sendUnSyncedActivities.activityMapper = local;
        task.downloadActivities = new ActivityDownloader();
        task.downloadActivities.activityStore = remote;
        task.downloadActivities.activityInstanceRepository = instances;
        task.downloadActivities.activityMapper = local;
        task.mSendUpdatedActivities = new ActivityUpdateSync();
        task.mSendUpdatedActivities.instanceRepository = instances;
        ActivityRemoteRepository cache = new ActivityRemoteRepository();
        cache.source = pagingLoader();
        cache.activityApi = new ActivityApi();
        cache.activityStore = new ActivityInstanceMapper();
        cache.store = cache.activityStore;
        task.mSendUpdatedActivities.activityCache = cache;
        task.mSendUpdatedActivities.activityGateway = local;
        task.mSyncBus = new SyncEventBus();
        task.mUserDetails = userProfile();
        task.mActivityDataMapper = local;
        task.mDownloadForceInsertActivities = new ForceInsertActivities();
        task.mDownloadForceInsertActivities.activityStore = remote;
        task.mDownloadForceInsertActivities.activityMapper = local;
        return task;
    }
}
