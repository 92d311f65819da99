/*
 * Shows one month page of the activity calendar. onCreate wires a presenter to a model, a data
 * source holding the user details, a new loader bus and the navigator. onViewCreated fills the
 * weekday header, attaches the fragment as the presenter's view, builds the page item from the
 * selected-date argument and binds the grid. onResume then reads that page item to subscribe to
 * the bus and load the day items. onPause clears those subscriptions, so each resume starts with
 * just its own pair.
 */
package app.activity.calendar.page.view

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.activity.calendar.page.ActivityCalendarLoader
import app.activity.calendar.page.model.ActivityCalendarDataSource
import app.activity.calendar.page.model.ActivityCalendarPageModel
import app.activity.calendar.page.presenter.ActivityCalendarPageBusSubscriber
import app.activity.calendar.page.presenter.ActivityCalendarPageLoadSubscriber
import app.activity.calendar.page.presenter.ActivityCalendarPagePresenter
import app.activity.calendar.pager.ActivityPagerAdapter
import app.activity.rest.update.DependencyFactory
import app.core.BaseApplication
import app.di.component.ElraLorComponent
import app.fitness.units.Timestamp
import app.resources.ids.ViewIds
import g.a.b.f.b.p.q.lorvatra.subscribe
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view.ActivityCalenderPageGridLayout
import rx.schedulers.Schedulers
import java.util.Calendar

class ActivityCalendarPageFragment : Fragment(), ActivityCalendarPagePresenter.View {

    /**
     * Set in onCreate; every later callback reads it, so nothing may touch it before onCreate.
     */
    lateinit var presenter: ActivityCalendarPagePresenter

    var listener: ActivityPagerAdapter.ActivityPageListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast fails with a ClassCastException if the factory returns another component type.
        val component = DependencyFactory.createFeatureComponent(activity) as ElraLorComponent
        val calendarPresenter = ActivityCalendarPagePresenter()
        val model = ActivityCalendarPageModel()
        val dataSource = ActivityCalendarDataSource()
        dataSource.userDetails = component.userDetails()
        model.dataSource = dataSource
        calendarPresenter.model = model
        // Each fragment gets its own loader, so bus events on one page do not reach another page's
        // presenter through this object.
        calendarPresenter.bus = ActivityCalendarLoader()
        calendarPresenter.navigator = component.navigator()
        presenter = calendarPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_calendar_month, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Drops both the bus subscription and the day-item load added in onResume, so pausing and
        // resuming does not stack duplicate subscriptions.
        presenter.subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()

        val sub = ActivityCalendarPageBusSubscriber(presenter)
        val sub2 = presenter.bus.subscribeInBackground(ActivityCalendarLoader.subscriptionKey, sub)
        presenter.subscriptions.add(sub2)

        // pageItem was set in onViewCreated, which the fragment lifecycle runs before onResume, so
        // the lateinit read is safe here.
        val date = presenter.pageItem
        val date2 = presenter.model.dataSource
        val start = date.startDate
        val day = date.startCalendar
        // six weeks of days fill the month grid
        day.add(Calendar.DAY_OF_MONTH, 42)
        // The end is 42 days after the page start; a grid starting on Monday the 29th ends on the
        // Monday six weeks later.
        val dayEnd = day.timeInMillis
        val dayEnd2 = Timestamp.fromMillis(dayEnd)
        val dayItems = date2.getDayItems(start, dayEnd2)
        // Each list of day items passes through a filler bound to this page item before reaching
        // the load subscriber.
        val dayItems2 = dayItems.map(presenter.model.DayItemFiller(date))
        // The query and mapping run on the io scheduler, off the main thread.
        val dayItems3 = dayItems2.subscribeOn(Schedulers.io())
        val sub3 = ActivityCalendarPageLoadSubscriber(presenter)
        val mViewDaysSubscription = subscribe(dayItems3, sub3)
        presenter.subscriptions.add(mViewDaysSubscription)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        val firstWeekday = BaseApplication.getFirstDayOfWeek2()
        val headerRow = (view as ViewGroup).getChildAt(0) as ViewGroup

        // header cells start at the first day of the week
        for (dayOfWeekIndex in 0..6) {
            // Maps the column index to a Calendar weekday constant (1 is Sunday). With Monday as
            // the first day (2), index 0 gives (1+0)%7+1 = 2 and index 6 gives (1+6)%7+1 = 1,
            // which is Sunday.
            val dayOfWeek = (firstWeekday-1 + dayOfWeekIndex) % 7 + 1
            var mediumDayString = DateUtils.getDayOfWeekString(dayOfWeek, DateUtils.LENGTH_LONG)
            // Names longer than four characters fall back to the medium form, so in English
            // "Monday" becomes "Mon".
            if (mediumDayString.length > 4) {
                mediumDayString = DateUtils.getDayOfWeekString(dayOfWeek, DateUtils.LENGTH_MEDIUM)
            }

            // The first letter is upper-cased and the rest is kept, for locales whose day names
            // are lower case.
            val firstCapital = mediumDayString.substring(0, 1)
            val firstCapital2 = firstCapital.toUpperCase()

            val mediumDayString2 = mediumDayString.substring(1)
            val mediumDayString3 = firstCapital2 + mediumDayString2

            // The header row must hold at least seven TextView children in column order.
            val cell = headerRow.getChildAt(dayOfWeekIndex) as TextView
            cell.text = mediumDayString3
        }

        presenter.view = this

        val model = presenter.model
        val view = presenter.view as ActivityCalendarPageFragment
        val args = view.arguments!!
        // Without the argument, the page falls back to the current time.
        val selectedDate = Timestamp.fromMillis(args.getLong(EXTRA_SELECTED_DATE, System.currentTimeMillis()))
        presenter.pageItem = model.createPageItem(selectedDate)

        val month = presenter.pageItem.month
        val startDate = presenter.pageItem.startDate
        val grid = view.view!!.findViewById<View>(ViewIds.grid) as ActivityCalenderPageGridLayout

        // The grid gets only the month and start date here; the day contents come later from the
        // load started in onResume.
        grid.bindMonth(month, startDate)
    }

    companion object {

        private const val EXTRA_SELECTED_DATE = "extra_selected_date"

        /**
         * The selected date is stored as epoch millis in the arguments, which onViewCreated reads
         * back.
         */
        fun newInstance(selectedDate: Timestamp): ActivityCalendarPageFragment {
            val args = Bundle()
            args.putLong(EXTRA_SELECTED_DATE, selectedDate.millis)

            val fragment = ActivityCalendarPageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
