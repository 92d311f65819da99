package app.sync.tasks.home;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class NavigationDownload {
    public app.repository.homescreen.CustomHomeScreenRepository customHomeScreenRepository;
    public app.repository.navigation.NavigationItemRepository navigationItemRepository;
    public app.settings.SettingsHandler settingsHandler;

}
