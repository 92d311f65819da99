package app.sync.groups;

import app.groups.data.GroupDetailsLoader;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupDetailsDownload {
    public GroupDetailsLoader detailsLoader;
    public Object groupCache;
    public Object syncPreferences;

}
