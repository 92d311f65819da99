/*
 * Immutable list item that wraps the child items shown by the diary day stats row and reports a
 * fixed view type and item id.
 */
package diary.stats.adapter;

import velrato.android.common.structure.presentation.adapter.ListItem;
import app.activity.diary.day.view.list.ActivityViewTypes;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatsListItem implements ListItem {
    public final List<ListItem> items;

    public StatsListItem(List<ListItem> list) {
        if (list != null) {
            this.items = list;
        } else {
            Intrinsics.checkNotNullParameter(null, "items");
            throw null;
        }
    }

    @Override
    public int getViewType() {
        ActivityViewTypes.INSTANCE.getStats();
        return 5;
    }

    /**
     * Every instance reports id 0, so stats items cannot be told apart by id.
     */
    @Override
    public long getItemId() {
        return 0;
    }
}
