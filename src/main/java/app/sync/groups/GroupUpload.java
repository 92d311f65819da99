package app.sync.groups;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupUpload {
    public java.lang.Object groupCache;
    public java.lang.Object memberMapper;
    public java.lang.Object syncPreferences;

}
