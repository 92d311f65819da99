package app.elritec.detail.presenter;

import rx.functions.Action1;

/** A sync bus action run when a sync has finished, whatever sync it was. */
public abstract class SyncFinishedAction implements Action1<Object> {

    public abstract void onSyncFinished();

    @Override
    public void call(Object syncType) {
        onSyncFinished();
    }
}
