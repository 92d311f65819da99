package app.sync.groups.reminders;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupReminderSync {
    public app.data.groups.remote.GroupRemoteStore groupStore;
    public app.feature.reminders.scheduling.ReminderScheduler reminderScheduler;

}
