package velrato.android.habits.domain.api.habit

import com.squareup.moshi.JsonClass

/** One habit as the habits API sends it (read and written by HabitJsonModelJsonAdapter). */
@JsonClass(generateAdapter = true)
data class HabitJsonModel(
    val guid: String,
    val habit_type: String,
    val preferred_days: String,
    val user_id: Long,
    val daily_goal: Float,
    val enabled: Boolean,
    val reminder_enabled: Boolean,
    val timestamp_start: Long,
    val timestamp_edit: Long
)
