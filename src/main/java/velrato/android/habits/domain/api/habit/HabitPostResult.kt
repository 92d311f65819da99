package velrato.android.habits.domain.api.habit

import com.squareup.moshi.JsonClass

/** The habits API's answer to a new habit: the guid it was stored under. */
@JsonClass(generateAdapter = true)
data class HabitPostResult(val data: HabitGuidResult)
