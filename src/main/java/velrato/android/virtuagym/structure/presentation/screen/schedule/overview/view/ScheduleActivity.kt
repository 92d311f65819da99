/*
 * Shows a schedule fragment full-screen, built from the intent extras that createIntent writes,
 * and forwards event clicks from the day fragment to it. The scheduleFragment reference is filled
 * by getFragment or, after recreation, by onCreate from the restored fragment in R.id.content. A
 * successful result of request 27 is handed back to the caller and the screen closes with a
 * slide-out animation.
 */
package velrato.android.virtuagym.structure.presentation.screen.schedule.overview.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import app.fitness.units.Timestamp
import velrato.android.virtuagym.pro.ryu.R
import app.schedule.event.ScheduleEvent
import velrato.android.virtuagym.structure.presentation.base.FragmentWrapperActivity
import schedule.overview.view.day.ScheduleDayFragment

class ScheduleActivity : FragmentWrapperActivity(), ScheduleDayFragment.OnEventItemClickedListener {

    /**
     * Must be set before onEventItemClicked runs, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scheduleFragment: ScheduleFragment

    companion object {
        fun createIntent(context: Context, scheduleId: Long?, openOnDate: Timestamp): Intent {
            val intent = Intent(context, ScheduleActivity::class.java)

            // With no schedule id the extra is left out, so getFragment reads the default -1.
            if (scheduleId != null) {
                intent.putExtra("extra_schedule_id", scheduleId)
            }

            // getFragment reads this back with getSerializableExtra and a non-null cast, which
            // fails if the extra is missing.
            intent.putExtra("extra_schedule_open_on_date", openOnDate)
            return intent
        }
    }

    override fun setupToolbar() {
        setStatusBarHidden(true)
    }

    override fun onEventItemClicked(item: ScheduleEvent) {
        scheduleFragment.onEventItemClicked(item)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit uses these animations.
        overridePendingTransition(R.anim.push_in_from_background_right,
                R.anim.push_out_to_right)
    }

    override fun getContentView() = R.layout.activity_schedule

    override fun getFragment(): Fragment {
        val scheduleId = intent.getLongExtra(
                "extra_schedule_id", -1)
        val openOnDate = intent.getSerializableExtra(
                "extra_schedule_open_on_date") as Timestamp

        scheduleFragment = ScheduleFragment.getInstance(scheduleId, openOnDate)
        scheduleFragment.shouldShowBackButton = true

        return scheduleFragment
    }

    override fun onActivityResult(
            requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Pass a successful result of request 27 on and close this screen
        if (requestCode == 27) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // After recreation the fragment manager restores the fragment, so the restored
            // instance is reused to keep click forwarding working.
            scheduleFragment = supportFragmentManager.findFragmentById(R.id.content) as ScheduleFragment
        }

        val container = findViewById(R.id.screen_container) as ConstraintLayout
        setNonGestureBarColor(R.color.navigation_transparency_light, container)
    }
}
