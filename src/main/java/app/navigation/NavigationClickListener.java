/*
 * Reports any click on its view as a background click to the holder's listener, which must be set
 * first.
 */
package app.navigation;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {

	public final NavigationFabItemHolder host;

	public NavigationClickListener(final NavigationFabItemHolder host) {
		this.host = host;
	}

	@Override
	public final void onClick(final View view) {
		host.listener.onBackgroundClicked();
	}
}
