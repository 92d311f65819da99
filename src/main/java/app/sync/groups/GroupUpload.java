package app.sync.groups;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupUpload {
    public Object groupCache;
    public Object memberMapper;
    public Object syncPreferences;

}
