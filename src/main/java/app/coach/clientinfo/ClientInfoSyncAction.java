/*
 * Handles the sync-finished event for the fragment. It hides the refresh spinner first, then
 * reloads the intake and medical cards.
 */
package app.coach.clientinfo;

import app.coach.overview.sync.FinishedSyncAction;

public final class ClientInfoSyncAction extends FinishedSyncAction {
    public final ClientInfoFragment fragment;

    public ClientInfoSyncAction(ClientInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSyncFinished() {
        ClientInfoFragment.hideRefreshIndicator(fragment);
        fragment.refreshCards();
    }
}
