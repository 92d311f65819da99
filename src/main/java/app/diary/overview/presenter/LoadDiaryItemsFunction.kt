/*
 * Finishes a diary load by editing the loaded list in place. It makes sure the requested day
 * appears at the top, records the loaded start and end days, appends a footer and passes the list
 * to the presenter and then to the view. It keeps asking for more items until the count reaches
 * 40.
 */
package app.diary.overview.presenter

import app.adapter.ListItem
import app.diary.items.DiaryDayItem
import app.diary.items.DiaryModifiedActivitiesData
import app.fitness.units.Timestamp

class LoadDiaryItemsFunction(
    private val presenter: DiaryPresenter,
    private val day: Timestamp,
    private val loadType: DiaryModifiedActivitiesData?
) : (MutableList<ListItem>) -> Unit {
    override fun invoke(itemList: MutableList<ListItem>) {
        if (itemList.isNotEmpty()) {
            // The cast assumes that a non-empty list starts with a day item.
            val firstItem = itemList.first() as DiaryDayItem

            if (!firstItem.date().isSameDay(day)) {
                // Add the requested day above the first loaded item
                itemList.addAll(0, presenter.itemFactory().createDayItems(day))

                // The header goes at index 2, after the first two entries, and carries the first
                // loaded item's month.
                if (!firstItem.date().isSameMonth(day)) {
                    // The first loaded item lies in another month: add a header for that month
                    itemList.add(2, presenter.itemFactory().createMonthHeaderItem(firstItem.date()))
                }
            }
        } else {
            // Nothing was loaded; the requested day is still shown
            itemList.addAll(0, presenter.itemFactory().createDayItems(day))
        }

        presenter.updateLoadedStartDay(day)

        // The end day is the date of the last day item, or now if no day item is found.
        val lastItem = itemList.findLast { it is DiaryDayItem } as DiaryDayItem?
        val lastDate = lastItem?.date() ?: Timestamp.now()
        presenter.updateLoadedEndDay(lastDate)

        // The footer is added before processing, so the presenter and the view both receive it and
        // itemCount includes it.
        itemList.add(presenter.itemFactory().createFooterItem())

        presenter.processLoadedItems(itemList, loadType)

        // Only when loadType is null does the list scroll to its first item and record the
        // requested day.
        if (loadType == null) {
            presenter.scrollToItem(itemList.first())
            presenter.activeRequestedDay = day
        }

        // The scroll listener compares the last visible position against this count.
        presenter.itemCount = itemList.size
        val diaryListView = presenter.view!!
        diaryListView.setDiaryItems(itemList)
        diaryListView.updateTitleForItem(itemList.first())

        val maxItems = 40
        // For example, 25 items request the next page at once, while 40 or more call
        // onEnoughItemsLoaded.
        if (presenter.itemCount < maxItems) {
            // Too few items yet, load more
            presenter.loadNextItems()
        } else {
            presenter.onEnoughItemsLoaded()
        }
    }
}
