/*
 * Hides the navigation icon when its laid-out height is below the min_navigation_icon_size
 * dimension from resources.
 */
package app.nav.view;

import android.widget.ImageView;

import velrato.android.virtuagym.pro.ryu.R;

import app.resources.ids.ViewIds;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

public final class NavigationIconRunnable implements Runnable {
    public final NavigationHost host;

    @Override
    public final void run() {
        float maxIconSize = host.getResources().getDimension(R.dimen.min_navigation_icon_size);
        ImageView navigationIcon = (ImageView) host.findViewById(ViewIds.navigation_icon);
        // getDimension returns pixels, so this compares pixel against pixel: a 40 px tall icon
        // against a 48 px minimum is hidden, while one of 48 px or more stays.
        if (navigationIcon.getHeight() < maxIconSize) {
            ImageView iconToHide = (ImageView) host.findViewById(ViewIds.navigation_icon);
            ViewUtils.toGone(iconToHide);
        }
    }

    public NavigationIconRunnable(NavigationHost host) {
        this.host = host;
    }
}
