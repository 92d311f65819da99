package app.settings.impl;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class DefaultClubSettingsWriter {
    public java.lang.Object accountStore;
    public java.lang.Object cleanupHandler;
    public app.util.resources.ResourceRetriever resourceRetriever;

}
