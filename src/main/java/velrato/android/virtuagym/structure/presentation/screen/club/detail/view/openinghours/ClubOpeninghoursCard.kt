/*
 * Lists a club's opening hours as one text row per period, then the special note when there is
 * one. bind removes the old rows first, so a second call replaces them instead of appending.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.openinghours

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.club.detail.hours.ClubOpeningHours
import java.text.DateFormat
import java.text.DateFormatSymbols

/** The club detail's opening hours card: each day with its time slots, then the special note. */
class ClubOpeninghoursCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun bind(item: ClubOpeningHours) {
        removeAllViews()
        // weekdays is indexed by the Calendar day constants, Sunday being 1; a day outside the
        // array shows as its number, so day 9 starts its row with "9".
        val dayNames = DateFormatSymbols.getInstance().weekdays
        val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
        item.openingPeriods.forEach { period ->
            val slots = if (period.is24Hours) "24h" else period.timeSlots.joinToString(", ") {
                timeFormat.format(it.start.time) + " - " + timeFormat.format(it.end.time)
            }
            val day = dayNames.getOrNull(period.day) ?: period.day.toString()
            addView(TextView(context).apply { text = "$day $slots" })
        }
        item.specialNote?.let { note -> addView(TextView(context).apply { text = note }) }
    }
}
