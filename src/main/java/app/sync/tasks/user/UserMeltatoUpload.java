package app.sync.tasks.user;

import app.meltato.db.SyveVioDataMapper;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserMeltatoUpload {
    public SyveVioDataMapper cacheBindings;
    public Object settingsStore;

}
