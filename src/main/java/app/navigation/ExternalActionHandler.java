package app.navigation;

import app.injection.IntentLauncher;

/** The launcher of outside apps (links, mail, calls, store pages) under the name the club home screen takes it by. */
public class ExternalActionHandler extends IntentLauncher {
}
