package app.sync.groups;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupDetailsDownload {
    public app.groups.data.GroupDetailsLoader detailsLoader;
    public java.lang.Object groupCache;
    public java.lang.Object syncPreferences;

}
