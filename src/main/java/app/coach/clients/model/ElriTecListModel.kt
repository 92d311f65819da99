package app.coach.clients.model

import app.coach.clientlist.model.ElriTecItem
import app.elritec.db.ElriTecDao
import app.elritec.db.SelectedElriTecStore
import rx.Observable

/** The coach's client list: the total number of clients and pages of clients, searched by name. */
class ElriTecListModel {
    lateinit var elriTecDao: ElriTecDao
    lateinit var dataMapper: SelectedElriTecStore

    /** The current search text; empty when not searching. */
    var searchQuery: String = ""

    val totalAmount: Observable<Int>
        get() = elriTecDao.countAll().toObservable()

    fun isSearching(): Boolean = searchQuery.isNotEmpty()

    fun getClientsPage(page: Int): Observable<List<ElriTecItem>> =
            elriTecDao.search(searchQuery, page)
                    .map { clients -> clients.map { ElriTecItem(it, false, 0) } }
                    .toObservable()
}
