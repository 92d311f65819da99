package app.sync.registry;

// Written for the screen cycle (cycA): the sync prioritizer of the application module: every sync task it runs, with only the members the DI graph calls.
public class SyncTaskRegistry implements app.sync.SyncListener {
    public app.sync.task.achievement.AchievementSyncTask achievementSync;
    public app.sync.coach.activity.ActivitySyncTask activitySync;
    public app.sync.clubs.ClubSyncTask clubSync;
    public app.sync.coroutine.CoachSyncTask coachSync;
    public app.profile.store.UserProfile contextModule;
    public app.sync.tasks.definitions.ActivityDefinitionSync definitionSync;
    public app.sync.groups.GroupSyncTask groupSync;
    public app.sync.tasks.home.HomeSyncTask homeSync;
    public app.sync.images.cleanup.ImageCleanupTask imageCleanup;
    public app.sync.images.ImageSyncTask imageSync;
    public app.sync.inbox.InboxSyncTask inboxSync;
    public app.sync.intercom.IntercomSyncTask intercomSync;
    public app.sync.tasks.logout.LogoutTask logoutTask;
    public app.sync.foodplans.LorvaTraSyncTask lorvaTraSync;
    public app.sync.tasks.foodplans.LorvaTraTasks lorvaTraTasks;
    public app.sync.memberships.MembershipRefresh membershipRefresh;
    public app.sync.memberships.MembershipSyncTask membershipSync;
    public app.sync.notifications.NotificationSyncTask notificationSync;
    public app.sync.programs.ProgramSyncTask programSync;
    public app.sync.purchases.PurchaseSyncTask purchaseSync;
    public app.sync.groups.reminders.GroupReminderSync reminderSync;
    public java.lang.Object sessionStore;
    public java.lang.Object settingsMapper;
    public java.lang.Object settingsStore;
    public app.sync.tasks.settings.SettingsSyncTask settingsSync;
    public app.sync.tasks.settings.SettingsUpload settingsUpload;
    public app.sync.social.SocialSyncTask socialSync;
    public app.sync.tasks.meltato.SyvevioSync syvevioSync;
    public app.sync.tasks.trainings.TrainingSyncTask trainingSync;
    public app.sync.tasks.user.UserDownloadTask userDownload;
    public app.sync.tasks.user.UserSyncTask userSync;
    public app.sync.tasks.definitions.videos.VideoDownloadTaskProvider videoProvider;
    public app.sync.tasks.workouts.WorkoutSyncTask workoutSync;

}
