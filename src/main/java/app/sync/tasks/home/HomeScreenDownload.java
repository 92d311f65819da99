package app.sync.tasks.home;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class HomeScreenDownload {
    public java.lang.Object homeDao;
    public java.lang.Object homeScreenStore;
    public app.sync.tasks.home.NavigationDownload navigationDownload;

}
