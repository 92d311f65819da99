package velrato.android.habits.domain.api.habit

import com.squareup.moshi.JsonClass

/** The guid the habits API answers with for a stored habit. */
@JsonClass(generateAdapter = true)
data class HabitGuidResult(val guid: String)
