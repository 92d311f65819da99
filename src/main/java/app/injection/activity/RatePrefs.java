/*
 * Reads and writes the rate prompt's state in the application's shared preferences: the first
 * launch time, the remind-later time and a flag set once the user rates or declines.
 */
package app.injection.activity;

import app.core.BaseApplication;
import app.fitness.units.Timestamp;

public class RatePrefs {
	/**
	 * Writes use apply, so they return before reaching disk while later reads already see the new
	 * value.
	 */
	public void setFirstLaunch(Timestamp timestamp) {
		BaseApplication.preferences.prefs.edit().putLong("app.first_launch", timestamp.getMillis()).apply();
	}

	public void setRemindTimestamp(Timestamp timestamp) {
		BaseApplication.preferences.prefs.edit().putLong("prefs_rate_dialog_remind_timestamp", timestamp.getMillis()).apply();
	}

	public void markRateDone() {
		BaseApplication.preferences.prefs.edit().putBoolean("app.rate_done", true).apply();
	}

	public boolean isRateDone() {
		return BaseApplication.preferences.getBoolean("app.rate_done", false);
	}

	/**
	 * An unset time reads back as 0 milliseconds.
	 */
	public Timestamp getFirstLaunch() {
		long timestamp = BaseApplication.preferences.prefs.getLong("app.first_launch", 0L);
		return Timestamp.fromMillis(timestamp);
	}

	public Timestamp getRemindTimestamp() {
		long timestamp = BaseApplication.preferences.prefs.getLong("prefs_rate_dialog_remind_timestamp", 0L);
		return Timestamp.fromMillis(timestamp);
	}
}
