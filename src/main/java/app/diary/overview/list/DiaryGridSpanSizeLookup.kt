/*
 * Tells the diary grid how many spans each item takes, based on the view type of the adapter item
 * at that position. Types 3 and 4 share a row. With totalSpanCount 5 and halfSpanCount 2, type 3
 * takes 2 spans and type 4 takes 3, so together they fill the row.
 */
package app.diary.overview.list

import androidx.recyclerview.widget.GridLayoutManager
import app.diary.items.DiaryDayItem
import velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.list.DiaryGridLayoutManager

class DiaryGridSpanSizeLookup(val layoutManager: DiaryGridLayoutManager) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val viewType = layoutManager.diaryAdapter.items[position].viewType

        return when {
            viewType == 3 -> {
                layoutManager.halfSpanCount
            }
            viewType == 4 -> {
                layoutManager.totalSpanCount - layoutManager.halfSpanCount
            }
            viewType == 2 -> {
                layoutManager.totalSpanCount
            }
            viewType == 10 -> {
                layoutManager.totalSpanCount
            }
            else -> {
                // Types 5 to 8 take the type 4 share when the day item is not full width. All
                // other types span the whole row.
                val item = layoutManager.diaryAdapter.items[position]
                // Only these day item types may take part of the row
                val isFullWidth = when (viewType) {
                    5, 7, 6, 8 -> (item as DiaryDayItem).isFullWidth()
                    else -> true
                }
                if (isFullWidth) {
                    layoutManager.totalSpanCount
                } else {
                    layoutManager.totalSpanCount - layoutManager.halfSpanCount
                }
            }
        }
    }
}
