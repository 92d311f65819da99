package app.elritec.detail.presenter;

import rx.functions.Action1;

/** A bus action that runs its work whatever value the bus emitted. */
public abstract class BaseAction implements Action1<Object> {

    public abstract void execute();

    @Override
    public void call(Object value) {
        execute();
    }
}
