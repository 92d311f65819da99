/*
 * Shows a vertical list of heart rate zone rows, one for each HeartRateZone value, and lets a
 * caller mark one zone as current. Construction inflates the outer layout, takes user details from
 * the injected view component, then builds a ZoneView row per zone, whose BPM labels come from the
 * user's max heart rate. setCurrentZone then walks the rows, starting the pulse animation on the
 * matching row and stopping it on the others. The outer view and each row keep separate caches for
 * child view lookups.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.info

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import velrato.android.common.structure.domain.UserDetails
import velrato.android.ui.structure.presentation.base.widget.injection.view.component.ViewComponentProvider
import velrato.android.virtuagym.injection.component.ViewComponent
import velrato.android.virtuagym.pro.ryu.R
import group.overview.heartrate.HeartRateZone
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view.HeartRatePulseView
import java.util.HashMap
import java.util.Locale

class HeartRateZoneInfoView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Initializers run in declaration order, so this inflation happens before the second init
     * block looks up the container.
     */
    init {
        val layoutInflater = LayoutInflater.from(getContext())
        layoutInflater.inflate(R.layout.widget_heart_rate_zone_info, this, true)
    }

    lateinit var userDetails: UserDetails

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * userDetails must be assigned before any ZoneView is built, because each row reads it in its
     * own constructor.
     */
    init {
        val viewComponent = ViewComponentProvider.getComponent(this) as ViewComponent
        userDetails = viewComponent.userDetails()

        // Zones are listed from the highest to the lowest
        val zones = HeartRateZone.values().toMutableList()
        // Reversing declaration order puts the last declared zone in the top row.
        zones.reverse()

        for (zone in zones) {
            findCachedViewById<LinearLayout>(R.id.container).addView(ZoneView(context, zone))
        }

        // Every row has weight 1, so a weightSum equal to the row count splits the height evenly;
        // with four rows, each takes a quarter.
        findCachedViewById<LinearLayout>(R.id.container).weightSum = findCachedViewById<LinearLayout>(R.id.container).childCount.toFloat()
    }

    fun setCurrentZone(zone: HeartRateZone) {
        for (i in 0..findCachedViewById<LinearLayout>(R.id.container).childCount - 1) {
            // The cast assumes the container holds only ZoneView rows.
            val view = findCachedViewById<LinearLayout>(R.id.container).getChildAt(i) as ZoneView
            if (view.zone == zone) {
                // Assigning the same zone again goes through the setter, which passes it to the
                // pulse view again before the pulse starts.
                view.zone = zone
                view.startPulse()
            } else {
                // Because every non-matching row is stopped, at most one row pulses after this
                // call.
                view.stopPulse()
            }
        }
    }

    // Looks up a child view once and remembers it, including a missing one
    fun <T : View> findCachedViewById(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            viewCache!![id] = cachedView
        }

        return cachedView as T
    }

    /**
     * Being inner lets the constructor read the outer userDetails. Its own cache and lookup method
     * shadow the outer ones, so lookups stay inside this row.
     */
    inner class ZoneView(context: Context, zone: HeartRateZone?) : LinearLayout(context) {

        fun <T : View> findCachedViewById(id: Int): T {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var cachedView: View? = viewCache!![id]
            if (cachedView == null) {
                cachedView = findViewById(id)
                viewCache!![id] = cachedView
            }

            return cachedView as T
        }

        private var viewCache: HashMap<Int, View?>? = null

        init {
            val layoutInflater = LayoutInflater.from(getContext())
            layoutInflater.inflate(R.layout.widget_heart_rate_zone_info_row, this, true)
            // A height of zero with a weight of 1 lets the parent's weightSum decide the row
            // height.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)

            findCachedViewById<HeartRatePulseView>(R.id.pulse).setZone(zone)
            findCachedViewById<ImageView>(R.id.circle).setColorFilter(zone!!.color, PorterDuff.Mode.SRC_ATOP)
            findCachedViewById<TextView>(R.id.range_title).text = String.format(Locale.ENGLISH, "%s: %s", resources.getString(zone.nameResId), resources.getString(zone.descriptionResId))
            findCachedViewById<TextView>(R.id.range_percentage).text = resources.getString(zone.rangeResId)

            val maxHeartRate = userDetails.maxHeartRate
            // REST shows only an upper bound, such as "< 100 BPM". Other zones show both ends,
            // such as "114 - 133 BPM".
            val rangeText = when (zone) {
                HeartRateZone.REST -> String.format(Locale.ENGLISH, "< %d BPM", zone.getRangeEndBPM(maxHeartRate))
                else -> String.format(Locale.ENGLISH, "%d - %d BPM", zone.getRangeStartBPM(maxHeartRate), zone.getRangeEndBPM(maxHeartRate))
            }

            findCachedViewById<TextView>(R.id.range_bpm).text = rangeText
        }

        /**
         * The initializer sets the backing field without calling the setter, which is why the init
         * block sets the pulse zone itself through the constructor parameter. Later assignments
         * keep the pulse view in step.
         */
        var zone: HeartRateZone? = zone
            set(value) {
                field = value
                findCachedViewById<HeartRatePulseView>(R.id.pulse).setZone(value)
            }

        fun startPulse() {
            findCachedViewById<HeartRatePulseView>(R.id.pulse).start()
        }

        fun stopPulse() {
            findCachedViewById<HeartRatePulseView>(R.id.pulse).stop()
        }
    }
}
