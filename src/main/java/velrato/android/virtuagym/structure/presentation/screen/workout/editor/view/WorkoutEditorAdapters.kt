/*
 * Two adapters for the editor. WorkoutEditorActivityAdapter receives mixed ListItems and passes
 * only WorkoutEditorActivityItem rows to its ItemListAdapter base. WorkoutEditorDayItemAdapter
 * keeps its own copy of the day strip, binds each entry to a plain TextView and posts taps on a
 * WorkoutEditorBus it creates itself.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.activity.cardio.model.ActivityListItemViewHolderBuilder
import app.activity.cardio.model.ItemListAdapter
import app.workout.editor.model.WorkoutEditorActivityItem
import app.workout.editor.view.AddDayItem
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.presentation.widget.recyclerview.moveable.OnStartDragAndDropListener
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorBus

/** The selected day's activity rows. */
class WorkoutEditorActivityAdapter(
    builder: ActivityListItemViewHolderBuilder<WorkoutEditorActivityItem>,
    val dragListener: OnStartDragAndDropListener,
    val linkedListener: Any
) : ItemListAdapter<WorkoutEditorActivityItem>(builder) {

    /**
     * Java callers see this method as setListItems.
     */
    @JvmName("setListItems")
    fun setItems(items: List<ListItem>) {
        // Linked groups and any other row types are dropped. For example, [activity, group,
        // activity] hands two rows to updateItems.
        updateItems((items as List<Any>).filterIsInstance<WorkoutEditorActivityItem>())
    }
}

/** The day strip: one item per day, then the add-day item; taps go out on the editor's bus. */
class WorkoutEditorDayItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<Any>()
    /**
     * Created along with the adapter; every tap is posted on this instance.
     */
    private val bus = WorkoutEditorBus()

    fun setItems(newItems: List<ListItem>) {
        items.clear()
        // Copied in, so later changes to the caller's list show only after another setItems.
        items.addAll(newItems as List<Any>)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = holder.itemView as TextView
        when (val item = items[position]) {
            is WorkoutEditorDayListItem -> {
                // Days show 1-based numbers, so position 2 reads as day 3. A selected day also
                // sets the TextView's selected state.
                text.text = text.context.getString(R.string.workoutdetails_day, item.position + 1)
                text.isSelected = item.isSelected
                text.setOnClickListener { bus.dayItemClicked(item) }
            }
            is AddDayItem -> {
                text.text = "+"
                text.setOnClickListener { bus.addDayItemClicked(item) }
            }
        }
    }
}
