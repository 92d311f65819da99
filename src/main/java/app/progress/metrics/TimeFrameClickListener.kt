package app.progress.metrics

import android.view.View
import app.resources.ResourceIds

/** A tap anywhere on the time frame holder opens the time frame spinner. */
class TimeFrameClickListener(private val fragment: ProgressMetricsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireView().findViewById<View>(ResourceIds.content_type_selector).performClick()
    }
}
