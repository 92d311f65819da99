/*
 * Receives sync error events and only hides the fragment's refresh spinner. The error object is
 * ignored and the cards are not reloaded.
 */
package app.coach.clientinfo;

public final class ClientInfoSyncSubscriber<T> implements rx.functions.Action1 {
    public final ClientInfoFragment fragment;

    public ClientInfoSyncSubscriber(ClientInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @param pagingExceptionObject The sync error.
     */
    @Override
    public void call(Object pagingExceptionObject) {
        ClientInfoFragment.hideRefreshIndicator(fragment);
    }
}
