package app.cleanup.task.section;

import app.repository.navigation.NavigationItemRepository;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanNavigationItemsTask {
    public NavigationItemRepository navigationItemRepository;

}
