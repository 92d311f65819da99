/*
 * Removes the given items from the presenter's list and tells the view about it. When the
 * presenter has positive instance ids and a plan day index, it collects the parent ids and titles
 * of the diary items and passes them to the presenter, which may ask to remove the activities from
 * future days. Afterwards it flags the day items as changed, shows the empty state or expands the
 * FAB, and reloads the duration.
 */
package app.activity.diary.delete

import velrato.android.common.structure.presentation.adapter.ListItem
import app.activity.diary.day.model.ActivityDiaryDayItem

class DeleteItemsHandler(val host: DeleteItemsHost) : (List<ListItem>) -> Unit {

    override fun invoke(itemsToDelete: List<ListItem>) {
        host.presenter.allItems.removeAll(itemsToDelete)

        // toList gives the view its own list object, separate from the caller's itemsToDelete.
        host.presenter.view.notifyRemoveItems(itemsToDelete.toList())

        if (host.presenter.hasPositiveInstanceIds && host.presenter.planDayIndex != null) {

            val parentIds = ArrayList<Long>()
            val titles = ArrayList<String>()
            // These hold only the values from the last item that supplied them, so with several
            // items a single instance id and day index reach the presenter.
            var futureInstanceId: Long? = null
            var futureDayIndex: Long? = null

            for (item in itemsToDelete) {
                val activityDiaryDayItem: ActivityDiaryDayItem
                try {
                    activityDiaryDayItem = item as ActivityDiaryDayItem
                    parentIds.add(activityDiaryDayItem.parentId)
                    titles.add(activityDiaryDayItem.title)
                    futureInstanceId = activityDiaryDayItem.linkedIds.first
                } catch (e: Exception) {
                    // Skip items that are not diary items or have no linked ids
                    continue
                }
                try {
                    futureDayIndex = activityDiaryDayItem.linkedIds.second
                } catch (e: Exception) {
                    // Keep the previous day index
                }
            }

            host.presenter.askToRemoveActivitiesFromFutureIfNeeded(parentIds,
                    titles,
                    futureInstanceId,
                    futureDayIndex)
        }

        host.presenter.haveDayItemsChanged = true
        host.presenter.apply {
            // An empty selection shows the empty state; any other selection expands the FAB.
            if (host.presenter.isSelectionEmpty()) {
                showEmptyState()
            } else {
                view.expandFabView()
            }
            host.presenter.loadBribeRioDuration()
        }
    }
}
