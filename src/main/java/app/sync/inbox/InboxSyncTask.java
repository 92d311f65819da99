package app.sync.inbox;

import app.profile.store.UserProfile;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class InboxSyncTask {
    public UserProfile contextModule;
    public ConversationsDownload conversationsDownload;
    public ConversationsUpdate conversationsUpdate;
    public MessagesDownload messagesDownload;
    public MessagesUpload messagesUpload;

}
