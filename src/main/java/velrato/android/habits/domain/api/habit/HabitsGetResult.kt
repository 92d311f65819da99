package velrato.android.habits.domain.api.habit

import com.squareup.moshi.JsonClass
import velrato.android.networking.api.pagination.PaginationMetaJsonModel

/** A page of habits; a response without "data" holds none. */
@JsonClass(generateAdapter = true)
data class HabitsGetResult(
    val data: List<HabitJsonModel> = emptyList(),
    val timestamp: Long,
    val meta: PaginationMetaJsonModel
)
