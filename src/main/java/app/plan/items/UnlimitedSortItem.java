/*
 * A stateless list row of type 1 whose id is always Integer.MAX_VALUE.
 */
package app.plan.items;

import app.ui.list.ListItem;

public final class UnlimitedSortItem implements ListItem {
    @Override
    public long getItemId() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
