package diary.adapter.tail;

import java.util.List;

import diary.stats.adapter.StatsListItem;
import velrato.android.common.structure.presentation.adapter.ListItem;

/** The last row of a diary day: the statistics of the rows above it. */
public class TailItem extends StatsListItem {
    public TailItem(List<ListItem> items) {
        super(items);
    }
}
