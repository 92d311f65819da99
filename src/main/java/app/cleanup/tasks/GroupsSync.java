package app.cleanup.tasks;

import app.feature.joinedgroups.JoinedGroupsStore;
import app.feature.reminders.scheduling.ReminderScheduler;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupsSync {
    public ReminderScheduler reminderScheduler;
    public JoinedGroupsStore store;

}
