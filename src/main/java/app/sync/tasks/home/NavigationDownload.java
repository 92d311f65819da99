package app.sync.tasks.home;

import app.repository.homescreen.CustomHomeScreenRepository;
import app.repository.navigation.NavigationItemRepository;
import app.settings.SettingsHandler;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class NavigationDownload {
    public CustomHomeScreenRepository customHomeScreenRepository;
    public NavigationItemRepository navigationItemRepository;
    public SettingsHandler settingsHandler;

}
