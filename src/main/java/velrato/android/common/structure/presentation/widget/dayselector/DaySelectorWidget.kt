package velrato.android.common.structure.presentation.widget.dayselector

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormatSymbols
import java.util.Calendar

/** The week, Monday first; the days a workout is planned on are shown in bold. */
class DaySelectorWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val days = listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
        Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)

    private val dayViews = days.map { day ->
        TextView(context).apply {
            text = DateFormatSymbols.getInstance().shortWeekdays[day]
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        }
    }

    init {
        orientation = HORIZONTAL
        dayViews.forEach { addView(it) }
    }

    /** The days a workout is planned on, as Calendar day-of-week values. */
    var selectedDays: Set<Int> = emptySet()
        private set

    /** The days as Calendar day-of-week values. */
    fun setSelectedDays(selectedDays: List<Int>) {
        this.selectedDays = selectedDays.toSet()
        days.forEachIndexed { index, day ->
            dayViews[index].setTypeface(null, if (day in selectedDays) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
