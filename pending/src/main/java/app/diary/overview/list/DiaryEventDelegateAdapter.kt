/*
 * Binds a diary event entry into a card in a RecyclerView list. The layout is inflated when a
 * holder is created, and each bind fills in the background picture, title, time range and icon,
 * then styles the card by whether the event is cancelled. Each holder gets its image loader from
 * the app component when it is built, and binding then uses that loader. Holders are recycled, so
 * each branch sets the strike-through flag and the label visibility both ways, and no state from
 * an earlier event remains. The click action and bindItem are applied last, after the views show
 * the new item.
 */
package app.diary.overview.list

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ListItem
import app.adapter.ViewTypeDelegateAdapter
import app.diary.items.DiaryEventItem
import app.fitness.units.Timestamp
import app.image.loader.ImageLoader
import app.image.loader.ImageSize
import app.resources.ids.ViewIds
import app.activity.rest.update.DependencyFactory
import app.view.extensions.hide
import app.view.extensions.inflate
import app.view.extensions.setOnClick
import app.view.extensions.show
import com.makeramen.roundedimageview.RoundedImageView
import velrato.android.virtuagym.pro.ryu.R

class DiaryDayEventDelegateAdapter(
    val listener: DiaryAdapter.Listener
) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val itemView = viewGroup.inflate(R.layout.view_holder_diary_with_bg_picture)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, listItem: ListItem) {
        // Both casts assume this adapter only receives event items; any other item type throws
        // ClassCastException.
        viewHolder as ViewHolder
        val item = listItem as DiaryEventItem
        // Replaces the item left on the holder by any earlier bind.
        viewHolder.item = item

        val cardView = viewHolder.itemView.findViewById<CardView>(ViewIds.card)
        viewHolder.applyCardSpacing(cardView, item.cardSpacing)

        // A null or empty URL sets the fallback drawable directly, which also replaces a picture
        // left on a recycled holder. Otherwise the loader fetches the IMAGE_1280_720 size and is
        // also given the same fallback drawable.
        if (item.imageUrl().isNullOrEmpty()) {
            val backgroundPicture = viewHolder.itemView.findViewById<RoundedImageView>(ViewIds.background_picture)
            backgroundPicture.setImageDrawable(viewHolder.itemView.resources.getDrawable(R.drawable.event_fallback_image))
        } else {
            viewHolder.imageLoader!!.load(item.imageUrl(), ImageSize.IMAGE_1280_720, R.drawable.event_fallback_image)
                .into(viewHolder.itemView.findViewById<RoundedImageView>(ViewIds.background_picture))
        }

        viewHolder.itemView.findViewById<TextView>(ViewIds.title).text = item.title

        // Both ends use the device's time format, for example "09:00 - 10:30" with 24-hour time; a
        // null start or end throws in formatTime.
        val eventTimeFrom = viewHolder.formatTime(item.startTime)
        val eventTimeTo = viewHolder.formatTime(item.endTime)
        viewHolder.itemView.findViewById<TextView>(ViewIds.subtitle).text = "$eventTimeFrom - $eventTimeTo"

        viewHolder.itemView.findViewById<ImageView>(ViewIds.icon)
            .setImageDrawable(viewHolder.itemView.resources.getDrawable(R.drawable.ic_diary_event))

        // Only isCancelled chooses the branch, so every event that is not cancelled is styled as
        // joined.
        val status = if (item.isCancelled) DiaryEventItem.Status.CANCELLED else DiaryEventItem.Status.JOINED
        when (status) {
            DiaryEventItem.Status.JOINED -> {
                // The and-inv form clears strike-through while keeping the other paint flags, and
                // it undoes the styling left by a recycled cancelled card.
                viewHolder.itemView.findViewById<TextView>(ViewIds.title).paintFlags =
                    viewHolder.itemView.findViewById<TextView>(ViewIds.title).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                viewHolder.itemView.findViewById<TextView>(ViewIds.subtitle).paintFlags =
                    viewHolder.itemView.findViewById<TextView>(ViewIds.subtitle).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                // keyline1 is read in pixels and truncated to Int; the cancelled branch sets 0, so
                // every bind sets the margin.
                viewHolder.setSubtitleBottomMargin(
                    viewHolder.itemView.resources.getDimension(R.dimen.keyline1).toInt()
                )

                val statusTextView = viewHolder.itemView.findViewById<TextView>(ViewIds.label)
                statusTextView.hide()
            }

            DiaryEventItem.Status.CANCELLED -> {
                // The or form adds strike-through without changing the other paint flags.
                viewHolder.itemView.findViewById<TextView>(ViewIds.title).paintFlags =
                    viewHolder.itemView.findViewById<TextView>(ViewIds.title).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                viewHolder.itemView.findViewById<TextView>(ViewIds.subtitle).paintFlags =
                    viewHolder.itemView.findViewById<TextView>(ViewIds.subtitle).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                viewHolder.setSubtitleBottomMargin(0)

                // The label is shown only here and hidden in the joined branch.
                viewHolder.itemView.findViewById<TextView>(ViewIds.label).show()
            }
        }

        // Each bind sets a new click action built around this holder.
        viewHolder.itemView.findViewById<CardView>(ViewIds.card)
            .setOnClick(DiaryClickAction(viewHolder))

        viewHolder.bindItem(item)
    }

    class ViewHolder(itemView: View) : DiaryBaseViewHolder(itemView) {

        /**
         * Null until the first bind.
         */
        var item: DiaryEventItem? = null
        /**
         * Set once in init; a bind with a non-empty URL needs it to be non-null.
         */
        var imageLoader: ImageLoader? = null

        init {
            val component = DependencyFactory.getAppComponent(itemView)
            imageLoader = component.createRequestHelper()
            component.createAppModule()
        }

        /**
         * The format follows the context's locale and its 12- or 24-hour setting; a null timestamp
         * makes the !! throw NullPointerException.
         */
        fun formatTime(timestamp: Timestamp?): String {
            val timeFormat = android.text.format.DateFormat.getTimeFormat(itemView.context)
            return timeFormat.format(timestamp!!.toDate())
        }

        /**
         * The left, top and right margins are copied so that only the bottom changes. Reassigning
         * the params makes the view lay out again. The subtitle's parent must be a
         * ConstraintLayout, otherwise the cast throws.
         */
        fun setSubtitleBottomMargin(bottomMarginPixels: Int) {
            val lp = itemView.findViewById<TextView>(ViewIds.subtitle).layoutParams as ConstraintLayout.LayoutParams
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, bottomMarginPixels)
            itemView.findViewById<TextView>(ViewIds.subtitle).layoutParams = lp
        }
    }
}
