/*
 * Shows one progress card for each tracked type in a vertical container, plus a spinner of time
 * frames, with an injected presenter behind the screen. onCreate injects the presenter and accent
 * colour. onViewCreated wires the time-frame click, tints the spinner, pads the scroll view and
 * registers this fragment as the presenter's view. onResume reads that view back, fills the
 * spinner from the presenter's time-frame selector and then resumes the presenter.
 * reloadSyveVioTypes reuses, adds or trims cards to match the set, and onPause destroys the cards
 * after pausing the presenter.
 */
package app.progress.metrics

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.progress.metrics.presenter.ProgressMetricsPresenter
import app.theme.color.AccentColor
import app.resources.LayoutIds
import app.resources.ResourceIds
import g.a.b.f.b.p.q.lorvatra.getBottomInset
import g.a.b.f.b.p.q.lorvatra.getComponent
import velrato.android.common.structure.presentation.widget.card.progress.view.ProgressCard
import velrato.android.virtuagym.Virtuagym
import javax.inject.Inject

class ProgressMetricsFragment : Fragment(),
    ProgressMetricsPresenter.View {
    @Inject
    lateinit var presenter: ProgressMetricsPresenter

    @Inject
    lateinit var accentColor: AccentColor

    /**
     * Cards are matched to types by position in the set's iteration order. With 3 existing cards
     * and 5 types, cards 0 to 2 are retyped and reloaded and 2 new cards are appended.
     */
    override fun reloadSyveVioTypes(trackedSyveVioTypes: Set<String>) {
        val container = requireView().findViewById<LinearLayout>(ResourceIds.container)

        trackedSyveVioTypes.forEachIndexed { index, type ->
            if (index < container.childCount) {
                // load existing cards
                val card: ProgressCard = container.getChildAt(index) as ProgressCard
                card.type = type
                card.load()
            } else {
                // add new cards
                val card = ProgressCard(requireContext())
                container.addView(card)
                card.type = type

                // The type is set before posting, so the deferred load already sees it.
                card.post(ProgressCardRunnable(card))
            }
        }

        // Trimming is posted, so it runs after earlier work queued on the container. With 5 cards
        // and 3 types, removeViews(3, 2) drops the cards at indices 3 and 4.
        container.post {
            if (container.childCount > trackedSyveVioTypes.size) {
                // remove obsolete cards
                (container.childCount - trackedSyveVioTypes.size).let {
                    container.removeViews(trackedSyveVioTypes.size, it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getComponent() as Virtuagym.VirtuagymComponent).activityComponent(activity).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without attaching; the container only supplies layout parameters.
        val view = inflater.inflate(LayoutIds.fragment_progress_metrics, container, false)

        return view
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()

        // Destroy progress views here.
        val container = requireView().findViewById<LinearLayout>(ResourceIds.container)
        // Only ProgressCard children are destroyed; reloadSyveVioTypes later reuses these same
        // instances and calls load on them again.
        container.children.forEach { view ->
            if (view is ProgressCard) {
                view.destroy()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val presenterView = presenter.view
        val timeFrameNames = presenter.timeFrameSelector.getTimeFrameNames()
        val selectedPosition = presenter.timeFrameSelector.getSelectedTimeFramePosition()
        // This cast needs presenter.view to hold this fragment, which onViewCreated sets before
        // onResume runs.
        val fragment = presenterView as ProgressMetricsFragment
        fragment.requireView().findViewById<AppCompatSpinner>(ResourceIds.content_type_selector).apply {
            adapter = ArrayAdapter<String>(fragment.requireContext(), LayoutIds.view_holder_spinner_item_right, timeFrameNames)
            setSelection(selectedPosition, false)
            // The selection is laid out immediately and the listener is attached after it, and
            // onViewCreated clears it, so the selection restored here is not reported as a user change.
            onItemSelectedListener = ContentTypeSelectionListener(fragment)
        }

        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ResourceIds.time_frame_holder).setOnClickListener(TimeFrameClickListener(this))
        view.findViewById<AppCompatSpinner>(ResourceIds.content_type_selector).apply {
            val drawable = background
            drawable.setColorFilter(accentColor.color, PorterDuff.Mode.SRC_ATOP)
            onItemSelectedListener = null
        }

        view.findViewById<NestedScrollView>(ResourceIds.scroll_view).apply {
            // Adds the bottom inset to the layout's own padding; for example, 16 + 48 gives 64.
            // The view is inflated fresh each time, so the padding does not build up.
            val extraBottomPadding = paddingBottom + getBottomInset(requireContext())
            setPadding(paddingLeft, paddingTop, paddingRight, extraBottomPadding)
        }

        // Set the view
        presenter.view = this
    }
}
