package app.sync.inbox;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class MessagesUpload {
    public java.lang.Object api;
    public java.lang.Object dao;
    public java.lang.Object mapper;
    public java.lang.Object syncPreferences;

}
