package app.coach.clients.presenter

import h2.r.b

/** When a sync finishes, the client list is loaded again with the synced clients. */
class SyncFinishedAction<T>(private val presenter: ElriTecListPresenter) : b<T> {
    override fun call(syncType: T) {
        presenter.loadClientsList()
    }
}
