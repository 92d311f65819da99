/*
 * Renders a stream card listing the activities of a stream item's aggregates. On bind, the
 * aggregates become rows of a MatrixCursor shaped by ActivityPreview.projection. That cursor feeds
 * a new ActivityListAdapter, whose row views replace the children of the done_activities_list
 * container. If the item is clickable and has more than three aggregates, only the first three
 * rows are built, and a "more" label shows how many were left out. Every bind rebuilds the
 * content, cursor, adapter and rows from scratch.
 */
package app.stream.adapter

import android.database.MatrixCursor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.activity.stream.ActivityListAdapter
import app.resources.ids.ViewIds
import app.stream.model.StreamItem
import app.stream.ui.card.StreamItemViewHolder
import velrato.android.common.structure.domain.api.rentator.jsonmodel.ActivityPreview
import velrato.android.common.structure.domain.ui.view.extensions.gone
import velrato.android.common.structure.domain.ui.view.extensions.inflate
import velrato.android.common.structure.domain.ui.view.extensions.visible
import velrato.android.common.structure.presentation.adapter.ListItem
import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter
import velrato.android.virtuagym.pro.ryu.R

class StreamItemActivitiesDelegateAdapter : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.view_holder_stream_item_base)
        return StreamItemActivitiesViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        // The casts assume this delegate only receives holders it created itself and StreamItem
        // items; any other type throws ClassCastException.
        val activitiesViewHolder = holder as StreamItemActivitiesViewHolder
        activitiesViewHolder.bind(item as StreamItem)
    }

    inner class StreamItemActivitiesViewHolder(view: View) : StreamItemViewHolder(view) {

        /**
         * Replaced on every bind, so it only reflects the latest item; reading it before the first
         * bind throws UninitializedPropertyAccessException.
         */
        lateinit var adapter: ActivityListAdapter // Adapter for activities listing

        override fun bind(streamItem: StreamItem) {
            super.bind(streamItem) // Default behaviour for stream items

            // Now modify specifically to this holder...
            val content = View.inflate(itemView.context, R.layout.widget_stream_activities_view, null)
            setContent(content)

            // Populate adapter with up to three activities when the item is clickable..
            val aggregates = streamItem.rentaTor.aggregates
            val enableItemClick = streamItem.enableItemClick

            val projection = ActivityPreview.projection
            // The row array added below must match this projection's column count and order.
            val matrixCursor = MatrixCursor(projection)
            aggregates.forEachIndexed { index, activity ->
                // Only the first three activities are shown when the item is clickable.
                if (index < 3 || !enableItemClick) {

                    var repsArrLength = 0
                    val repetitions = activity.reps
                    if (!repetitions.isNullOrEmpty()) {
                        // Only trailing empty entries are dropped, so "10,10,8," counts 3 and
                        // "10,,8" counts 3; null or empty reps stays 0.
                        repsArrLength = repetitions.split(",".toRegex()).dropLastWhile { it.isEmpty() }.size
                    }

                    // The index fills the first two columns; any activityType other than "cardio",
                    // including null, is stored as 1, and "cardio" as 0.
                    matrixCursor.addRow(arrayOf<Any>(
                        index,
                        index,
                        activity.actId,
                        activity.thumbnail,
                        activity.name,
                        if (activity.activityType != "cardio") 1 else 0,
                        repsArrLength,
                        activity.duration,
                        activity.steps
                    ))
                }
            }

            adapter = ActivityListAdapter(itemView.context, null, 0)
            adapter.swapCursor(matrixCursor)

            // Populate the done activity container...
            // Render view layout, for each one..
            val children = mutableListOf<View>()
            // Each row view is built with no view to reuse, so every bind inflates fresh rows.
            for (index in 0 until adapter.count) {
                val view = adapter.getView(index, null, itemView.findViewById<LinearLayout>(ViewIds.done_activities_list))
                children.add(view)
            }

            // Holders are recycled, so without clearing, rows from a previously bound item would
            // stay in the container alongside the new ones.
            itemView.findViewById<LinearLayout>(ViewIds.done_activities_list).removeAllViews()

            // Add all layouts to the list view
            children.forEach { view ->
                itemView.findViewById<LinearLayout>(ViewIds.done_activities_list).addView(view)
            }

            // See if button should be visible...
            val aggregates2 = streamItem.rentaTor.aggregates
            val enableItemClick2 = streamItem.enableItemClick
            // This mirrors the row filter above: with five aggregates on a clickable item, rows 0
            // to 2 are shown and moreCount is 2; with three or fewer, or a non-clickable item,
            // every aggregate gets a row.
            if (aggregates2.size > 3 && enableItemClick2) {
                itemView.findViewById<View>(ViewIds.more_activities_holder).visible()
                itemView.findViewById<TextView>(ViewIds.more_activities_text).visible()
                itemView.findViewById<ImageView>(ViewIds.more_icon).visible()

                // Show the number of hidden activities
                val moreCount = aggregates2.size - 3
                // The hidden count is passed as a string argument to the format resource.
                val text = itemView.resources.getString(R.string.social_update_more_activities, moreCount.toString())
                itemView.findViewById<TextView>(ViewIds.more_activities_text).text = text

            } else {
                // Hiding these again is needed because a recycled holder may still show them from
                // an earlier item.
                itemView.findViewById<View>(ViewIds.more_activities_holder).gone()
                itemView.findViewById<TextView>(ViewIds.more_activities_text).gone()
                itemView.findViewById<ImageView>(ViewIds.more_icon).gone()
            }
        }
    }
}
