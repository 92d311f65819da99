/*
 * Supplies fixed paging values: a page size of 10, starting at offset 0.
 */
package app.diary.items;

import app.list.ListItem;

public final class DiaryQueryDefaults implements ListItem {
    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public long getOffset() {
        return 0L;
    }
}
