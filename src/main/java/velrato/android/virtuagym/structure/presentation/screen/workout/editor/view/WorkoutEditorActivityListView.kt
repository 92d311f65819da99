package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.tooltip.Tooltip
import velrato.android.ui.activity.presentation.widget.activity.listitem.ActivityListItemRecyclerView

/** The editor's activity list: rows can be dragged; it shows no tooltips of its own. */
class WorkoutEditorActivityListView(context: Context, attrs: AttributeSet?) : ActivityListItemRecyclerView(context, attrs) {

    fun startDrag(viewHolder: RecyclerView.ViewHolder) = startDragging(viewHolder)

    fun getTooltips(): List<Tooltip> = emptyList()
}
