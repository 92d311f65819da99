package app.sync.inbox;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class MessagesDownload {
    public Object api;
    public Object dao;
    public Object mapper;
    public Object syncPreferences;

}
