/*
 * When an animation ends, empties the holder's navigation list of all child views; start and
 * repeat events do nothing.
 */
package app.navigation;

import android.view.animation.Animation;
import android.widget.LinearLayout;

import app.resources.ids.ViewIds;

public final class NavigationAnimationListener implements Animation.AnimationListener {

	public final NavigationFabItemHolder owner;

	public NavigationAnimationListener(final NavigationFabItemHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationRepeat(final Animation animation) {
	}

	@Override
	public void onAnimationStart(final Animation animation) {
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		((LinearLayout) owner.findViewById(ViewIds.navigation_list)).removeAllViews();
	}
}
