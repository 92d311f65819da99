/*
 * Drives the diary day list, where each row's view type picks one of five ItemDelegate objects:
 * plan header, plan footer, activity, linked activities and stats. The constructor's listeners and
 * builder are handed to those delegates. getItemViewType reads the type from the item itself, and
 * that same value selects the delegate for both creating and binding. items is public and mutable,
 * while removeItems also notifies the list.
 */
package app.activity.diary.day.view.list

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.activity.diary.day.model.ActivityDiaryDayItem
import app.activity.linked.LinkedActivitiesListItem
import diary.adapter.activity.ActivityDiaryDelegate
import diary.adapter.planfooter.PlanFooterDelegate
import diary.adapter.planfooter.PlanFooterViewHolder.OnPlayPlanClickedListener
import diary.adapter.planheader.PlanHeaderDelegate
import diary.adapter.planheader.PlanHeaderViewHolder.OnPlanSelectionChangedListener
import diary.stats.adapter.ActivityDiaryDayStatsDelegateAdapter as StatsDelegateAdapter
import common.adapter.ItemDelegate
import velrato.android.common.structure.presentation.adapter.ListItem
import app.activity.linked.LinkedActivitiesDelegate

class ActivityListAdapter internal constructor(private val builder: ActivityDiaryDayItemViewHolderBuilder, planSelectionListener: OnPlanSelectionChangedListener, planPlayListener: OnPlayPlanClickedListener, listeners: ActivityDiaryDayLinkedActivitiesListeners<ActivityDiaryDayItem,
        LinkedActivitiesListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: MutableList<ListItem> = ArrayList()
    /**
     * Maps a view type int to the delegate that creates and binds that type.
     */
    private var viewFactories = SparseArray<ItemDelegate>()

    init {
        viewFactories.put(ActivityViewTypes.planHeaderType(), PlanHeaderDelegate(planSelectionListener))
        viewFactories.put(ActivityViewTypes.planFooterType(), PlanFooterDelegate(planPlayListener))
        viewFactories.put(ActivityViewTypes.activityType(), ActivityDiaryDelegate(builder))
        viewFactories.put(ActivityViewTypes.linkedActivitiesType(), LinkedActivitiesDelegate(listeners))
        viewFactories.put(ActivityViewTypes.statsType(), StatsDelegateAdapter())
    }

    /**
     * Items are matched by equality, and for duplicates the first match is taken. Every item
     * passed must be present. Notifying right after each removal keeps indexes in step. For
     * example, removing A and C from [A,B,C] notifies 0, then 1.
     */
    fun removeItems(items: List<ListItem>) {
        for (item in items) {
            val index = this.items.indexOf(item)
            this.items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getViewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A view type with no registered delegate is left unbound.
        viewFactories.get(items[position].getViewType())?.bindViewHolder(holder, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unregistered view type yields null here, and the cast to a non-null holder throws.
        return viewFactories.get(viewType)?.createViewHolder(parent) as RecyclerView.ViewHolder
    }
}
