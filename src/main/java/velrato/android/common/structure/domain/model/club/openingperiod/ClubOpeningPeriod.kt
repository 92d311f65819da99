/*
 * Holds one weekday's opening hours as serializable time ranges, seeded with the constructor's
 * range. Each range turns "HH:mm:ss" strings into today's Calendar at that hour and minute,
 * ignoring seconds. Input without two numeric parts throws.
 */
package velrato.android.common.structure.domain.model.club.openingperiod

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar

class ClubOpeningPeriod(val dayOfWeek: Int, start: String, end: String) : Serializable {
    val timeRanges = ArrayList<TimeRange>()

    init {
        timeRanges += TimeRange(start, end)
    }

    /**
     * Compares only hour and minute, so 00:00–00:00 (with the end on tomorrow's 00:00) counts as
     * open all day.
     */
    fun is24hOpen() = timeRanges.size == 1 && timeRanges[0].let {
        it.start.get(Calendar.HOUR_OF_DAY) == it.end.get(Calendar.HOUR_OF_DAY)
            && it.start.get(Calendar.MINUTE) == it.end.get(Calendar.MINUTE)
    }

    inner class TimeRange(startTime: String, endTime: String) : Serializable {
        val start: Calendar = parseTime(startTime)
        /**
         * Midnight as an end becomes 24:00, so the end lands on tomorrow's 00:00.
         */
        val end: Calendar = parseTime(if (endTime == "00:00:00") "24:00:00" else endTime)

        fun parseTime(time: String): Calendar = Calendar.getInstance().apply {
            // Set to the beginning of the day.
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.HOUR, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.AM_PM, Calendar.AM)

            time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {
                val hour = it[0].toInt()
                val minute = it[1].toInt()

                add(Calendar.HOUR_OF_DAY, hour)
                add(Calendar.MINUTE, minute)
            }
        }
    }
}
