/*
 * Forwards any click on its view to the widget presenter's discover-workouts handler, whichever
 * view was clicked.
 */
package app.discover.click;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.widget.discoverworkouts.view.DiscoverWorkoutsWidget;

public final class DiscoverWorkoutsClickListener implements View.OnClickListener {

	public final DiscoverWorkoutsWidget widget;

	public DiscoverWorkoutsClickListener(final DiscoverWorkoutsWidget widget) {
		this.widget = widget;
	}

	@Override
	public final void onClick(final View v) {
		widget.getPresenter().onDiscoverWorkoutsClicked();
	}
}
