/*
 * Picks the first ElriTec of a query result list, or null when the list is empty; the DAO argument
 * is ignored.
 */
package app.elritec.db;

import app.elritec.ElriTec;

import java.util.List;

import rx.functions.Func1;

public class FirstItemMapper implements Func1<List<ElriTec>, ElriTec> {
    public FirstItemMapper(ElriTecDao elriTecDao) {
    }

    @Override public ElriTec call(List<ElriTec> coachClients) {
        return coachClients.isEmpty() ? null : coachClients.get(0);
    }
}
