package app.cleanup;

// Written for the screen cycle (cycA): the application cleaner: the cleanup tasks of each stored section, with only the members the DI graph calls.
public class CleanupCoordinator implements app.cleanup.jobs.Cleanable {
    public app.cleanup.tasks.CacheSync cacheSync;
    public java.lang.Object cleanupHandler;
    public app.profile.store.UserProfile contextModule;
    public app.cleanup.tasks.TimerSync dataSync;
    public app.sync.clean.CleanUserActivities eventSync;
    public app.cleanup.content.CleanFeedTask feedCleanup;
    public app.cleanup.tasks.FieldSyncTask fieldSync;
    public app.sync.clean.CleanUserMeltato fileSync;
    public app.cleanup.tasks.FirstItemMapper groupSync;
    public app.cleanup.tasks.SeriesSync homeSync;
    public app.cleanup.tasks.ImageSync imageSync;
    public app.cleanup.inbox.CleanInboxTask inboxCleanup;
    public app.habits.sync.HabitSyncTask jobSync;
    public app.cleanup.goals.CleanClubsJob kitSync;
    public app.sync.clean.jobs.CleanLeaderboardsJob leaderboardsCleanup;
    public app.cleanup.task.section.CleanBannersTask lockSync;
    public app.cleanup.task.section.CleanClubPlanDefinitionsTask memberSync;
    public app.cleanup.notifications.CleanNotificationsTask notificationsCleanup;
    public app.cleanup.task.section.CleanClubActivityDefinitionsTask notifySync;
    public app.cleanup.task.section.CleanCustomHomeScreenTask onboardingSync;
    public app.sync.clean.CleanPrograms programsCleanup;
    public app.cleanup.task.section.CleanNavigationItemsTask purchaseSync;
    public app.cleanup.goals.CleanGoalsJob quizSync;
    public app.cleanup.task.section.MappedDataSubscriber reportSync;
    public app.cleanup.series.CleanSeriesProgressTask seriesProgressCleanup;
    public app.cleanup.task.CleanGroupsTask settingsSync;
    public app.cleanup.task.CleanSocialUpdatesTask trainingSync;
    public app.sync.clean.trainings.CleanTrainingsJob trainingsCleanup;
    public app.cleanup.tasks.GroupsSync uploadSync;
    public app.sync.clean.CleanUser userSync;
    public app.sync.clean.CleanClubs videoSync;
    public app.sync.clean.CleanAchievementInstances weightSync;
    public app.sync.clean.CleanAchievementDefinitions xpSync;
    public app.cleanup.activity.CleanAllActivityDefinitions yearSync;
    public app.sync.syvevio.CleanSyvevioDefinitions zoneSync;

}
