package app.sync.groups;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupUpload {
    public Object groupCache;
    public Object memberMapper;
    public Object syncPreferences;

}
