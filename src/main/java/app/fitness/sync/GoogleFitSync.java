/*
 * Keeps Google Fit sync state in the app preferences: the last sync time and a connection flag,
 * each under its own key. getCredentials reads the stored sync time, defaulting to 0 milliseconds
 * when none was saved, and setLastSync writes it back. isSecure and isRetryable depend on the
 * user's coaching setting and the club's activity calendar feature. userDetails and clubFeatures
 * must therefore be set before those methods are called.
 */
package app.fitness.sync;

import app.club.ClubFeatureFlags;
import app.contract.ContractBase;
import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;

@SuppressWarnings("nls")
public final class GoogleFitSync extends ContractBase implements ContractBase.CredentialSource {

	private static final String KEY_SYNC_TIME = "google_fit.last_sync"; //$NON-NLS-1$
	private static final String KEY_CONNECTION_ENABLED = "google_fit.connection_enabled"; //$NON-NLS-1$

	public UserProfile userDetails;

	public ClubFeatureFlags clubFeatures;

	@Override
	public Timestamp getCredentials() {
		long millis = BaseApplication.preferences.prefs.getLong(KEY_SYNC_TIME, 0);
		return Timestamp.fromMillis(millis);
	}

	@Override
	public boolean isSecure() {
		return !userDetails.isCoachingEnabled();
	}
	
	@Override
	public boolean isRetryable() {
		return clubFeatures.isActivityCalendarEnabled() && isSecure();
	}

	public final boolean isConnectionEnabled() {
		// Reads through the preferences wrapper with false as the default, so the connection
		// counts as off until enableConnection runs.
		return BaseApplication.preferences.getBoolean(KEY_CONNECTION_ENABLED, false);
	}

	public final void disableConnection() {
		BaseApplication.preferences.prefs.edit().putBoolean(KEY_CONNECTION_ENABLED, false).apply();
	}

	public final void enableConnection() {
		BaseApplication.preferences.prefs.edit().putBoolean(KEY_CONNECTION_ENABLED, true).apply();
	}

	public void setLastSync(Timestamp timestamp) {
		BaseApplication.preferences.prefs.edit().putLong(KEY_SYNC_TIME, timestamp.getMillis()).apply();
	}
}
