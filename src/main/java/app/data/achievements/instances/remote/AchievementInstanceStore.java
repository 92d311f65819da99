package app.data.achievements.instances.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class AchievementInstanceStore {
    public app.data.achievements.instances.api.AchievementInstanceApi api;
    public app.achievements.instance.AchievementInstanceMapper mapper;
    public app.paging.PagingLoader retrofitModule;

}
