package app.settings.impl;

import app.club.settings.ClubSettingsWriter;
import app.util.resources.ResourceRetriever;

// Written for this build: the application module's settings writer, with the cleanup, account store and texts it uses, with only the members the DI graph calls.
public class DefaultClubSettingsWriter extends ClubSettingsWriter {
    public Object accountStore;
    public Object cleanupHandler;
    public ResourceRetriever resourceRetriever;

}
