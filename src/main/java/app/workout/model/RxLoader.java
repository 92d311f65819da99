package app.workout.model;

import app.data.rx.ErrorAction;

import h2.p;

public abstract class RxLoader {

    /**
     * Subscribes with the given action and routes errors to ErrorAction.
     */
    public p subscribeInBackground(h2.x.a observable, rx.functions.Action1 action) {
        return observable
                .b(h2.q.b.a.a())
                .a(h2.q.b.a.a())
                .a(action, new ErrorAction());
    }

}
