/*
 * Receives the ElriTec found by SessionLoader and assigns it to eventBus before loadHeartRateData
 * is called on that same object. The fetched session then goes to SessionStore to be inserted and
 * converted to chart entries.
 */
package app.heartrate.session;

import app.elritec.ElriTec;

import rx.functions.Func1;

public class SessionPersister implements Func1 {
    public final SessionLoader presenter;

    public SessionPersister(SessionLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object value) {
        ElriTec elriTec = (ElriTec) value;

        SessionLoader presenter = this.presenter;
        presenter.repository.eventBus.elriTec = elriTec;
        return h2.Single.create(presenter.repository.eventBus.loadHeartRateData(presenter.session).toSingle()::subscribe).a(this.presenter.repository.new SessionStore(null));
    }
}
