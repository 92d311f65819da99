/*
 * Declares no methods; ClubLoader casts its SettingsWriter to ClubSettingsWriter before saving.
 */
package app.club.settings;

public interface SettingsWriter {
}
