package velrato.android.common.structure.presentation.progress.selector.presenter

import velrato.android.common.structure.presentation.adapter.ListItem

/** The metrics arrived: they go to the presenter. */
class MetricsLoadedAction(private val presenter: ProgressMetricsSelectorPresenter) : (List<ListItem>) -> Unit {
    override fun invoke(items: List<ListItem>) = presenter.onMetricsLoaded(items)
}
