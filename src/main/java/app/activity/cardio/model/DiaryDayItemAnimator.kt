/*
 * Keeps diary day list animations to a minimum: new rows appear without animation, and a change
 * can carry a ChangeAction payload. recordPreLayoutInformation runs before animateChange for each
 * changed row and wraps the first payload in an ActivityDiaryDayItemChangeInfo. animateChange then
 * reads that info and, on SELECTION_CHANGED, refreshes the new holder before running the default
 * change animation.
 */
package app.activity.cardio.model

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.activity.diary.day.view.list.ActivityDiaryDayItemChangeInfo
import app.activity.diary.day.view.list.ActivityDiaryDayItemChangeInfo.ChangeAction
import app.loadmore.LoadMoreCallback

class DiaryDayItemAnimator : DefaultItemAnimator() {
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // Skips the animation
        dispatchAddFinished(holder)
        // False means nothing is queued, so runPendingAnimations has no add work for this holder.
        return false
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, preInfo: RecyclerView.ItemAnimator.ItemHolderInfo, postInfo: RecyclerView.ItemAnimator.ItemHolderInfo): Boolean {
        if (preInfo is ActivityDiaryDayItemChangeInfo) {
            val info = preInfo as ActivityDiaryDayItemChangeInfo
            when (info.action) {
                ChangeAction.SELECTION_CHANGED -> {
                    // The safe cast means only holders that implement LoadMoreCallback are
                    // refreshed; other holders are left alone.
                    val callback = newHolder as? LoadMoreCallback
                    callback?.onRefresh()
                }
            }
        }
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

    override fun recordPreLayoutInformation(state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder, changeFlags: Int, payloads: List<Any>): RecyclerView.ItemAnimator.ItemHolderInfo {
        // Only a plain change that has payloads gets the custom info. The first payload must be a
        // ChangeAction, and any later payloads are ignored.
        return if (changeFlags == RecyclerView.ItemAnimator.FLAG_CHANGED && !payloads.isEmpty()) {
            val info = ActivityDiaryDayItemChangeInfo(payloads[0] as ChangeAction)
            // Copies the holder's bounds, as the default info would, so the change animation still
            // has positions.
            info.setFrom(viewHolder)
            info
        } else {
            super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        }
    }
}
