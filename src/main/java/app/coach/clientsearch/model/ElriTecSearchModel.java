package app.coach.clientsearch.model;

import app.coach.clientlist.model.ElriTecItem;
import app.elritec.ElriTec;
import app.elritec.db.ElriTecDao;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

/** Pages of the coach's stored clients, filtered by the current search text. */
public class ElriTecSearchModel {
    public ElriTecDao elriTecDao;

    /** The current search text; empty when not searching. */
    public String searchQuery = "";

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    /** One page (one-based) of clients matching the search text, none checked. */
    public Single<List<ElriTecItem>> getClientsForPage(int page) {
        return elriTecDao.search(searchQuery, page).map(clients -> {
            List<ElriTecItem> items = new ArrayList<>();
            for (ElriTec client : clients) {
                items.add(new ElriTecItem(client, false, 0));
            }
            return items;
        });
    }
}
