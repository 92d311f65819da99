package app.sync.groups;

import app.profile.store.UserProfile;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupSyncTask {
    public UserProfile contextModule;
    public GroupDetailsDownload detailsDownload;
    public GroupMembersDownload membersDownload;
    public GroupUpload upload;

}
