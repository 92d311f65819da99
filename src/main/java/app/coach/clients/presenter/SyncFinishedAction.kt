package app.coach.clients.presenter

import rx.functions.Action1

/** When a sync finishes, the client list is loaded again with the synced clients. */
class SyncFinishedAction(private val presenter: ElriTecListPresenter) : Action1<Any?> {
    override fun call(syncType: Any?) {
        presenter.loadClientsList()
    }
}
