/*
 * Holds the clean tasks the DI graph injects. clean() wraps a fixed list of them, plus the coach
 * clients' task when present, in ItemCount objects and passes them all to one TotalCleaner inside
 * an i. Only the jobs named in clean() run; injecting a new field does not add it to the run.
 * Several field names do not match their types, so go by the type when tracing what a field
 * clears.
 */
package app.cleanup;

import app.cleanup.activity.CleanAllActivityDefinitions;
import app.cleanup.activity.CleanJob;
import app.cleanup.jobs.ItemCount;
import app.cleanup.jobs.TotalCleaner;
import app.sync.clean.CleanPlanInstances;
import h2.i;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.cleanup.content.CleanFeedTask;
import app.cleanup.goals.CleanClubsJob;
import app.cleanup.goals.CleanGoalsJob;
import app.cleanup.inbox.CleanInboxTask;
import app.cleanup.jobs.Cleanable;
import app.cleanup.notifications.CleanNotificationsTask;
import app.cleanup.series.CleanSeriesProgressTask;
import app.cleanup.task.CleanGroupsTask;
import app.cleanup.task.CleanSocialUpdatesTask;
import app.cleanup.task.section.CleanBannersTask;
import app.cleanup.task.section.CleanClubActivityDefinitionsTask;
import app.cleanup.task.section.CleanClubPlanDefinitionsTask;
import app.cleanup.task.section.CleanCustomHomeScreenTask;
import app.cleanup.task.section.CleanNavigationItemsTask;
import app.cleanup.task.section.MappedDataSubscriber;
import app.cleanup.tasks.CacheSync;
import app.cleanup.tasks.FieldSyncTask;
import app.cleanup.tasks.FirstItemMapper;
import app.cleanup.tasks.GroupsSync;
import app.cleanup.tasks.ImageSync;
import app.cleanup.tasks.SeriesSync;
import app.cleanup.tasks.TimerSync;
import app.habits.sync.HabitSyncTask;
import app.profile.store.UserProfile;
import app.sync.clean.CleanAchievementDefinitions;
import app.sync.clean.CleanAchievementInstances;
import app.sync.clean.CleanClubs;
import app.sync.clean.CleanPrograms;
import app.sync.clean.CleanUser;
import app.sync.clean.CleanUserActivities;
import app.sync.clean.CleanUserMeltato;
import app.sync.clean.jobs.CleanLeaderboardsJob;
import app.sync.clean.trainings.CleanTrainingsJob;
import app.sync.syvevio.CleanSyvevioDefinitions;

// Written for this build: the application cleaner: the cleanup tasks of each stored section, with only the members the DI graph calls.
public class CleanupCoordinator implements Cleanable {
    public CacheSync cacheSync;
    public Object cleanupHandler;
    public UserProfile contextModule;
    /**
     * A TimerSync, which clears heart rate sessions.
     */
    public TimerSync dataSync;
    public CleanUserActivities eventSync;
    public CleanFeedTask feedCleanup;
    public FieldSyncTask fieldSync;
    public CleanUserMeltato fileSync;
    public FirstItemMapper groupSync;
    public SeriesSync homeSync;
    public ImageSync imageSync;
    public CleanInboxTask inboxCleanup;
    public HabitSyncTask jobSync;
    public CleanClubsJob kitSync;
    public CleanLeaderboardsJob leaderboardsCleanup;
    /**
     * A CleanBannersTask, which clears banners.
     */
    public CleanBannersTask lockSync;
    /**
     * A CleanClubPlanDefinitionsTask, which deletes plan definitions.
     */
    public CleanClubPlanDefinitionsTask memberSync;
    public CleanNotificationsTask notificationsCleanup;
    public CleanClubActivityDefinitionsTask notifySync;
    /**
     * A CleanCustomHomeScreenTask, which clears the custom home screen settings.
     */
    public CleanCustomHomeScreenTask onboardingSync;
    public CleanPrograms programsCleanup;
    /**
     * A CleanNavigationItemsTask, which clears navigation items under the club sync type.
     */
    public CleanNavigationItemsTask purchaseSync;
    public CleanGoalsJob quizSync;
    public MappedDataSubscriber reportSync;
    public CleanSeriesProgressTask seriesProgressCleanup;
    /**
     * A CleanGroupsTask, which clears groups.
     */
    public CleanGroupsTask settingsSync;
    /**
     * A CleanSocialUpdatesTask, which clears social updates.
     */
    public CleanSocialUpdatesTask trainingSync;
    public CleanTrainingsJob trainingsCleanup;
    public GroupsSync uploadSync;
    public CleanUser userSync;
    public CleanClubs videoSync;
    public CleanAchievementInstances weightSync;
    public CleanAchievementDefinitions xpSync;
    public CleanAllActivityDefinitions yearSync;
    public CleanSyvevioDefinitions zoneSync;
    public CleanPlanInstances planInstancesCleanup;
    public app.sync.clean.CleanBookedClasses bookedClassesCleanup;
    public app.sync.clean.CleanUserInfo userInfoCleanup;
    public app.sync.clean.CleanCheckInBarcodes barcodesCleanup;
    /** Only in the coach app, which has the clients' table. */
    public app.sync.clean.CleanCoachClients coachClientsCleanup;

    /** Runs every clean job, each counted (ItemCount) and all at once (TotalCleaner); emits the time it took. */
    public i<Number> clean() {
        // Each job gets its own ItemCount, so the coach task appended below is counted like the
        // rest.
        List<ItemCount> items = new ArrayList<>();
        // The loop variable is a CleanJob, so each listed field's type must extend CleanJob for
        // this to compile. Except for the coach task, none is null-checked, so each must be
        // injected before clean() is called.
        for (CleanJob job : Arrays.asList(userSync, eventSync, fileSync, kitSync, quizSync, videoSync, weightSync,
                xpSync, yearSync, zoneSync, notificationsCleanup, planInstancesCleanup, bookedClassesCleanup, userInfoCleanup, barcodesCleanup, jobSync, dataSync,
                lockSync, purchaseSync, onboardingSync, settingsSync, trainingSync, memberSync)) {
            items.add(new ItemCount(job));
        }
        // Null in apps without the coach clients' table, where that job is left out.
        if (coachClientsCleanup != null) {
            items.add(new ItemCount(coachClientsCleanup));
        }
        // All counted jobs go to one TotalCleaner, so its result covers the whole list, not a
        // single job.
        return new i<>(new TotalCleaner(items));
    }
}
