/*
 * Adapts one GoogleFitSync into a ConnectionListItem row. Credentials and the enabled state are
 * read from the sync object, and every other flag and resource id is a fixed constant. The row is
 * never connectable and has no visible switch, yet it always reports itself as connected.
 */
package app.settings.googlefit;

import app.fitness.sync.GoogleFitSync;
import app.fitness.units.Timestamp;
import connection.list.model.ConnectionListItem;

import velrato.android.virtuagym.pro.ryu.R;

public class GoogleFitItem implements ConnectionListItem {

	public GoogleFitSync googleFit;

	public GoogleFitItem(GoogleFitSync googleFit) {

		this.googleFit = googleFit;
	}

	@Override
	public Timestamp getDevice() {
		return googleFit.getCredentials();
	}

	@Override
	public int getTitleResId() {
		return 0;
	}

	@Override
	public int getStatusResId() {
		return R.string.info;
	}

	@Override
	public int getIconResId() {
		return R.string.google_fit_name;
	}

	@Override
	public int getDescriptionResId() {
		return R.string.google_fit_subtitle;
	}

	@Override
	public int getPosition() {
		return R.drawable.ic_google_fit;
	}

	@Override
	public boolean isConnectable() {
		return false;
	}

	@Override
	public boolean isConnected() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		return googleFit.isConnectionEnabled();
	}

	@Override
	public boolean isSwitchVisible() {
		return false;
	}
}
