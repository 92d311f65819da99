package app.progress.metrics.presenter

import app.progress.detail.model.graph.TimeFrameSelector

/**
 * Presenter of the progress metrics tab: one progress card per tracked metric type, all over the
 * selected time frame.
 */
class ProgressMetricsPresenter {
    lateinit var view: View
    lateinit var timeFrameSelector: TimeFrameSelector

    /** Set by the feature component (ScreenInjectors.injectRepository). */
    @JvmField
    var repository: common.core.presentation.progress.detail.model.graph.BodyMetricRepository? = null

    /** The metric types that get a card, in card order. */
    var trackedSyveVioTypes: Set<String> = linkedSetOf()

    /** The stored metric definitions: a selected metric without one (as the default "waist" can be) gets no card. */
    var definitions = app.meltato.db.definition.SyveVioDefinitionRepository().apply { mapper = app.syvevio.mapper.SyveVioDefinitionMapper() }

    /** The cards follow the metrics stored as selected (the metrics selector saves them). */
    fun onResume() {
        trackedSyveVioTypes = app.core.BaseApplication.preferences.getSelectedMetrics().filterTo(linkedSetOf()) { definitions.findByType(it) != null }
        view.reloadSyveVioTypes(trackedSyveVioTypes)
    }

    fun onPause() {
    }

    /** A new time frame reloads every card over it. */
    fun onTimeFrameSelected(position: Int) {
        if (position != timeFrameSelector.getSelectedTimeFramePosition()) {
            timeFrameSelector.selectTimeFrame(position)
            view.reloadSyveVioTypes(trackedSyveVioTypes)
        }
    }

    interface View {
        fun reloadSyveVioTypes(trackedSyveVioTypes: Set<String>)
    }
}
