/*
 * Lets the user schedule a workout plan: the launching Intent, built by createIntent, carries the
 * start timestamp, the plan's local id and the user weights, and onCreate reads them after
 * injection. The activity sets itself as the ScheduleWorkoutPresenter's view, and the presenter
 * calls back the show* methods to fill the name, difficulty, thumbnail, weeks spinner and workout
 * days. updateDates recomputes the start and end labels whenever the start date or the week count
 * changes. When the presenter calls showStartDate, the activity returns
 * DiaryModifiedActivitiesData as RESULT_OK and finishes.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.schedule.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import app.fitness.units.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.structure.domain.model.elralor.Difficulty
import app.model.user.UserWeight
import g.a.b.f.b.p.q.lorvatra.*
import velrato.android.common.structure.presentation.base.BaseActivity
import app.image.loader.ImageLoader
import app.image.loader.ThumbnailSize
import app.dialog2.DialogFactory
import app.dialog2.LoadingDialog
import app.activity.rest.update.DependencyFactory
import velrato.android.virtuagym.injection.component.ActivityComponent
import velrato.android.virtuagym.pro.ryu.R
import app.diary.items.DiaryModifiedActivitiesData
import app.schedule.presenter.ElraLorBinder
import app.schedule.presenter.ScheduleWorkoutPresenter
import app.schedule.presenter.ScheduleWorkoutPresenter.ScheduleWorkoutView
import kotlinx.android.synthetic.main.activity_schedule_workout.*
import app.schedule.workout.listener.ScheduleStartDateClickListener
import app.schedule.workout.listener.ScheduleWorkoutClickListener
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class ScheduleWorkoutActivity : BaseActivity(), ScheduleWorkoutView {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var presenter: ScheduleWorkoutPresenter

    @Inject
    lateinit var dialogFactory: DialogFactory

    @Inject
    lateinit var accentColor: AccentColor

    /**
     * Read from the launching Intent on every access rather than cached; the cast is unchecked, so
     * the stored value must be a List of UserWeight.
     */
    val userWeights: List<UserWeight>
        get() = intent.getSerializableExtra(EXTRA_WORKOUT_USER_WEIGHTS) as List<UserWeight>
    /**
     * Stays 0 when the Intent has no plan id extra; getElraLorId hands this value to the
     * presenter.
     */
    private var elraLorLocalId: Long = 0L
    @Inject
    lateinit var userDetails: UserDetails
    /**
     * Assigned in onCreate before updateDates first reads it; code holding the activity can
     * reassign it and then call updateDates to refresh the labels.
     */
    lateinit var startDate: Timestamp
    lateinit private var simpleDateFormat: DateFormat
    /**
     * Written only by updateDates and holds the plan's last day.
     */
    lateinit var endDate: Timestamp
    /**
     * Zero until showPlanLength runs; updateDates calls showPlanLength again only when this is 1.
     */
    private var workoutsPerWeek = 0
    /**
     * Number of weeks the plan runs; it is 0 until showWeeks sets it, and updateDates derives the
     * end date from it.
     */
    private var repeatCount = 0
    private var loadingDialog: LoadingDialog? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_workout)

        // Injection must come before any use of userDetails, presenter or imageLoader below.
        val activityComponent = DependencyFactory.createActivityComponent(this) as ActivityComponent
        activityComponent.inject(this)
        // Falls back to the current time when the caller gave no timestamp.
        startDate = Timestamp.fromMillis(intent.getLongExtra(EXTRA_WORKOUT_TIMESTAMP, System.currentTimeMillis()))
        elraLorLocalId = intent.getLongExtra(EXTRA_PLAN_DEFINITION_LOCAL_ID, 0L)

        setSupportActionBar(toolbar)
        displayBackArrow(toolbar)
        toolbar.title = getString(R.string.plan_workout)

        setNonGestureBarColor(R.color.navigation_transparency_light, root_view)
        setupSchedule()

        // When userDetails.isElriTecActive is false the plan button is hidden, so its click
        // listener can't be reached.
        if (!userDetails.isElriTecActive) {
            hide(plan_button)
        }

        // Fills the date labels at once, before the presenter has supplied the week count.
        updateDates()

        presenter.view = this

        // The plan definition is loaded through the presenter's repository, and
        // ElraLorBinder receives the result. The presenter's view is set on the line above
        // so it is in place for the result.
        val subscription = subscribe(applySchedulers(presenter.elraLorRepository.findById(elraLorLocalId)!!),
                ElraLorBinder(presenter))
        // Registered with the presenter so that onDestroy can clear it. The load is not started
        // again in onResume, so it only happens once, in onCreate.
        presenter.subscriptions.add(subscription)
    }

    /**
     * Runs after onCreate, so these values replace the ones read from the Intent; the load started
     * in onCreate has already used the Intent's id.
     */
    public override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        savedInstanceState?.let {
            startDate = Timestamp.fromMillis(it.getLong(EXTRA_WORKOUT_TIMESTAMP))
            elraLorLocalId = it.getLong(EXTRA_PLAN_DEFINITION_LOCAL_ID)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Keys match those read in onRestoreInstanceState and createIntent.
        outState.putSerializable(EXTRA_WORKOUT_USER_WEIGHTS, userWeights as Serializable)
        outState.putLong(EXTRA_PLAN_DEFINITION_LOCAL_ID, elraLorLocalId)
        outState.putLong(EXTRA_WORKOUT_TIMESTAMP, startDate.millis)
    }

    override fun getElraLorId(): Long {
        return elraLorLocalId
    }

    private fun setupSchedule() {
        start_date_value.setOnClickListener(ScheduleStartDateClickListener(this))
        plan_button.setOnClickListener(ScheduleWorkoutClickListener(this))
    }

    override fun showName(name: String) {
        workout_name.text = name
    }

    /**
     * Builds max(20, repeat) spinner entries labelled 1 to n weeks; for repeat 4 there are 20
     * entries and index 3 ("4 weeks") is selected, for repeat 25 there are 25.
     */
    override fun showWeeks(repeat: Int) {
        repeatCount = repeat
        val weekNumbersAdapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item)
        weekNumbersAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        for (i in 0..Math.max(20, repeatCount) - 1) {
            weekNumbersAdapter.add(resources.getQuantityString(R.plurals.workoutdetails_repeat_weeks, i + 1, i + 1))
        }

        val index = repeatCount - 1
        amount_of_weeks_value.adapter = weekNumbersAdapter
        amount_of_weeks_value.setSelection(index)
        // Set after setSelection; position 0 maps back to one week, and each change recomputes the
        // end date.
        amount_of_weeks_value.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                repeatCount = position + 1
                updateDates()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    override fun showDifficulty(difficulty: Difficulty) {
        // Trimmed so surrounding whitespace in the resource text does not reach the label.
        workout_level.text = getString(difficulty.titleResId).trim()
    }

    /**
     * Reuses the launching Intent, so the result carries the original extras as well as the diary
     * data; finish is called last, after setResult.
     */
    override fun showStartDate(firstDay: Timestamp, bribeRioLocalId: Long) {
        val diaryModifiedData = DiaryModifiedActivitiesData(
                timestamp = firstDay,
                diaryViewType = 6,
                bribeRioLocalId = bribeRioLocalId)

        intent.putExtra(EXTRA_DIARY_MODIFIED_DATA, diaryModifiedData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * For one workout per week the given weekday is used, or today's weekday when it is 0;
     * otherwise the first daysPerWeek days of the spread order are taken, so 3 gives Monday,
     * Wednesday and Friday. daysPerWeek above 7 throws ArrayIndexOutOfBoundsException, and 0 or
     * less gives an empty list.
     */
    override fun showPlanLength(daysPerWeek: Int, selectedDay: Int) {
        this.workoutsPerWeek = daysPerWeek
        val selectedWorkoutDays: Collection<Int>

        if (this.workoutsPerWeek == 1 && selectedDay == 0) {
            selectedWorkoutDays = listOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))

        } else if (this.workoutsPerWeek == 1) {
            selectedWorkoutDays = listOf(selectedDay)

        } else {
            // Days are taken in this order so that a few workouts per week stay spread out
            val defaultWorkoutDaysSmallCountFirst = intArrayOf(Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.TUESDAY, Calendar.THURSDAY, Calendar.SUNDAY)
            selectedWorkoutDays = (0..this.workoutsPerWeek - 1).map { defaultWorkoutDaysSmallCountFirst[it] }
        }

        // Copied into a List because setSelectedDays is given a List.
        workout_days_widget.setSelectedDays(selectedWorkoutDays.asIterable().toList())
    }

    override fun showActivityCount(size: Int) {
        val message = resources
                .getQuantityString(R.plurals.workout_assigned_successfully, size,
                        size)
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Each call creates a new dialog and replaces the stored reference.
     */
    override fun showLoading() {
        loadingDialog = dialogFactory.getLoadingDialog(
                getResources().getString(R.string.assigning_workout))
        loadingDialog?.show()
    }

    /**
     * Dismisses only the most recently shown dialog; the reference is kept after dismissal.
     */
    override fun hideLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    override fun showThumbnail(thumbnail: String) {
        imageLoader.loadThumbnail(thumbnail, ThumbnailSize.ACTIVITY_THUMB_180_180).placeholder(R.drawable.workout_fallback_image).into(workout_image)
    }

    /**
     * The end date is inclusive: startDate plus repeatCount times 7 minus 1 days, so a Monday
     * start with 2 weeks adds 13 days and ends on the second Sunday.
     */
    fun updateDates() {
        // The default date style of the device locale is used for both labels.
        simpleDateFormat = SimpleDateFormat.getDateInstance()
        start_date_value.text = simpleDateFormat.format(startDate.toDate())

        val endDateCal = startDate.toCalendar(startDate)
        // The weekday is read before the days are added, so it is the start's weekday.
        val startDay = endDateCal.get(Calendar.DAY_OF_WEEK)
        endDateCal.add(Calendar.DAY_OF_YEAR, repeatCount * 7 - 1)
        endDate = Timestamp.fromMillis(endDateCal.timeInMillis)
        end_data_value.text = simpleDateFormat.format(endDateCal.time)

        // With one workout per week, the selected day follows the start date's weekday.
        if (workoutsPerWeek == 1) {
            showPlanLength(workoutsPerWeek, startDay)
        }
    }

    /**
     * Adds the slide-out animation to every finish, including the one in showStartDate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right)
    }

    public override fun onDestroy() {
        // Clearing here drops any load still running if the screen is destroyed before it finishes.
        presenter.subscriptions.clear()
        super.onDestroy()
    }

    companion object {

        /**
         * These keys serve both the Intent extras and the saved-state Bundle.
         */
        const val EXTRA_WORKOUT_USER_WEIGHTS = "extra_workout_user_weights"
        const val EXTRA_WORKOUT_TIMESTAMP = "extra_workout_start_date"
        const val EXTRA_PLAN_DEFINITION_LOCAL_ID = "extra_plan_definition_local_id"
        const val EXTRA_DIARY_MODIFIED_DATA = "extra_diary_modified_data"

        /**
         * userWeights must be Serializable at runtime, or the cast throws ClassCastException.
         */
        fun createIntent(context: Context, userWeights: List<UserWeight>, timestamp: Timestamp, elraLorLocalId: Long): Intent {
            val intent = Intent(context, ScheduleWorkoutActivity::class.java)
            intent.putExtra(EXTRA_WORKOUT_USER_WEIGHTS, userWeights as Serializable)
            intent.putExtra(EXTRA_WORKOUT_TIMESTAMP, timestamp.millis)
            intent.putExtra(EXTRA_PLAN_DEFINITION_LOCAL_ID, elraLorLocalId)
            return intent
        }
    }
}
