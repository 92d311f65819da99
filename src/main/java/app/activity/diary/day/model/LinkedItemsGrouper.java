package app.activity.diary.day.model;

import app.activity.linked.LinkableActivityListItem;
import app.activity.linked.LinkedActivitiesGroup;
import app.ui.adapter.ListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Collapses runs of linked rows into single group rows for the day list.
 */
public final class LinkedItemsGrouper {

    /**
     * Merges each run of linked items, up to and including the first selectable item that is not linked,
     * into one item built by createLinkedItem. All other items are added as they are.
     */
    public final List<ListItem> groupLinkedItems(List<ListItem> items,
                                                 Function1<? super List<LinkableActivityListItem>, ? extends LinkedActivitiesGroup<? extends LinkableActivityListItem>> createLinkedItem) {
        List<ListItem> result = new ArrayList<>();


        // Reset at the start of each run so every group gets its own list.
        List<LinkableActivityListItem> sections = new ArrayList<>();
        boolean isGroup = false;
        for (ListItem item : items) {
            if (item instanceof LinkableActivityListItem) {
                LinkableActivityListItem linkableItem = (LinkableActivityListItem) item;
                if (linkableItem.isSelectable()) {
                    // Movable selectable items start or extend a run.
                    if (linkableItem.isMovable()) {
                        if (!isGroup) {
                            isGroup = true;
                            sections = new ArrayList<>();
                        }
                        sections.add(linkableItem);

                    } else if (!(linkableItem.isMovable())) {
                        // A selectable, non-movable item closes the open run and becomes its last
                        // member.
                        if (isGroup) {
                            sections.add(linkableItem);
                            LinkedActivitiesGroup<? extends LinkableActivityListItem> linkedItem = createLinkedItem.invoke(sections);
                            result.add(linkedItem);
                            isGroup = false;
                        } else {
                            result.add(item);
                        }
                    }
                } else {
                    // Non-selectable items are added directly even inside an open run, so they
                    // appear before the group row that follows.
                    result.add(item);
                }
            } else {
                result.add(item);
            }
        }
        // A run never closed by a non-movable selectable item is added as its separate items; an empty
        // input gives an empty list.
        if (isGroup) {
            result.addAll(sections);
        }
        return result;
    }

}
