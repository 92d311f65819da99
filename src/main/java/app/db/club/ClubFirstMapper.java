/*
 * Returns the first club of a query's result list, or null when the list is empty; the query
 * argument is ignored.
 */
package app.db.club;

import app.club.Club;

import rx.functions.Func1;

import java.util.List;

public class ClubFirstMapper implements Func1 {
    public ClubFirstMapper(ClubQuery query) {
    }

    @Override
    public Object call(Object o) {
        List clubs = (List) o;
        return clubs.isEmpty() ? null : (Club) clubs.get(0);
    }
}
