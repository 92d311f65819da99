/*
 * Linked group of diary day items that also carries a selected flag and the id pair taken from its
 * first item. isLinkedWith compares that pair with another, and hasBribeRioIds tells whether
 * either id is positive.
 */
package app.activity.linked;

import androidx.core.util.Pair;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.util.LinkableItemCheck;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LinkedActivitiesListItem extends LinkedActivitiesGroup<ActivityDiaryDayItem> implements LinkableItemCheck {
    public boolean selected;
    public final Pair<Long, Long> bribeRioIds;

    public LinkedActivitiesListItem(List<? extends ActivityDiaryDayItem> activityDiaryDayItems) {
        super(activityDiaryDayItems);
        if (activityDiaryDayItems != null) {
            // Reads element 0, so an empty list throws IndexOutOfBoundsException here, and a null
            // pair fails the check below.
            Pair<Long, Long> linkedIds = activityDiaryDayItems.get(0).getBribeRioIds();
            Intrinsics.checkNotNull(linkedIds, "linkedActivities[0].bribeRioIds");
            this.bribeRioIds = linkedIds;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "linkedActivities");
        throw null;
    }

    public final boolean isLinkedWith(Pair<Long, Long> pair) {
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "bribeRioIds");
            throw null;
        }
        // Matching either side is enough: with a stored pair (3, 9), both (3, 4) and (8, 9) match,
        // but (8, 4) does not; areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.bribeRioIds.first, pair.first) || Intrinsics.areEqual(this.bribeRioIds.second, pair.second);
    }

    @Override // app.util.LinkableItemCheck
    public void select() {
        this.selected = true;
    }

    @Override // app.util.LinkableItemCheck
    public boolean isSelected() {
        return this.selected;
    }

    @Override // app.util.LinkableItemCheck
    public void deselect() {
        this.selected = false;
    }

    public final boolean hasBribeRioIds() {
        Pair<Long, Long> pair = this.bribeRioIds;
        Long l = pair.first;
        // A null first id throws even when the second would be positive; with (0, 4) the result is
        // true, and with (0, 0) or negative ids it is false.
        if (l == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (l.longValue() > 0) {
            return true;
        } else {
            Long l2 = pair.second;
            if (l2 != null) {
                return l2.longValue() > 0;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
