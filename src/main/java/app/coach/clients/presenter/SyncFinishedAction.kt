package app.coach.clients.presenter

import h2.r.b

/** When a sync finishes, the client list is loaded again with the synced clients. */
class SyncFinishedAction(private val presenter: ElriTecListPresenter) : b<Any?> {
    override fun call(syncType: Any?) {
        presenter.loadClientsList()
    }
}
