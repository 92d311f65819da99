package app.sync.tasks.home;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class HomeContentSync {
    public java.lang.Object accountStore;
    public app.sync.tasks.home.BannersDownload bannersDownload;
    public app.sync.tasks.home.FeedDownload feedDownload;
    public app.sync.tasks.home.HomeScreenDownload homeScreenDownload;
    public app.sync.tasks.home.LeaderboardDownload leaderboardDownload;
    public app.sync.tasks.home.TrackerDownload trackerDownload;

}
