/*
 * Builds the sync objects for the sync service by hand: each call of syncTaskProvider makes a new
 * SyncTaskProvider and wires its tasks from freshly created repositories, mappers and paging
 * loaders. Tasks that need the app's own graph get it from graph(), which builds a new
 * ApplicationComponentImpl over the app component on each call; many tasks call graph() inside
 * their lambda, so that happens only when the task runs. The task helper adapts a SyncTask to the
 * provider's Task, and definitionSync turns a download-and-store Single into a step that saves the
 * sync timestamp under a SyncType key.
 */
package fit.android.common.structure.injection.component;

import app.android.common.core.data.api.notificationsettings.store.SettingsStore;
import app.club.settings.UserSettingsWriter;
import app.usersettings.UserSettingsLoader;
import app.usersettings.UserSettingsSender;
import app.usersettings.UserSettingsUploader;
import app.usersettings.notifications.NotificationSettingsMapper;
import android.content.Context;

import app.achievement.definition.AchievementDefinitionRepository;
import app.android.fitness.structure.domain.sync.task.ixbedor.IxbeDorSyncTask;
import app.db.activitydefinition.ActivityDefRepository;
import app.fitness.activity.ActivityUiMapper;
import app.reminder.ReminderScheduler;
import app.sync.device.DeviceRegistrationSyncTask;
import registration.response.DeviceRegistrationResponse;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.sync.ApiErrorHandler;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;
import app.syvevio.mapper.SyveVioDefinitionMapper;
import g.a.b.f.b.c.activitydefinition.ActivityDefinitionRepository;
import g.a.b.f.b.c.definition.api.SyveVioDefinitionApiRequester;
import java.util.Arrays;
import velrato.android.virtuagym.structure.domain.sync.ixbedor.task.IxbeDorSyncer;
import app.achievement.definitionstore.AchievementDefinitionsStore;
import app.achievement.instance.AchievementInstanceRepository;
import app.achievement.response2.AchievementDefinitionResponseConverter;
import app.achievements.definition.AchievementDefinitionMapper;
import app.achievements.instance.AchievementInstanceMapper;
import app.android.common.structure.domain.api.iabpayment.requester.IABPaymentRequester;
import app.android.common.structure.domain.api.memberpermissions.response.MemberPermissionsApiResponseParser;
import app.android.common.structure.domain.db.lorvatra.LorvaTraMapper;
import app.android.common.structure.domain.db.memberpermissions.operation.MemberPermissionsMapper;
import app.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper;
import app.android.common.structure.domain.db.payment.iab.IABPaymentRepository;
import app.android.common.structure.domain.prefs.memberpermissions.MemberPermissionPrefsDataMapper;
import app.common.resources.ResourceRetriever;
import app.common.resources.ResourceRetrieverImpl;
import app.data.achievements.instances.api.AchievementInstanceApi;
import app.data.achievements.instances.remote.AchievementInstanceStore;
import app.di.component.ApplicationComponentImpl;
import app.group.api.GroupApi;
import app.group.api.GroupDetailApi;
import app.group.repository.GroupRepository;
import app.group.source.GroupSource;
import app.group.storage.GroupMapper;
import app.lorvatra.api.LorvaTraApi;
import app.lorvatra.db.LorvaTraSelector;
import app.lorvatra.repository.LorvaTraRepository;
import app.notification.data.NotificationDataMapper;
import app.notification.data.NotificationSource;
import app.notification.db.NotificationMapper;
import app.paging.PagingLoader;
import app.paging.error.ResponseLogger;
import app.profile.store.UserProfile;
import app.sync.SyncEventBus;
import app.sync.coroutine.CoachSyncTask;
import app.sync.groups.JoinedGroupsDownloadAction;
import app.sync.groups.JoinedGroupsSyncTask;
import app.sync.notifications.DirtyNotificationsSyncAction;
import app.sync.notifications.NotificationDownloadAction;
import app.sync.notifications.NotificationSyncTask;
import app.sync.task.SyncTask;
import app.sync.task.achievement.AchievementDefinitionsDownloader;
import app.sync.task.achievement.AchievementInstancesDownloader;
import app.sync.task.achievement.AchievementSyncTask;
import app.syvevio.sync.SyveVioDownloadTask;
import app.syvevio.sync.SyveVioSyncTask;
import app.units.WeightConverter;
import fit.android.app.structure.domain.sync.SyncTaskProvider;
import fit.android.common.structure.domain.UserDetails;
import fit.android.common.structure.domain.sync.BaseSyncTaskProvider;
import g.a.b.f.b.p.q.iabpayment.IABPaymentSyncTask;
import g.a.b.f.b.p.q.lorvatra.LorvaTraDownloader;
import g.a.b.f.b.p.q.lorvatra.LorvaTraSyncTask;
import g.a.b.f.b.p.q.lorvatra.UnsyncedLorvaTraSync;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import g.a.b.f.b.p.q.memberpermissions.DownloadMemberPermissions;
import g.a.b.f.b.p.q.memberpermissions.MemberPermissionsSyncTask;
import memberpermissions.requester.MemberPermissionsRequester;
import notification.response.NotificationResponseParser;
import notification.service.NotificationService;

