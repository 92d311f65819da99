/*
 * A titled horizontal strip of workout cards whose last card carries the collection's filter; the
 * owner must set filter before calling setWorkouts.
 */
package app.workout.overview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.plan.items.PlanItem
import app.plan.items.WorkoutFilterItem
import app.resources.ids.ViewIds
import app.workout.compact.CompactWorkoutAdapter
import app.workout.filter.WorkoutFilter

/** A collection of the workout overview: its title over a row of workout cards ending in "show all". */
class WorkoutCollectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val adapter = CompactWorkoutAdapter()

    lateinit var filter: WorkoutFilter

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs once the children are inflated, so the list exists; inside apply the qualified this
        // is needed because a bare adapter would mean the RecyclerView's own.
        findViewById<RecyclerView>(ViewIds.list).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@WorkoutCollectionView.adapter
        }
    }

    fun setTitle(title: String) {
        findViewById<TextView>(ViewIds.title).text = title
    }

    fun setWorkouts(workouts: List<PlanItem>) {
        // Three workouts give four cards, with the WorkoutFilterItem always last.
        adapter.setItems(workouts + WorkoutFilterItem(filter))
    }
}
