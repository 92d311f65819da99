/*
 * Counts rows by summing countItem over each non-null item, inside the transaction CountTask
 * opens; a null list is treated as empty and gives 0.
 */
package app.db.query.task;

import java.util.ArrayList;
import java.util.List;

public abstract class ListCountQuery<ListType> extends CountTask {

    public List<ListType> items;

    public ListCountQuery(List<ListType> items) {
        // Starts empty so countRows can loop without a null check when no list is passed.
        this.items = new ArrayList<>();
        if (items != null) {
            this.items = items;
        }
    }

    public abstract int countItem(ListType item);

    @Override
    public int countRows() {
        int count = 0;
        for (ListType item : items) {
            if (item != null) {
                count += countItem(item);
            }
        }
        return count;
    }
}
