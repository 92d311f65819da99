package app.progress.metrics

import android.view.View
import android.widget.AdapterView

/** A time frame picked in the spinner is passed to the presenter. */
class ContentTypeSelectionListener(private val fragment: ProgressMetricsFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.presenter.onTimeFrameSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
