package app.android.common.structure.domain.prefs;

import app.club.settings.UserSettingsWriter;

/** The user settings preferences writer under the name the coach selector holds it by. */
public class UserSettingsPrefsDataMapper extends UserSettingsWriter {
}
