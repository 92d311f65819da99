package app.permission;

import rx.functions.Action1;

/**
 * Subscribes to the {@link PermissionBus} and executes the given {@link Action1} when the bus
 * publishes a {@link PermissionResult}.
 */
public class ResultSubscriber implements Action1 {

    public final PermissionRequester permissionRequester;
    public final Action1 callback;

    public ResultSubscriber(PermissionRequester permissionRequester, Action1 callback) {
        this.permissionRequester = permissionRequester;
        this.callback = callback;
    }

    @Override
    public void call(Object obj) {
        // Only PermissionResult objects are expected from the bus; anything else fails with a
        // ClassCastException.
        PermissionResult result = (PermissionResult) obj;

        // Hand the result to the caller's action.
        callback.call(result);

        // Release the bus subscription held for this request.
        permissionRequester.subscriptions.clear();
    }
}
