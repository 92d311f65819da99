/*
 * List item holding an ordered list of linkable activities and presenting them as one row of type
 * 2, whose id is derived from the members' instance ids.
 */
package app.activity.linked;

import app.ui.adapter.ListItem;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class LinkedActivitiesGroup<Item extends LinkableActivityListItem> implements ListItem {
    public final List<Item> activities;

    public LinkedActivitiesGroup(List<? extends Item> list) {
        if (list != null) {
            // The list is stored as given, not copied, so later changes to it show in the group
            // and in its id.
            this.activities = (List<Item>) (List) list;
        } else {
            Intrinsics.checkNotNullParameter(null, "linkedActivities");
            throw null;
        }
    }

    @Override // app.ui.adapter.ListItem
    public long getId() {
        // The id combines the members' instance ids in order, and an
        // empty group gives 0.
        Iterator<Item> it = this.activities.iterator();
        long j = 0;
        while (it.hasNext()) {
            // For instance ids 5 then 7 this gives (0*31+5)*31+7 = 162; long overflow wraps
            // silently.
            j = (j * 31) + it.next().getInstanceId();
        }
        return j;
    }

    @Override // app.ui.adapter.ListItem
    public int getType() {
        return 2;
    }
}
