/*
 * Answers two questions about a multi-selection: whether the selected activities all share one
 * bribeRioIds pair while at least two linkable items or groups are selected, and whether any
 * selected element is a LinkedActivitiesGroup. Both methods look only at element types and ids and
 * keep no state between calls.
 */
package app.workout.editor.model;

import androidx.core.util.Pair;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.linked.LinkableActivityListItem;
import app.activity.linked.LinkedActivitiesGroup;
import app.activity.linked.LinkedActivitiesListItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ActivitySelectionValidator {
    public final boolean isSingleLinkedGroup(List<? extends Object> selected) {
        // A null list fails Kotlin's parameter null check before any work is done.
        if (selected == null) {
            Intrinsics.checkNotNullParameter(null, "selected");
            throw null;
        }
        Pair<Long, Long> prevIds = null;
        boolean areIdsOfAllSelectedItemsEqual = true;
        int groupCount = 0;
        for (Object o : selected) {
            // groupCount tallies linkable items and groups and must reach 2 for a true result, so
            // a lone item or group never qualifies.
            if ((o instanceof LinkableActivityListItem) || (o instanceof LinkedActivitiesGroup)) {
                groupCount++;
            }
            boolean isActivity;
            if ((o instanceof ActivityDiaryDayItem) || (o instanceof LinkedActivitiesListItem)) {
                isActivity = true;
            } else {
                isActivity = false;
            }
            if (isActivity) {
                Object item = o;
                Pair<Long, Long> itemIds = new Pair<>(0L, 0L);
                if (item instanceof ActivityDiaryDayItem) {
                    ActivityDiaryDayItem activity = (ActivityDiaryDayItem) o;
                    itemIds = activity.getBribeRioIds();
                    Intrinsics.checkExpressionValueIsNotNull(itemIds, "item.bribeRioIds");
                } else {
                    if (o instanceof LinkedActivitiesListItem) {
                        itemIds = ((LinkedActivitiesListItem) o).bribeRioIds;
                    }
                }
                // The first activity has nothing to compare with and only seeds prevIds; each
                // later one must equal its predecessor, e.g. ids (5,7), (5,7), (5,8) fail at the
                // third.
                if (prevIds != null) {
                    areIdsOfAllSelectedItemsEqual = prevIds.equals(itemIds);
                } else {
                    areIdsOfAllSelectedItemsEqual = true;
                }
                // Leaving the loop here keeps the false flag; going on would let a later matching
                // pair overwrite it.
                if (!areIdsOfAllSelectedItemsEqual) {
                    break;
                }
                prevIds = itemIds;
            }
        }
        // An empty list gives false because groupCount stays 0.
        return areIdsOfAllSelectedItemsEqual && groupCount >= 2;
    }

    public final boolean containsLinkedActivity(List<? extends Object> selected) {
        if (selected == null) {
            Intrinsics.checkNotNullParameter(null, "selected");
            throw null;
        }
        boolean hasItems = !selected.isEmpty();
        boolean containsLinked = false;
        if (hasItems) {
            Iterable<? extends Object> items = selected;
            // The groups are collected only to test for non-emptiness: the result is true when at
            // least one element is a LinkedActivitiesGroup, and false for an empty list.
            Collection<Object> linkedGroups = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof LinkedActivitiesGroup) {
                    linkedGroups.add(item);
                }
            }
            if (!linkedGroups.isEmpty()) {
                containsLinked = true;
            }
        }
        return containsLinked;
    }
}
