package app.sync.groups;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupSyncTask {
    public app.profile.store.UserProfile contextModule;
    public app.sync.groups.GroupDetailsDownload detailsDownload;
    public app.sync.groups.GroupMembersDownload membersDownload;
    public app.sync.groups.GroupUpload upload;

}
