package app.cleanup.task;

import app.feature.groups.GroupStore;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanGroupsTask {
    public GroupStore groupRepository;

}
