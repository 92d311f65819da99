package app.diary.items

import app.fitness.units.Timestamp
import app.analytics.event.ActivitySource as Flow
import java.io.Serializable

/**
 * What a screen changed in the diary, handed back to the diary in a result intent: the day, the
 * kind of change, and the activities, plan or event it concerned.
 */
data class DiaryModifiedActivitiesData(
    val timestamp: Timestamp,
    val diaryViewType: Int = 0,
    val amountOfModifiedActivities: Int = 0,
    val modifiedLocalActivityInstanceIds: List<Long> = emptyList(),
    val bribeRioLocalId: Long = 0,
    val eventId: String? = null,
    val name: String? = null,
    val flow: Flow? = null,
    val modificationType: Int = 0
) : Serializable
