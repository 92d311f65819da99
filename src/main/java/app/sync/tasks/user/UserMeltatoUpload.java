package app.sync.tasks.user;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserMeltatoUpload {
    public app.meltato.db.SyveVioDataMapper cacheBindings;
    public java.lang.Object settingsStore;

}
