/*
 * Draws a bar of thin colored pins, ten per heart rate zone in enum order, with a value label that
 * slides to follow the reading. The init block inflates the layout and injects the
 * DimensionConverter before any dp conversion, then builds the pins. setHeartRate fills and shows
 * the label. setPercentage maps 0–100 to one pin index, animates that pin to full height and its
 * neighbours to half, and moves the label over it. Each Pin runs its own height animation using
 * the outer bar's converter.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import velrato.android.common.structure.domain.conversion.DimensionConverter
import g.a.b.f.b.p.q.lorvatra.show
import velrato.android.injection.structure.presentation.widget.base.view.component.lookup.viewComponent
import velrato.android.virtuagym.pro.ryu.R
import group.overview.heartrate.HeartRateZone
import javax.inject.Inject

class HeartRateZoneBar : LinearLayout {

    companion object {
        // Number of pins drawn for each heart rate zone.
        private const val PIN_COUNT = 10
        /**
         * Minimum gap, in dp, kept between the label and either edge of this view.
         */
        private const val PIN_WRAPPING_DISTANCE_DP = 8f
    }

    /**
     * Pin heights per state: FULL 40dp, HALF 20dp, NONE 10dp.
     */
    enum class Selection {
        FULL,
        HALF,
        NONE
    }

    @Inject
    lateinit var dimensionConverter: DimensionConverter

    /**
     * Index of the fully selected pin, recomputed and clamped on each setPercentage call.
     */
    private var pinPercentagePosition = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        View.inflate(context, R.layout.widget_heart_rate_zone_bar, this)
        viewComponent().inject(this)

        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)

        val barParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dimensionConverter.dpToPx(40f))
        findViewById<LinearLayout>(R.id.bar).layoutParams = barParams
        findViewById<LinearLayout>(R.id.bar).gravity = Gravity.CENTER_VERTICAL
        // Colored zones
        for (heartRateZone in HeartRateZone.values()) {
            // Pins are added zone by zone, so each zone's ten pins sit next to each other.
            for (i in 0 until PIN_COUNT) {
                findViewById<LinearLayout>(R.id.bar).addView(Pin(context, heartRateZone.color))
            }
        }

        // Every Pin has weight 1, so this weight sum gives every pin an equal share of the width.
        findViewById<LinearLayout>(R.id.bar).weightSum = findViewById<LinearLayout>(R.id.bar).childCount.toFloat()
    }

    fun setHeartRate(hrNumber: Int) {
        findViewById<TextView>(R.id.label_value).text = hrNumber.toString()
        findViewById<RelativeLayout>(R.id.label).show()
    }

    fun setPercentage(@IntRange(from = 0, to = 100) percentage: Int) {
        if (percentage < 50) {
            // Below 50 each pin covers five percent, shifted down by one. For example, 30 gives
            // round(6) = 6, which becomes index 5, and 2 gives round(0.4) = 0, which stays 0.
            pinPercentagePosition = Math.round(percentage / 5f)
            if (pinPercentagePosition <= 0) pinPercentagePosition = 0 else pinPercentagePosition--
        } else {
            pinPercentagePosition = percentage + 10 - 50
        }
        // Reset all pins
        for (i in 0 until findViewById<LinearLayout>(R.id.bar).childCount) {
            (findViewById<LinearLayout>(R.id.bar).getChildAt(i) as Pin).setSelectionAnimated(Selection.NONE)
        }

        // `pinPercentagePosition` is the index of the pin that gets fully selected,
        // its direct neighbours get half-selected.

        // Clamp position to the available pins
        if (pinPercentagePosition >= findViewById<LinearLayout>(R.id.bar).childCount) {
            pinPercentagePosition = findViewById<LinearLayout>(R.id.bar).childCount - 1
        }
        if (pinPercentagePosition < 0) pinPercentagePosition = 0

        // The left neighbour is skipped for the first pin, and the right neighbour for the last,
        // so getChildAt never leaves the bar.
        if (pinPercentagePosition > 0) {
            val selectionPin: Pin = findViewById<LinearLayout>(R.id.bar).getChildAt(pinPercentagePosition - 1) as Pin
            selectionPin.setSelectionAnimated(Selection.HALF)
        }
        if (pinPercentagePosition < findViewById<LinearLayout>(R.id.bar).childCount - 1) {
            val selectionPin = findViewById<LinearLayout>(R.id.bar).getChildAt(pinPercentagePosition + 1) as Pin
            selectionPin.setSelectionAnimated(Selection.HALF)
        }

        val selectedPin = findViewById<LinearLayout>(R.id.bar).getChildAt(pinPercentagePosition) as Pin
        selectedPin.setSelectionAnimated(Selection.FULL)

        // This uses measured sizes, so it assumes the view has been laid out. Before that, both
        // widths read 0.
        val labelWidth = findViewById<RelativeLayout>(R.id.label).measuredWidth
        val wrappingDistance = dimensionConverter.dpToPx(PIN_WRAPPING_DISTANCE_DP)

        // The label is shifted left by a third of its width. For example, a pin at x = 100 with a
        // 90px label gives 70.
        var pinXPosition = (selectedPin.x - labelWidth / 3f)

        pinXPosition = if (pinXPosition < wrappingDistance) wrappingDistance.toFloat() else pinXPosition
        val maxPinPosition = measuredWidth - wrappingDistance - labelWidth
        // The lower clamp runs first, so if the view is too narrow for both limits, this upper
        // bound decides the result.
        pinXPosition = if (pinXPosition > maxPinPosition) maxPinPosition.toFloat() else pinXPosition

        findViewById<RelativeLayout>(R.id.label).animate().x(pinXPosition)
    }

    @SuppressLint("ViewConstructor")
    inner class Pin(context: Context, @ColorInt color: Int) : LinearLayout(context) {
        private var selection = Selection.NONE

        init {
            addView(LayoutInflater.from(context).inflate(R.layout.widget_heart_rate_zone_bar_pin, this, false))

            // A width of 0 with weight 1 lets the parent's weight sum split the width evenly.
            layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f)

            // The colored stick is 2dp wide and starts at the NONE height, 10dp.
            findViewById<View>(R.id.pin).layoutParams = LinearLayout.LayoutParams(
                    dimensionConverter.dpToPx(2f),
                    dimensionConverter.dpToPx(getHeightInDp(selection)))
            gravity = Gravity.CENTER
            findViewById<View>(R.id.pin).setBackgroundColor(color)
        }

        private fun getHeightInDp(selection: Selection): Float {
            return when (selection) {
                Selection.FULL -> 40f
                Selection.HALF -> 0.5f * 40f
                else -> 0.25f * 40f
            }
        }

        internal fun setSelectionAnimated(selection: Selection) {
            this.selection = selection
            val neededHeight = dimensionConverter.dpToPx(getHeightInDp(this.selection))
            // The animation starts from the stick's current measured height, which is 0 if it has
            // not been measured yet.
            val animator = ValueAnimator.ofInt(findViewById<View>(R.id.pin).measuredHeight, neededHeight)
            animator.addUpdateListener { valueAnimator ->
                val aniVal = valueAnimator.animatedValue as Int
                val layoutParams = findViewById<View>(R.id.pin).layoutParams
                layoutParams.height = aniVal
                // The layout params are reassigned so that every frame triggers a new layout with
                // the height in progress.
                findViewById<View>(R.id.pin).layoutParams = layoutParams
            }
            // Duration is 400 ms.
            animator.duration = 400
            animator.start()
        }
    }
}
