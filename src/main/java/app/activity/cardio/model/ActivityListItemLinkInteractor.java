/*
 * Merges selected list rows into one linked group, splits selected groups apart again, and
 * persists the change. Both methods first rewrite the caller's list in place and only then start
 * the storage work. linkSelected gathers selected single activities and whole existing groups, and
 * builds one group through the caller's factory at the first selected position. It then saves the
 * non-movable activities and renumbers orders through orderInteractor. unlinkSelected puts each
 * selected group's activities back in its place and updates the movable ones through
 * ActivityLinkMapper. All three public fields must be set before either method is called.
 */
package app.activity.cardio.model;

import app.activity.linked.LinkableActivityListItem;
import app.activity.linked.LinkedActivitiesListItem;
import app.activity.sync.ActivityDataMapper;
import app.activity.sync.ActivityRepository;
import velrato.android.common.structure.presentation.adapter.ListItem;
import app.selection.LinkableItemCheck;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import kotlin.jvm.functions.Function1;
import h2.Single;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

public final class ActivityListItemLinkInteractor {
    public ActivityRepository activityRepository;

    public ActivityDataMapper activityDataMapper;

    public ActivityListItemOrderInteractor orderInteractor;

    public final ActivityDataMapper getActivityDataMapper() {
        return activityDataMapper;
    }

    public final Single<List<ListItem>> linkSelected(List<ListItem> items,
            Function1<? super List<LinkableActivityListItem>, ? extends LinkedActivitiesListItem> createLinkedItem) {
        List<ListItem> newList = new ArrayList<>();
        List<LinkableActivityListItem> linkSelected = new ArrayList<>();

        // Nothing before the first selected row is dropped, so its original index is also its
        // position in newList. For example, [A, B(sel), C, D(sel)] gives index 1, newList [A, C],
        // and the result [A, group, C].
        int firstLinkedIndex = -1;
        int index = 0;
        for (ListItem item : items) {
            if (item instanceof LinkableItemCheck && ((LinkableItemCheck) item).isSelected()
                    && (item instanceof LinkableActivityListItem || item instanceof LinkedActivitiesListItem)) {

                if (firstLinkedIndex == -1) {
                    firstLinkedIndex = index;
                }

                if (item instanceof LinkableActivityListItem) {
                    // A selected row that is not selectable stays in place as an ordinary row,
                    // though it can still fix where the group is inserted.
                    if (((LinkableActivityListItem) item).isSelectable()) {
                        linkSelected.add((LinkableActivityListItem) item);
                    } else {
                        newList.add(item);
                    }
                } else if (item instanceof LinkedActivitiesListItem) {
                    // Selecting an existing group absorbs its activities into the new group, and
                    // the old group row is left out.
                    linkSelected.addAll(((LinkedActivitiesListItem) item).activities);
                }
            } else {
                newList.add(item);
            }
            index++;
        }

        LinkedActivitiesListItem linkedActivities = createLinkedItem.invoke(linkSelected);

        if (firstLinkedIndex < newList.size()) {
            newList.add(firstLinkedIndex, linkedActivities);
        } else {
            newList.add(linkedActivities);
        }

        // The caller's list shows the new layout at once, before any of the storage work below has
        // run.
        items.clear();
        items.addAll(newList);

        // Every selected activity except the last one is updated.
        List<Single> linkActivitiesSingles = new ArrayList<>();
        for (int i = 0; i < linkSelected.size() - 1; i++) {
            LinkableActivityListItem item = linkSelected.get(i);
            // Only non-movable activities are saved here. A missing lookup result throws right
            // away, while the list has already been rewritten.
            if (!item.isMovable()) {
                Single activity = activityRepository.findById(item.getInstanceId());
                if (activity == null) {
                    throw new NullPointerException();
                }
                Single linkSingle = activity.a(new CardioSaveFunction(this)).b(new CardioToggleFunction(item));
                linkActivitiesSingles.add(ViewUtils.schedule(linkSingle));
            }
        }
        // When every per-activity update has completed, orders are renumbered over the rewritten
        // list, and ItemsMapper swaps the emitted value for that same list.
        return ViewUtils.zip((List) linkActivitiesSingles)
                .a(new Func1() {
                    @Override
                    public Object call(Object results) {
                        return orderInteractor.updateOrders(items);
                    }
                })
                .b(new ItemsMapper(items));
    }

    /**
     * Each selected group is replaced in place by its own activities, so [A, group(B, C), D]
     * becomes [A, B, C, D].
     */
    public final Single<List<LinkableActivityListItem>> unlinkSelected(List<ListItem> items) {
        List<ListItem> unlinkedList = new ArrayList<>();
        List<LinkableActivityListItem> unlinkSelected = new ArrayList<>();

        for (ListItem item : items) {
            if (item instanceof LinkableItemCheck && ((LinkableItemCheck) item).isSelected()
                    && item instanceof LinkedActivitiesListItem) {
                LinkedActivitiesListItem group = (LinkedActivitiesListItem) item;
                unlinkSelected.addAll(group.activities);
                unlinkedList.addAll(group.activities);
            } else {
                unlinkedList.add(item);
            }
        }

        items.clear();
        items.addAll(unlinkedList);

        List<Single> unlinkActivitiesSingles = new ArrayList<>();
        for (LinkableActivityListItem item : unlinkSelected) {
            // This is the reverse of linkSelected's filter: only movable activities are written
            // back, and each one ends deselected through ItemUncheckMapper.
            if (item.isMovable()) {
                Single activity = activityRepository.findById(item.getInstanceId());
                if (activity == null) {
                    throw new NullPointerException();
                }
                Single linkSingle = activity.a(new ActivityLinkMapper(this)).b(new ItemUncheckMapper(item));
                unlinkActivitiesSingles.add(ViewUtils.schedule(linkSingle));
            }
        }

        return (Single) ViewUtils.zip((List) unlinkActivitiesSingles);
    }
}
