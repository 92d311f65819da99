package app.repository.navigation;

import app.db.query.task.CountTask;
import app.database.navigationitem.NavigationItemTable;

import h2.i;

// Written for this build: the stored navigation items of the clubs (navigation_item).
public class NavigationItemRepository {

    /** Deletes every stored row; emits the rows deleted. */
    public i<Integer> clear() {
        return new CountTask() {
            @Override
            public int countRows() {
                return database.delete(NavigationItemTable.getTableName(), null, null);
            }
        }.toObservable();
    }
}
