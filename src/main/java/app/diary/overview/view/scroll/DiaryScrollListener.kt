/*
 * Uses scroll events to page the diary list and to keep its title current. When the scroll state
 * changes to anything other than idle, it asks the presenter for earlier or later items if the
 * visible window is near either end and the presenter's diary range is not fully loaded. On each
 * scroll it reads the date of the first visible day item, stores it as the visible day and updates
 * the title. It clears the requested day once the list has moved away from it. The list and its
 * layout manager are looked up from the activity on every call.
 */
package app.diary.overview.view.scroll

import androidx.recyclerview.widget.RecyclerView
import app.diary.items.DiaryDayItem
import app.resources.ids.ViewIds
import velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.DiaryActivity
import velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.list.DiaryGridLayoutManager

class DiaryScrollListener(private val mActivity: DiaryActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            val diaryListView = mActivity.findViewById<RecyclerView>(ViewIds.list)
            val diaryLayoutManager = diaryListView.layoutManager as DiaryGridLayoutManager
            val firstVisibleItemPosition = diaryLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = diaryLayoutManager.findLastVisibleItemPosition()
            val diaryPresenter = mActivity.presenter
            val lowerTimestamp = diaryPresenter.diaryStartDay
            val upperTimestamp = diaryPresenter.diaryEndDay
            if (lowerTimestamp == null || upperTimestamp == null || diaryPresenter.isLoading) {
                // Diary range not known yet or already loading
                return
            }

            if (diaryPresenter.loadedEndDay.millis >= upperTimestamp.millis && diaryPresenter.loadedStartDay.millis <= lowerTimestamp.millis) {
                // The whole diary range is loaded already
                return
            }

            // Counts the items after the last visible one. With itemCount 60 and last visible
            // position 52, it is 8, which is below the border of 10, so the next items load.
            val itemsLeft = diaryPresenter.itemCount - lastVisibleItemPosition
            val borderSize = 10
            // Both ends can trigger in a single call.
            if (firstVisibleItemPosition < borderSize) {
                // Start of the list
                diaryPresenter.prepareLoading()
                diaryPresenter.loadPreviousItems()
            }
            // isLoading is read again here, so this load is skipped if the start-of-list load
            // above left the presenter loading.
            if (itemsLeft < borderSize && !diaryPresenter.isLoading) {
                // End of the list
                diaryPresenter.prepareLoading()
                diaryPresenter.loadNextItems()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val diaryListView = mActivity.findViewById<RecyclerView>(ViewIds.list)
        val layoutManager = diaryListView.layoutManager as DiaryGridLayoutManager

        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val adapter = mActivity.adapter
        // The as? cast gives null for items that are not day items, and in that case nothing is
        // updated.
        val date = (adapter.getItem(firstVisiblePosition) as? DiaryDayItem)?.date()

        if (date != null) {
            val presenter = mActivity.presenter
            // The title is updated from visibleDay on each scroll that stops on a day item.
            presenter.visibleDay = date
            presenter.view!!.updateTitleForDate(presenter.visibleDay)

            val activeRequestedDay = presenter.activeRequestedDay
            if (activeRequestedDay != null && !date.isSameDay(activeRequestedDay)) {
                // Scrolled away from the requested day
                presenter.activeRequestedDay = null
            }
        }
    }
}
