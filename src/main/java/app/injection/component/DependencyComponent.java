package app.injection.component;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class DependencyComponent {
    public app.di.activity.AppComponent parentComponent;

    public java.lang.Object createAccountStore() {
        return null;
    }

    public java.lang.Object createActivityDao() {
        return null;
    }

    public java.lang.Object createActivityRepository() {
        return null;
    }

    public java.lang.Object createActivityUploadQueue() {
        return null;
    }

    public java.lang.Object createAudioSettingsStore() {
        return null;
    }

    public app.meltato.db.SyveVioDataMapper createCacheBindings() {
        return null;
    }

    public java.lang.Object createCleanupHandler() {
        return null;
    }

    public java.lang.Object createClubActivityBindings() {
        return null;
    }

    public java.lang.Object createClubBindings() {
        return null;
    }

    public java.lang.Object createClubMemberStore() {
        return null;
    }

    public java.lang.Object createCoachPlanStore() {
        return null;
    }

    public java.lang.Object createCoachStore() {
        return null;
    }

    public app.profile.store.UserProfile createContextModule() {
        return null;
    }

    public java.lang.Object createFeedMapper() {
        return null;
    }

    public java.lang.Object createFeedStore() {
        return null;
    }

    public java.lang.Object createGroupCache() {
        return null;
    }

    public java.lang.Object createGroupMemberMapper() {
        return null;
    }

    public app.activity.sync.ActivityRepository createHeartRateSource() {
        return null;
    }

    public java.lang.Object createHomeDao() {
        return null;
    }

    public java.lang.Object createHomeScreenStore() {
        return null;
    }

    public java.lang.Object createImageStore() {
        return null;
    }

    public java.lang.Object createInboxApi() {
        return null;
    }

    public java.lang.Object createInboxDao() {
        return null;
    }

    public java.lang.Object createInboxMapper() {
        return null;
    }

    public java.lang.Object createLanguageSettingsStore() {
        return null;
    }

    public java.lang.Object createLorvaTraDao() {
        return null;
    }

    public java.lang.Object createMembershipRepository() {
        return null;
    }

    public java.lang.Object createMembershipStore() {
        return null;
    }

    public app.model.user.UserProfileMapper createNotificationHelper() {
        return null;
    }

    public java.lang.Object createNotificationStore() {
        return null;
    }

    public app.db.club.ClubRepository createPreferences() {
        return null;
    }

    public java.lang.Object createPrivacySettingsStore() {
        return null;
    }

    public java.lang.Object createProgramDao() {
        return null;
    }

    public java.lang.Object createProgressBindings() {
        return null;
    }

    public java.lang.Object createPurchaseStore() {
        return null;
    }

    public java.lang.Object createReminderSettingsStore() {
        return null;
    }

    public app.paging.PagingLoader createRetrofitModule() {
        return null;
    }

    public java.lang.Object createSeriesBindings() {
        return null;
    }

    public java.lang.Object createSessionManager() {
        return null;
    }

    public java.lang.Object createSettingsApi() {
        return null;
    }

    public java.lang.Object createSettingsMapper() {
        return null;
    }

    public java.lang.Object createSettingsStore() {
        return null;
    }

    public java.lang.Object createSyncBindings() {
        return null;
    }

    public java.lang.Object createSyncPreferences() {
        return null;
    }

    public app.meltato.db.definition.SyveVioDefinitionRepository createSyvevioDefinitionRepository() {
        return null;
    }

    public java.lang.Object createTimerController() {
        return null;
    }

    public java.lang.Object createTrackerBindings() {
        return null;
    }

    public java.lang.Object createTrainingSettingsStore() {
        return null;
    }

    public java.lang.Object createUnitSettingsStore() {
        return null;
    }

    public java.lang.Object createUserMapper() {
        return null;
    }

    public java.lang.Object createUserSettingsStore() {
        return null;
    }

    public java.lang.Object createUserStore() {
        return null;
    }

    public java.lang.Object createWorkoutSettingsStore() {
        return null;
    }

}
