/*
 * Shows a ClubWebSchedule fragment full screen, set up from the intent extras that createIntent
 * writes. getFragment reads the schedule id and a Timestamp, turns the date into a
 * "/week/yyyy-MM-dd" path and passes both to the fragment. onCreate then colors the bars and fits
 * the fragment container, and finish adds a slide-out transition.
 */
package velrato.android.virtuagym.structure.presentation.screen.schedule.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.fitness.units.Timestamp
import velrato.android.common.structure.presentation.extensions.view.layout.setupAsScreenContent
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.base.FragmentWrapperActivity

import java.text.SimpleDateFormat
import java.util.Date

class ScheduleWebviewActivity() : FragmentWrapperActivity() {

    private var mScheduleId: String? = null
    /**
     * Holds Timestamp.now() only until getFragment replaces it with the intent's date.
     */
    private var mSpecificDate: Timestamp = Timestamp.now()

    override fun setupToolbar() {
        setStatusBarHidden(true)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that this exit animation is used in place of the default one.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right)
    }

    override fun getFragment(): Fragment {
        mScheduleId = intent.getStringExtra(EXTRA_SCHEDULE_ID)
        // The cast throws if the extra is missing, so launch intents need the date that
        // createIntent always sets.
        mSpecificDate = intent.getSerializableExtra(EXTRA_SCHEDULE_OPEN_ON_DATE) as Timestamp

        val clubWebSchedule = ClubWebSchedule()
        clubWebSchedule.shouldShowBackButton = true
        clubWebSchedule.eventType = mScheduleId
        // Formats in the device's default time zone, so near midnight the day can differ from the
        // UTC day.
        val formattedSpecificDate = SimpleDateFormat("yyyy-MM-dd").format(Date(mSpecificDate.millis))
        clubWebSchedule.specificDate = "/week/" + formattedSpecificDate
        return clubWebSchedule
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Change status bar/nav bar color
        val containerView = findViewById<ConstraintLayout>(R.id.screen_container)
        setNonGestureBarColor(R.color.white, containerView)
        val fragmentContainer = findViewById<FrameLayout>(R.id.content)
        fragmentContainer.setupAsScreenContent()
    }

    override fun getContentView(): Int {
        return R.layout.activity_schedule
    }

    companion object {
        private const val EXTRA_SCHEDULE_ID = "extra_schedule_id"
        private const val EXTRA_SCHEDULE_OPEN_ON_DATE = "extra_schedule_open_on_date"

        fun createIntent(context: Context, schedule_id: String?, openOnDate: Timestamp): Intent {
            val intent = Intent(context, ScheduleWebviewActivity::class.java)
            intent.putExtra(EXTRA_SCHEDULE_ID, schedule_id)
            // Timestamp goes in as a Serializable extra, matching getSerializableExtra in
            // getFragment.
            intent.putExtra(EXTRA_SCHEDULE_OPEN_ON_DATE, openOnDate)

            return intent
        }
    }
}
