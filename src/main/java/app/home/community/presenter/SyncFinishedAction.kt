package app.home.community.presenter

import app.sync.SyncTypeFilter
import app.sync.SyncType2

/** A finished sync of the groups refreshes the groups card. */
class SyncFinishedAction(private val presenter: HomeCommunityPresenter, syncType: SyncType2) : SyncTypeFilter(syncType) {
    override fun onSyncTypeMatched() {
        presenter.reloadGroups()
    }
}
