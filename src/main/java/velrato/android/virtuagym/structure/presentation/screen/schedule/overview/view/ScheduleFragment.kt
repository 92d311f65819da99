package velrato.android.virtuagym.structure.presentation.screen.schedule.overview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.deeplink.ActivityNavigator
import app.fitness.units.Timestamp
import app.schedule.event.ScheduleEvent
import schedule.overview.view.day.ScheduleDayFragment

/** The schedule of one club schedule, opened on a given day; a tapped event opens its detail. */
class ScheduleFragment : Fragment() {

    var shouldShowBackButton = false

    private var scheduleId: Long = -1
    private lateinit var openOnDate: Timestamp

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = FrameLayout(requireContext())
        content.id = View.generateViewId()
        childFragmentManager.beginTransaction()
            .replace(content.id, ScheduleDayFragment.Companion(null).newInstance(openOnDate, scheduleId, true))
            .commit()
        return content
    }

    fun onEventItemClicked(item: ScheduleEvent) {
        val navigator = ActivityNavigator()
        navigator.activity = requireActivity()
        navigator.openScheduleEventDetailById(item.eventId, item.eventStart.millis)
    }

    companion object {
        fun getInstance(scheduleId: Long, openOnDate: Timestamp): ScheduleFragment {
            val fragment = ScheduleFragment()
            fragment.scheduleId = scheduleId
            fragment.openOnDate = openOnDate
            return fragment
        }
    }
}
