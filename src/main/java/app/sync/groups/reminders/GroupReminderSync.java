package app.sync.groups.reminders;

import app.data.groups.remote.GroupRemoteStore;
import app.feature.reminders.scheduling.ReminderScheduler;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupReminderSync {
    public GroupRemoteStore groupStore;
    public ReminderScheduler reminderScheduler;

}
