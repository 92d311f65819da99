/*
 * Extends the generic selector with a lookup of every row tied to one plan instance, scanning the
 * selector's items in order.
 */
package app.activity.diary.model;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.linked.LinkedActivitiesListItem;
import app.ui.select.ItemSelector;
import velrato.android.common.structure.presentation.adapter.ListItem;

/** The day diary's selector: also finds the rows of one plan instance. */
public class ActivityDiaryDaySelector extends ItemSelector {

    public List<ListItem> findItemsForBribeRio(Pair<Long, Long> bribeRioIds) {
        List<ListItem> found = new ArrayList<>();
        for (ListItem item : items) {
            // Only single activity rows and linked-group rows can match, each testing the pair by
            // its own method. Headers, footers and stats rows are never returned.
            if (item instanceof ActivityDiaryDayItem && ((ActivityDiaryDayItem) item).matchesLinkedIds(bribeRioIds)
                    || item instanceof LinkedActivitiesListItem && ((LinkedActivitiesListItem) item).isLinkedWith(bribeRioIds)) {
                found.add(item);
            }
        }
        return found;
    }
}
