/*
 * Handles pending-sync events by hiding the fragment's refresh spinner. The event value is ignored
 * and the cards are left as they are.
 */
package app.coach.clientinfo;

public final class ClientInfoVoidSubscriber<T> implements rx.functions.Action1 {
    public final ClientInfoFragment fragment;

    public ClientInfoVoidSubscriber(ClientInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @param t The void.
     */
    @Override
    public void call(Object t) {
        ClientInfoFragment.hideRefreshIndicator(fragment);
    }
}
