package velrato.android.virtuagym.structure.domain.reminder

import com.crashlytics.android.Crashlytics
import velrato.android.common.structure.domain.model.activity.Activity

/** Today's activities: the summary tells how many are done and the calories they burned. */
class DailySummaryReminderHandler(private val receiver: AlarmReceiver) : (List<Activity>) -> Unit {

    override fun invoke(activities: List<Activity>) {
        val done = activities.filter { it.done }
        if (done.isNotEmpty()) {
            AlarmReceiver.sendDailySummaryNotification(receiver, done.sumOf { it.kcal }, done.size)
        } else {
            Crashlytics.log("handleDailySummaryRequest: no activities done")
        }
    }
}
