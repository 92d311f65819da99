/*
 * Forwards a click on any view to the host's listener, passing the host's current item as the
 * clicked item.
 */
package app.nav.view;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final NavigationHost host;

    @Override
    public final void onClick(View view) {
        NavigationHost host = this.host;
        host.getListener().onItemClicked(host.getItem());
    }

    public NavigationClickListener(NavigationHost host) {
        this.host = host;
    }
}
