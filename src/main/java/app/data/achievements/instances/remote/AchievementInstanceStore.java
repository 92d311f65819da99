package app.data.achievements.instances.remote;

import app.achievements.instance.AchievementInstanceMapper;
import app.data.achievements.instances.api.AchievementInstanceApi;
import app.paging.PagingLoader;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class AchievementInstanceStore {
    public AchievementInstanceApi api;
    public AchievementInstanceMapper mapper;
    public PagingLoader retrofitModule;

}
