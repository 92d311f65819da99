package app.activity.linked;

import app.ui.adapter.ListItem;

import java.util.Iterator;
import java.util.List;

public class LinkedActivitiesGroup<Item extends LinkableActivityListItem> implements ListItem {
    public final List<Item> activities;

    public LinkedActivitiesGroup(List<? extends Item> list) {
        if (list != null) {
            this.activities = (List<Item>) (List) list;
        } else {
            k1.w.c.i.a("linkedActivities");
            throw null;
        }
    }

    @Override // app.ui.adapter.ListItem
    public long getId() {
        // The id is the sum of the members' instance ids, so {3, 4} and {2, 5} both give 7, and an
        // empty group gives 0.
        Iterator<Item> it = this.activities.iterator();
        long j = 0;
        while (it.hasNext()) {
            j += it.next().getInstanceId();
        }
        return j;
    }

    @Override // app.ui.adapter.ListItem
    public int getType() {
        // View-type 2 marks a linked group for the adapter's delegate lookup.
        return 2;
    }
}
