package app.sync.tasks.home;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class HomeContentSync {
    public Object accountStore;
    public BannersDownload bannersDownload;
    public FeedDownload feedDownload;
    public HomeScreenDownload homeScreenDownload;
    public LeaderboardDownload leaderboardDownload;
    public TrackerDownload trackerDownload;

}