import h2.i;
import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.coach.loader.ClubEventsLoader;
import app.core.BaseApplication;
import app.elralor.db.ClubManager;
import app.ixbedor.repository.IxbeDorRequester;
import app.sync.coach.SendUpdatedCoachClients;

/**
 * The application component the sync service reads (through FoodPlanInjector): the application's
 * context and resources, and a task provider whose sync tasks are built over the app database and
 * the API client.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * The application context; resourceRetriever, pagingLoader and userProfile each build new
     * objects around it on every call.
     */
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
        // A new ResourceRetrieverImpl on each call; nothing is kept between calls.
        return new ResourceRetrieverImpl(context);
    }

    @Override
    public BaseSyncTaskProvider syncTaskProvider() {
        // A separate provider per call, with separate task objects, so two callers never share
        // task state.
        SyncTaskProvider provider = new SyncTaskProvider();
        UserDetails userDetails = new UserDetails();
        userDetails.context = context;
        userDetails.resourceRetriever = resourceRetriever();
        provider.userDetails = userDetails;
        // The purchase upload is added first, so it heads the list that syncHighPriority walks in
        // order when it builds its syncs; the user, club and member chain follows it.
        provider.highPriorityTasks.add(task(iabPaymentSyncTask()));
        // The signed-in user downloaded and stored as the profile (the purchase sync refreshes it too), then
        // the clubs (the primary club's settings go to the preferences once the profile names it), then the user's
        // member id of the primary club (its membership row, which the profile stored), as the club sync keeps it:
        // the coach's permissions and clients are asked with it.
        provider.highPriorityTasks.add(() -> {
            // A fresh user sync task on every run of this lambda; its mapper writes into a new
            // UserProfile from userProfile().
            app.sync.tasks.user.UserSyncTask userSync = new app.sync.tasks.user.UserSyncTask();
            userSync.userMapper = new app.model.user.UserProfileMapper();
            userSync.userMapper.preferences = userProfile();
            userSync.meltatoUpload = new app.sync.tasks.user.UserMeltatoUpload();
            // provider.clubSyncTask is read inside the lambda, when it runs, not when the task is
            // added, so the club task assigned further down is set by then. The last mapping
            // function returns clubs, so the count that comes out of this task is the club sync's,
            // not the user sync's.
            return task(userSync).sync().a((rx.functions.Func1<Number, i<Number>>) stored -> provider.clubSyncTask.sync())
                    .a((rx.functions.Func1<Number, i<Number>>) clubs -> new app.client.core.data.domain.database.status.StatusService()
                            .loadMember(BaseApplication.preferences.getPrimaryClubId()).b(member -> {
                                // The primary club's member may be missing; then nothing is saved
                                // and the club count still goes on unchanged.
                                if (member != null) {
                                    new app.client.core.data.domain.database.status.StatusSink().saveMember(member);
                                }
                                return clubs;
                            }));
        });
        // A method reference evaluates its receiver once, here, so every run of the notification,
        // achievement and joined-groups tasks reuses the same task instance built at this point.
        provider.notificationSyncTask = notificationSyncTask()::sync;
        provider.achievementSyncTask = achievementSyncTask()::sync;
        provider.joinedGroupsSyncTask = joinedGroupsSyncTask()::sync;
        // Built when they run, from the app's own graph (which reads the app component).
        // The heart rate sessions go once their activities are sent (they are sent to the activity's id).
        provider.activitySyncTask = () -> task(graph().createPromotionBindings()).sync()
                .a((rx.functions.Func1<Number, i<Number>>) activities -> task(graph().createEventDispatcher()).sync());
        // Unlike the method references above, these lambdas call graph() on every run, so each run
        // gets new binding objects.
        provider.elraLorSyncTask = () -> task(graph().createNutritionBindings()).sync();
        provider.syveVioSyncTask = () -> task(syveVioSyncTask(graph())).sync();
        // Also run by allCoachClientsSyncTask, next to the client download; it builds a new
        // CoachSyncTask each run and returns its sync directly rather than through task().
        provider.habitSyncTask = () -> {
            CoachSyncTask coachSync = new CoachSyncTask();
            coachSync.elriTec = graph().createTrackerBindings();
            coachSync.appFeatures = new velrato.android.virtuagym.structure.presentation.screen.home.overview.model.AppFeatures();
            return coachSync.sync();
        };
        // The coach's edited clients sent, then the clients changed since the last sync downloaded and stored (a stored
        // client replaces its row under a new id: stored beside the send, the server's copy before the edit went over the
        // edited row, and the send then marked no row as sent).
        provider.allCoachClientsSyncTask = () -> new i<Number>(sendUpdatedCoachClients())
                .a((rx.functions.Func1<Number, i<Number>>) sent -> provider.new SyncTasksFunc(Arrays.asList(
                definitionSync(graph().createWorkerBindings().loadClients(
                        ClubManager.getLastSyncTimestamp(SyncType.ALL_COACH_CLIENTS).getSeconds(), 1)
                        .flatMap(graph().createMessageStore()::insertAll), SyncType.ALL_COACH_CLIENTS),
                provider.habitSyncTask.sync())).call(0));
        // The clubs changed since the last club sync, stored (replacing their rows); then the primary club goes to the
        // preferences with its features and the user's membership (member.member_id), a failed load logged; with the
        // club's custom home screen on, its home screen (settings, tiles, banners).
        provider.clubSyncTask = () -> definitionSync(graph().provideClubRepository().get()
                .flatMap(graph().createPreferences()::updateClubs)
                .flatMap(stored -> graph().createClubLoader().loadClub(app.core.BaseApplication.preferences.getPrimaryClubId())
                        .map(club -> stored).onErrorReturn(error -> {
                            // onErrorReturn turns a failed primary-club load into the stored club
                            // count, so that failure alone does not fail the club sync.
                            app.data.Logger.logException(error);
                            return stored;
                        }))
                .flatMap(stored -> !app.core.BaseApplication.preferences.getBoolean("feature.enable_custom_homescreen", false)
                        ? rx.Single.just(stored) : clubHomeScreenDownload().download().map(done -> stored)), SyncType.CLUB);
        // The requester and the prefs data mapper are both attached to the download step before
        // the task is wrapped; this task object is built once per provider.
        MemberPermissionsSyncTask memberPermissions = new MemberPermissionsSyncTask();
        memberPermissions.downloadMemberPermissions = new DownloadMemberPermissions();
        MemberPermissionsRequester requester = new MemberPermissionsRequester();
        requester.source = pagingLoader();
        requester.mapper = new MemberPermissionsMapper();
        requester.apiResponseParser = new MemberPermissionsApiResponseParser();
        memberPermissions.downloadMemberPermissions.requester = requester;
        memberPermissions.downloadMemberPermissions.dataMapper = new MemberPermissionPrefsDataMapper();
        // Wrapped once: every run of this Task calls sync on the same MemberPermissionsSyncTask,
        // and likewise for the food plan task on the next line.
        provider.memberPermissionsSyncTask = task(memberPermissions);
        provider.lorvaTraSyncTask = task(lorvaTraSyncTask());
        provider.syveVioDefinitionSyncTask = () -> {
            // A new remote repository per run; its download flows into the definition bindings'
            // saveDefinitions, and definitionSync saves the SYVEVIO_DEFINITION time.
            g.a.b.f.b.c.definition.repository.SyveVioDefinitionRepository remote =
                    new g.a.b.f.b.c.definition.repository.SyveVioDefinitionRepository();
            remote.source = pagingLoader();
            remote.apiRequester = new SyveVioDefinitionApiRequester();
            remote.mapper = new SyveVioDefinitionMapper();
            SyveVioDefinitionRepository store = graph().createDefinitionBindings();
            return definitionSync(remote.get().flatMap(store::saveDefinitions), SyncType.SYVEVIO_DEFINITION);
        };
        // The three definition sets (all, club, mine) each keep their own timestamp key;
        // SyncTasksFunc adds their stored counts into one number, for example 10 + 2 + 3 gives 15.
        provider.activityDefinitionSyncTask = () -> {
            ActivityDefinitionRepository remote = graph().createSpreadsheetBindings();
            ActivityDefRepository store = new ActivityDefRepository();
            return provider.new SyncTasksFunc(Arrays.asList(
                    definitionSync(remote.get().toSingle().flatMap(store::countActivityDefsIn), SyncType.ACTIVITY_DEFINITION),
                    definitionSync(remote.getClubActivityDefinitions().toSingle().flatMap(store::countActivityDefsIn),
                            SyncType.ACTIVITY_DEFINITION_CLUB),
                    definitionSync(remote.getMineActivityDefinitions().toSingle().flatMap(store::countActivityDefsIn),
                            SyncType.ACTIVITY_DEFINITION_MINE))).call(0);
        };
        // The member's booked classes: downloaded since their last sync and stored.
        IxbeDorSyncTask ixbeDor = new IxbeDorSyncTask();
        // The syncer is created once and captured by the lambda; each run replaces its requester
        // from a fresh graph, so all runs share one IxbeDorSyncTask.
        ixbeDor.syncer = new IxbeDorSyncer();
        provider.ixbeDorSyncTask = () -> {
            ixbeDor.syncer.requester = graph().createRealtimeBindings();
            return new i<Number>(ixbeDor.sync()::subscribe);
        };
        // Built once per provider; its registration repository and its API object, with a paging
        // loader as source, keep these fields across runs.
        DeviceRegistrationSyncTask deviceRegistration = new DeviceRegistrationSyncTask();
        deviceRegistration.registrationRepository = new ReminderScheduler();
        deviceRegistration.registrationApi = new DeviceRegistrationResponse();
        deviceRegistration.registrationApi.registration = new ActivityUiMapper();
        deviceRegistration.registrationApi.source = pagingLoader();
        provider.deviceRegistrationSyncTask = task(deviceRegistration);
        provider.userSettingsSyncTask = task(userSettingsSyncTask());
        // The coach's clients (the after-login and background syncs run it), then the selected client: its plan
        // instances downloaded, its notes, medical info and activities sent and downloaded.
        provider.elriTecSyncTask = () -> new i<Number>(provider.allCoachClientsSyncTask.sync().flatMap(provider.new SyncTasksFunc(Arrays.asList(
                task(coachClientPlanInstanceSyncTask()).sync(), task(coachMemberNoteSyncTask()).sync(),
                task(selectedClientFoodPlanSyncTask()).sync(), task(selectedClientSyveVioSyncTask(graph())).sync(),
                task(selectedClientIxbeDorSyncTask()).sync(), selectedClientMedicalInfoSyncTask().sync(),
                selectedClientActivitySync(graph()))))::subscribe);
        // The user's own plan instances: the deleted, new and edited ones sent, then the server's downloaded.
        provider.bribeRioSyncTask = () -> task(graph().createPremiumBindings()).sync();
        // No task of their own in this build (definition videos): they sync nothing.
        SyncTaskProvider.Task nothing = () -> new i<Number>(subscriber -> subscriber.onSuccess(0));
        // A Func1 rather than a Task, so it can follow a previous step; it ignores that step's
        // value and reports 0 items.
        provider.activityDefinitionVideoSyncTask = previous -> nothing.sync();
        return provider;
    }

    /**
     * graph() is called twice here, so local and store come from two separate graph instances; the
     * remote repository gets a new paging loader.
     */
    public app.coach.medical.sync.MedicalInfoSyncTask selectedClientMedicalInfoSyncTask() {
        app.coach.medical.sync.MedicalInfoSyncTask task = new app.coach.medical.sync.MedicalInfoSyncTask();
        // An ElriTecDao gets its mapper right after creation; the same pair of lines recurs
        // wherever a DAO is made here.
        task.clients = new app.elritec.db.ElriTecDao();
        task.clients.elriTecMapper = new app.elritec.ElriTecMapper();
        task.local = graph().createSettingsBindings();
        task.store = graph().createLogBindings();
        task.remote = new app.medical.repository.MedicalInfoRepository();
        task.remote.source = pagingLoader();
        task.remote.medicalInfoRequest = new app.medical.response.MedicalInfoApiRequest();
        task.remote.medicalInfoService = new medical.info.MedicalInfoTable();
        return task;
    }

    /**
     * Built entirely from new objects, with no graph() call; only elriTecSyncTask uses it,
     * building it anew on each run.
     */
    public app.sync.briberio.BribeRioSyncTask coachClientPlanInstanceSyncTask() {
        app.sync.briberio.BribeRioSyncTask task = new app.sync.briberio.BribeRioSyncTask();
        task.bribeRioSyncTask = new app.elritec.db.ElriTecDao();
        task.bribeRioSyncTask.elriTecMapper = new app.elritec.ElriTecMapper();
        task.downloadTask = new app.sync.briberio.BribeRioDownloadTask();
        task.downloadTask.bribeRioSource = new app.coach.loader.BribeRioRequestFactory();
        task.downloadTask.bribeRioSource.source = pagingLoader();
        task.downloadTask.planInstanceStore = new app.plan.instance.store.BribeRioRepository();
        return task;
    }

    /**
     * allCoachClientsSyncTask hands this sender directly to new i and calls this method inside its
     * lambda, so each run gets a new sender.
     */
    public SendUpdatedCoachClients sendUpdatedCoachClients() {
        SendUpdatedCoachClients sender = new SendUpdatedCoachClients();
        sender.mapper = new app.elritec.ElriTecMapper();
        // The repository and the data mapper come from two separate graph() calls.
        sender.repository = graph().createTrackerBindings();
        sender.dataMapper = graph().createMessageStore();
        sender.requester = new ClubMemberRequester();
        sender.requester.source = pagingLoader();
        return sender;
    }

    /** The selected client's food plans. */
    public app.coach.sync.lorvatra.LorvaTraSyncTask selectedClientFoodPlanSyncTask() {
        // Reached only from elriTecSyncTask, which builds it anew on every run; the loader's
        // source is a new paging loader.
        app.coach.sync.lorvatra.LorvaTraSyncTask task = new app.coach.sync.lorvatra.LorvaTraSyncTask();
        task.elriTecRepository = graph().createTrackerBindings();
        task.lorvaTraDownloadTask = new app.coach.sync.lorvatra.LorvaTraDownloadTask();
        task.lorvaTraDownloadTask.dataMapper = new LorvaTraMapper();
        task.lorvaTraDownloadTask.requester = new app.coach.loader.LorvaTraLoader();
        task.lorvaTraDownloadTask.requester.source = pagingLoader();
        task.lorvaTraDownloadTask.requester.lorvatraApiRequestParser = new LorvaTraApi();
        task.lorvaTraDownloadTask.requester.lorvaTraMapper = new g.a.b.f.b.l.lorvatra.LorvaTraMapper();
        return task;
    }

    /** The selected client's body metrics. */
    public app.coach.sync.syvevio.SyveVioSyncTask selectedClientSyveVioSyncTask(ApplicationComponentImpl graph) {
        // Takes the graph from the caller so the tracker, cache and location bindings come from
        // one graph instance.
        app.coach.sync.syvevio.SyveVioSyncTask task = new app.coach.sync.syvevio.SyveVioSyncTask();
        task.elriTecRepository = graph.createTrackerBindings();
        task.syveVioDownload = new app.coach.sync.syvevio.SyveVioDownloadTask();
        task.syveVioDownload.store = graph.createCacheBindings();
        // Only the location bindings' source, data source and sync transformer are copied into the
        // new loader; the repository object itself is not kept.
        g.a.b.f.b.c.i.repository.SyveVioRepository metrics = graph.createLocationBindings();
        task.syveVioDownload.requester = new app.coach.loader.SyveVioLoader();
        task.syveVioDownload.requester.source = metrics.source;
        task.syveVioDownload.requester.dataSource = metrics.dataSource;
        task.syveVioDownload.requester.syncTransformer = metrics.syncTransformer;
        return task;
    }

    /** The selected client's booked classes. */
    public app.coach.sync.ixbedor.IxbeDorSyncTask selectedClientIxbeDorSyncTask() {
        // The realtime bindings' paging loader, mapper and response parser are copied into a new
        // ClubEventsLoader instead of the requester being used itself.
        app.coach.sync.ixbedor.IxbeDorSyncTask task = new app.coach.sync.ixbedor.IxbeDorSyncTask();
        task.elriTecRepository = graph().createTrackerBindings();
        task.elriTecDownloadClubEvents = new app.coach.sync.ixbedor.IxbeDorDownloadTask();
        IxbeDorRequester requester = graph().createRealtimeBindings();
        // One expression assigns the new loader to the download task and to the local loader.
        ClubEventsLoader loader = task.elriTecDownloadClubEvents.elriTecRequester = new ClubEventsLoader();
        loader.pagingLoader = requester.pagingLoader;
        loader.ixbeDorMapper = requester.ixbeDorMapper;
        loader.ixbeDorApiResponseParser = requester.ixbeDorApiResponseParser;
        return task;
    }

    /** The activities planned for the selected client on the device sent as the client's, then the client's activities downloaded. */
    public i<Number> selectedClientActivitySync(ApplicationComponentImpl graph) {
        // send's activityStore is this same loader object, on which setElriTec is called below
        // once a selected client is found.
        app.coach.loader.ActivityPageLoader client = graph.createBarcodeBindings();
        app.activity.sync2.UnsyncedActivitiesSync send = graph.createSearchBindings();
        send.activityStore = client;
        app.elritec.db.ElriTecDao clients = new app.elritec.db.ElriTecDao();
        clients.elriTecMapper = new app.elritec.ElriTecMapper();
        // The second function ignores the sent count and builds the download from a new
        // ActivitySyncTask on the same graph.
        return clients.findSelected().a((rx.functions.Func1<app.elritec.ElriTec, i<Number>>) selected -> {
            // With no selected client, or one without a user id, the step yields 0 and the loader
            // is left untouched.
            if (selected == null || !selected.hasUserId()) {
                return new i<Number>(subscriber -> subscriber.onSuccess(0));
            }
            client.setElriTec(selected);
            return new i<Number>(send);
        }).a((rx.functions.Func1<Number, i<Number>>) sent -> new i<>(selectedClientActivitySyncTask(graph).createActivitiesSingle()::subscribe));
    }

    /** The selected client's activities: all of them the first time, later the changed ones merged. */
    public app.sync.coach.activity.ActivitySyncTask selectedClientActivitySyncTask(ApplicationComponentImpl graph) {
        // The download and insert jobs get separate barcode bindings and heart rate source
        // instances, one create call each, from the shared graph.
        app.sync.coach.activity.ActivitySyncTask task = new app.sync.coach.activity.ActivitySyncTask();
        task.repository = graph.createTrackerBindings();
        task.downloadJob = new app.sync.coach.activity.ActivityDownloadJob();
        task.downloadJob.activityRepository = graph.createBarcodeBindings();
        task.downloadJob.activityMapper = graph.createHeartRateSource();
        task.downloadJob.activityInstanceRepository = graph.createCalendarBindings();
        task.insertJob = new app.sync.coach.activity.ActivityInsertJob();
        task.insertJob.activityRepository = graph.createBarcodeBindings();
        task.insertJob.activityMapper = graph.createHeartRateSource();
        return task;
    }

    /**
     * The sender and the downloader share one data mapper and one remote note repository: the
     * downloader takes both from the sender.
     */
    public app.coach.note.sync.CoachMemberNoteSyncTask coachMemberNoteSyncTask() {
        app.coach.note.sync.UnsyncedNoteSender sender = new app.coach.note.sync.UnsyncedNoteSender();
        sender.repository = new app.db.coach.note.MemberNoteRepository();
        sender.dataMapper = new app.db.coach.note.MemberNoteDataMapper();
        sender.requester = new app.api.coach.note.requester.MemberNoteApiRequester();
        sender.requester.repository = new app.note.repository.MemberNoteRepository();
        sender.requester.repository.source = pagingLoader();
        sender.requester.repository.memberNoteService = new member.note.MemberNoteTable();
        sender.requester.repository.memberNoteRequest = new app.note.response.MemberNoteApiRequest();
        app.coach.note.sync.CoachMemberNoteSyncTask task = new app.coach.note.sync.CoachMemberNoteSyncTask();
        task.uploader = sender;
        task.downloader = new app.coach.note.sync.ElriTecNotesDownloader();
        // The downloader uses ElriTecRepository with its own mapper, where the other client tasks
        // here use ElriTecDao.
        task.downloader.elriTecRepository = new app.elritec.db.ElriTecRepository();
        task.downloader.elriTecRepository.elriTecMapper = new app.elritec.ElriTecMapper();
        task.downloader.dataMapper = sender.dataMapper;
        task.downloader.requester = sender.requester.repository;
        return task;
    }

    /** The club's custom home screen download, from the app's graph (its settings repository). */
    private static app.club.settings.ClubHomeScreenDownload clubHomeScreenDownload() {
        // Static because graph() is static; graph() is called twice, once for the settings and
        // once for the banner source.
        app.club.settings.ClubHomeScreenDownload download = new app.club.settings.ClubHomeScreenDownload();
        download.settings = graph().createAudioBindings();
        download.banners = new app.api.banner.repository.BannerRepository();
        download.banners.source = graph().createRetrofitModule();
        download.banners.bannerApi = new app.api.banner.response.BannerApi();
        download.banners.bannerMapper = new app.banner.mapper.BannerMapper();
        download.bannerStore = new app.db.banner.sync.BannerSyncFunction();
        download.bannerStore.bannerRepository = new app.db.banner.BannerRepository();
        return download;
    }

    /** Definitions downloaded and stored; the sync time is saved under the key once they are stored. */
    public static i<Number> definitionSync(rx.Single<Integer> downloadAndStore, SyncType key) {
        // The download starts inside the function given to i, with the subscriber that function
        // receives; success goes to SyncStateSaveAction with the key and the fixed message, errors
        // go to ApiErrorHandler, and both report to that same subscriber.
        return new i<>(subscriber -> downloadAndStore.subscribe(
                new SyncStateSaveAction(subscriber, "definitions downloaded", key), new ApiErrorHandler(subscriber)));
    }

    /** A sync task as the provider runs it. */
    /** Sends the settings changed here, or else takes the server's (UserSettingsLoader decides). */
    public UserSettingsLoader userSettingsSyncTask() {
        // One SettingsStore is the provider of both the sender and the uploader, and the
        // uploader's settingsStore is the sender's UserSettingsWriter, so both paths write through
        // one writer.
        SettingsStore store = new SettingsStore();
        store.pagingLoader = pagingLoader();
        store.notificationSettingsMapper = new NotificationSettingsMapper();
        UserSettingsLoader loader = new UserSettingsLoader();
        loader.sender = new UserSettingsSender();
        loader.sender.provider = store;
        loader.sender.settings = store.notificationSettingsMapper;
        loader.sender.store = new UserSettingsWriter();
        loader.uploader = new UserSettingsUploader();
        loader.uploader.provider = store;
        loader.uploader.settingsStore = loader.sender.store;
        return loader;
    }

    /**
     * Adapts a SyncTask to SyncTaskProvider.Task: sync is called each time the returned Task runs,
     * not here, and a result that already is an i is passed on as it is.
     */
    public static SyncTaskProvider.Task task(SyncTask task) {
        return () -> {
            rx.Single<Number> sync = task.sync();
            return sync instanceof i ? (i<Number>) sync : new i<>(sync::subscribe);
        };
    }

    public static ApplicationComponentImpl graph() {
        // A new ApplicationComponentImpl on each call, over the app component from ViewUtils;
        // methods that need several bindings from one graph take it as a parameter.
        return new ApplicationComponentImpl(null, ViewUtils.getAppComponent(), null);
    }

    /**
     * deletedSender and unsyncedSender come from separate binding calls on the given graph, and
     * each task gets its own SyncEventBus.
     */
    public static SyveVioSyncTask syveVioSyncTask(ApplicationComponentImpl graph) {
        SyveVioSyncTask task = new SyveVioSyncTask();
        task.downloadTask = new SyveVioDownloadTask();
        task.downloadTask.repository = graph.createLocationBindings();
        task.downloadTask.store = graph.createCacheBindings();
        task.deletedSender = graph.createWorkoutBindings();
        task.unsyncedSender = graph.createRecipeBindings();
        task.syncManager = new SyncEventBus();
        task.settings = graph.createContextModule();
        return task;
    }

    public PagingLoader pagingLoader() {
        // A new loader per call, each with a new ResourceRetrieverImpl and ResponseLogger; many of
        // the remote pieces here take one of these.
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
        // One NotificationService is the store of both the download action and the
        // dirty-notifications action; the two actions get separate NotificationDataMapper
        // instances.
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

    /** Sends the purchases stored in the preferences (IAB_PAYMENT_SYNC runs only the high-priority tasks). */
    public IABPaymentSyncTask iabPaymentSyncTask() {
        IABPaymentSyncTask task = new IABPaymentSyncTask();
        task.iabPaymentRepository = new IABPaymentRepository();
        task.iabPaymentDataMapper = new IABPaymentDataMapper();
        task.iabPaymentRequester = new IABPaymentRequester();
        task.iabPaymentRequester.mapper = new IABPaymentRequester.PaymentDataMapper();
        task.iabPaymentRequester.api = pagingLoader();
        return task;
    }

    public LorvaTraSyncTask lorvaTraSyncTask() {
        // One LorvaTraRepository is shared by the downloader and the unsynced sender, its mapper
        // is also the selector's data source, and the unsynced sync reuses the downloader's data
        // mapper.
        LorvaTraRepository repository = new LorvaTraRepository();
        repository.source = pagingLoader();
        repository.lorvaTraApi = new LorvaTraApi();
        repository.lorvaTraMapper = new g.a.b.f.b.l.lorvatra.LorvaTraMapper();
        LorvaTraSyncTask task = new LorvaTraSyncTask();
        task.lorvaTraDownloader = new LorvaTraDownloader();
        task.lorvaTraDownloader.repository = repository;
        task.lorvaTraDownloader.dataMapper = new LorvaTraMapper();
        task.unsyncedLorvaTraSync = new UnsyncedLorvaTraSync();
        task.unsyncedLorvaTraSync.repository = repository;
        task.unsyncedLorvaTraSync.dataSource = new LorvaTraSelector();
        task.unsyncedLorvaTraSync.dataSource.dataSource = repository.lorvaTraMapper;
        task.unsyncedLorvaTraSync.dataMapper = task.lorvaTraDownloader.dataMapper;
        return task;
    }

    public AchievementSyncTask achievementSyncTask() {
        // Definitions and instances each get their own store and their own paging loader, and a
        // downloader each with its own repository.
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
        // The group repository's appContext is a new UserProfile, and the task gets its own
        // SyncEventBus.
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
}
