package app.sync.inbox;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class InboxSyncTask {
    public app.profile.store.UserProfile contextModule;
    public app.sync.inbox.ConversationsDownload conversationsDownload;
    public app.sync.inbox.ConversationsUpdate conversationsUpdate;
    public app.sync.inbox.MessagesDownload messagesDownload;
    public app.sync.inbox.MessagesUpload messagesUpload;

}
