/*
 * A horizontally weighted widget that shows one heart-rate reading as a ring around a small filled
 * circle, with the BPM, a percentage and a label. The init block inflates the layout, takes user
 * details, a dimension converter and a resource retriever from the view component, and greys both
 * circles until a reading arrives. setHeartRate then writes both numbers and recolours the ring
 * stroke and circle fill with the zone colour for that reading. Child views are reached through a
 * lazily built id cache. The lateinit dependencies are filled in init, so every public call relies
 * on construction having finished.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.conversion.DimensionConverter
import velrato.android.common.structure.presentation.resource.ResourceRetriever
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl
import app.activity.rest.update.DependencyFactory
import app.di.component.AppComponentImpl
import velrato.android.virtuagym.pro.ryu.R
import group.overview.heartrate.HeartRateZone
import app.ui.dialog.setting.CollectionUtils

class HeartRateResultCircle(
        context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Stays null until the first lookup, then maps view ids to the views found under this layout
     * so each id is searched only once.
     */
    private var viewCache: java.util.HashMap<Int, View>? = null

    // Looks up child views by id once and keeps them for later calls
    private fun findCachedViewById(resId: Int): View {
        if (viewCache == null) {
            viewCache = java.util.HashMap()
        }
        var cachedView: View? = viewCache!![resId]
        if (cachedView == null) {
            cachedView = findViewById(resId)
            viewCache!![resId] = cachedView
        }
        return cachedView!!
    }

    lateinit var userDetails: UserDetails
    lateinit var dimensionConverter: DimensionConverter
    lateinit var resourceRetriever: ResourceRetriever

    init {
        // Inflating must come before setRingColor and setCircleColor below, because both look up
        // child views by id.
        LayoutInflater.from(context).inflate(R.layout.widget_heart_rate_result_circle, this, true)
        val appComponent = DependencyFactory.createViewComponent(this) as AppComponentImpl
        userDetails = appComponent.userDetails()
        dimensionConverter = appComponent.applicationComponent.createBodyModule()
        resourceRetriever = appComponent.applicationComponent.createWorkoutFeed()
        // Zero width with weight 1 makes sibling circles in a horizontal LinearLayout split the
        // available width equally.
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        gravity = Gravity.CENTER_HORIZONTAL

        val defaultRingColor = (resourceRetriever as ResourceRetrieverImpl)
                .getColor(R.color.fg_text_secondary)

        setRingColor(defaultRingColor)
        setCircleColor(defaultRingColor)
    }

    private fun getMaxHeartRate() = userDetails.maxHeartRate

    private fun setCircleColor(color: Int) {
        val smallCircle = findCachedViewById(R.id.small_circle) as LinearLayout
        // mutate gives this view its own drawable state, so recolouring does not change other
        // views that use the same background resource.
        val shape = smallCircle.background.mutate() as GradientDrawable
        shape.setColor(color)
        // The fill takes the given colour while the border is always a white 1.5dp stroke
        // converted to pixels.
        shape.setStroke(dimensionConverter.dpToPx(1.5f), Color.WHITE)
        smallCircle.background = shape
    }

    private fun setHeartRateValue(heartRate: Int) {
        findCachedViewById(R.id.bpm)
                .let {
                    it as TextView
                    it.text = heartRate.toString()
                }
    }

    private fun setPercentageOfMax(heartRate: Int) {
        // Computed in floats, e.g. 150 bpm with a maximum of 200 gives 150/200*100 = 75.0 before
        // rounding; a zero maximum yields Infinity (or NaN for a zero rate) instead of throwing.
        val percentageOfMax = heartRate.toFloat() / getMaxHeartRate() * 100f
        findCachedViewById(R.id.percentage)
                .let {
                    it as TextView
                    it.text = CollectionUtils.roundFloat(percentageOfMax).toString()
                }
    }

    private fun setRingColor(color: Int) {
        val circle = findCachedViewById(R.id.big_circle) as LinearLayout
        val shape = circle.background.mutate() as GradientDrawable
        // Only the ring's stroke is recoloured; its fill stays as the layout's drawable defines
        // it.
        shape.setStroke(dimensionConverter.dpToPx(1.5f), color)
        circle.background = shape
    }

    private fun setZoneColor(heartRate: Int) {
        // The zone depends on the reading relative to the user's maximum, so the same BPM can
        // colour differently for different users.
        val zone = HeartRateZone.fromBPM(heartRate, getMaxHeartRate())
        val zoneColor = zone.getColor()

        setRingColor(zoneColor)
        setCircleColor(zoneColor)
    }

    fun setHeartRate(heartRate: Int) {
        setPercentageOfMax(heartRate)
        setHeartRateValue(heartRate)
        setZoneColor(heartRate)
    }

    fun setLabelResId(stringResId: Int) {
        val label = findCachedViewById(R.id.label_text) as TextView
        label.setText(stringResId)
    }
}
