/*
 * Shows a club's schedules as a spinner and the selected schedule's days as a pager of 2 ×
 * DAYS_EACH_SIDE + 1 pages around the opening day. getInstance stores the schedule id and opening
 * day as arguments. onViewCreated makes a new SchedulePresenter from them, builds the pager and
 * asks the presenter for the schedules. The presenter calls back showSchedules, which rebuilds the
 * pager when it chose another schedule, and showDate, which moves the pager. pageOf maps a day to
 * its page and DayPagesAdapter maps a page back to its day, both counted from the opening day.
 */
package velrato.android.virtuagym.structure.presentation.screen.schedule.overview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.core.BaseApplication
import app.deeplink.ActivityNavigator
import app.fitness.units.Timestamp
import app.resources.ids.ViewIds
import app.schedule.event.ScheduleEvent
import app.schedule.overview.presenter.SchedulePresenter
import app.schedule.overview.view.CalendarPageListener
import app.schedule.overview.view.DatePickerListener
import app.ui.datepicker.DatePickerDialog
import schedule.overview.view.day.ScheduleDayFragment
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.domain.model.schedule.ScheduleJsonModel
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarViewPager
import java.util.Calendar

/**
 * The schedule overview: a spinner of the club's schedules and a pager of days of the selected one, opened on a
 * given day; the calendar button picks another day. A tapped event opens its detail.
 */
class ScheduleFragment : Fragment(), SchedulePresenter.View {

    var shouldShowBackButton = false
    /** False until the spinner has set its first item, which is no choice of the user's (see CalendarPageListener). */
    @JvmField var scheduleSelectedByUser = false
    lateinit var presenter: SchedulePresenter

    /**
     * Read from the arguments on each access; requireArguments throws if the fragment has no
     * arguments, as when it was not made by getInstance.
     */
    private val scheduleId: Long get() = requireArguments().getLong(ARG_SCHEDULE_ID)
    private val openOnDate: Timestamp get() = requireArguments().getSerializable(ARG_OPEN_ON_DATE) as Timestamp

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_schedule, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter for each view, starting on the argument schedule and day.
        presenter = SchedulePresenter()
        presenter.view = this
        presenter.selectedScheduleId = scheduleId
        presenter.date = openOnDate
        initViewPager()
        view.findViewById<View>(ViewIds.calendar).setOnClickListener {
            val dialog = DatePickerDialog(requireContext(), DatePickerListener(this))
            // The picker opens on the presenter's current day, not the opening day.
            dialog.date.timeInMillis = presenter.date.millis
            dialog.show()
        }
        presenter.loadSchedules()
    }

    override fun onDestroyView() {
        // Cleared before the view goes, so a pending load does not call back into a view that is
        // gone.
        presenter.subscriptions.clear()
        super.onDestroyView()
    }

    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /** Fills the pager with the days of the selected schedule, on the presenter's day. */
    fun initViewPager() {
        val pager = requireView().findViewById<CalendarViewPager>(ViewIds.view_pager)
        // Pages are counted from openOnDate, just as pageOf counts them; a new adapter rebuilds
        // every page for the presenter's schedule.
        pager.adapter = DayPagesAdapter(childFragmentManager, openOnDate, presenter.selectedScheduleId)
        pager.currentItem = pageOf(presenter.date)
    }

    override fun showSchedules(schedules: List<ScheduleJsonModel>, selectedPosition: Int) {
        val spinner = requireView().findViewById<Spinner>(ViewIds.schedules_spinner)
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, schedules.map { it.name ?: "" })
        spinner.setSelection(selectedPosition, false)
        spinner.onItemSelectedListener = CalendarPageListener(this, schedules)
        // The pager already shows the argument schedule from onViewCreated; it is rebuilt only
        // when the presenter has selected another one.
        if (presenter.selectedScheduleId != scheduleId) {
            initViewPager()
        }
    }

    override fun showDate(date: Timestamp) {
        requireView().findViewById<CalendarViewPager>(ViewIds.view_pager).currentItem = pageOf(date)
    }

    private fun pageOf(date: Timestamp): Int {
        val days = date.daysBetween(openOnDate)
        // With daysBetween giving 2, a date before the opening day lands on page 363 and a date
        // after it on page 367.
        return if (date.millis < openOnDate.startOfDay().millis) DAYS_EACH_SIDE - days else DAYS_EACH_SIDE + days
    }

    fun onEventItemClicked(item: ScheduleEvent) {
        val navigator = ActivityNavigator()
        navigator.activity = requireActivity()
        // The event is opened in the primary club from preferences, whichever schedule it came
        // from.
        navigator.openScheduleEventDetailById(item.eventId, BaseApplication.preferences.primaryClubId)
    }

    /** A page a day around the day the overview was opened on; only the page on screen loads its classes. */
    class DayPagesAdapter(fragmentManager: FragmentManager, private val openOnDate: Timestamp, private val scheduleId: Long) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * 731 pages: DAYS_EACH_SIDE days before the opening day, the day itself, and
         * DAYS_EACH_SIDE days after.
         */
        override fun getCount() = 2 * DAYS_EACH_SIDE + 1

        override fun getItem(position: Int): Fragment {
            val day = Calendar.getInstance()
            day.timeInMillis = openOnDate.millis
            // Calendar.add rolls over months and years: page 0 is 365 days before the opening day
            // and page 730 is 365 days after it.
            day.add(Calendar.DAY_OF_MONTH, position - DAYS_EACH_SIDE)
            return ScheduleDayFragment.Companion(null).newInstance(Timestamp.fromMillis(day.timeInMillis), scheduleId, true)
        }
    }

    companion object {
        const val DAYS_EACH_SIDE = 365
        private const val ARG_SCHEDULE_ID = "schedule_id"
        private const val ARG_OPEN_ON_DATE = "open_on_date"

        fun getInstance(scheduleId: Long, openOnDate: Timestamp): ScheduleFragment {
            val fragment = ScheduleFragment()
            fragment.arguments = Bundle().apply {
                putLong(ARG_SCHEDULE_ID, scheduleId)
                putSerializable(ARG_OPEN_ON_DATE, openOnDate)
            }
            return fragment
        }
    }
}
