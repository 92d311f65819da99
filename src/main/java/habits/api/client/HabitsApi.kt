package habits.api.client

import app.habit.request.HabitPutRequestBody
import app.habit.request.HabitRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.habits.domain.api.habit.HabitPostResult
import velrato.android.habits.domain.api.habit.HabitsGetResult

/**
 * The habits API, as HabitsSync calls it: a user's habits of a club, paged and since a sync time.
 * The first commit does not show the paths; these follow the club and user the calls name.
 */
interface HabitsApi {
    @GET("club/{club_id}/user/{user_id}/habit")
    suspend fun getHabitsAsync(@Path("club_id") clubId: Long, @Path("user_id") userId: Int, @Query("sync_from") syncFrom: Long,
                               @Query("page") page: Int, @Query("per_page") perPage: Int): Response<HabitsGetResult>

    @POST("club/{club_id}/user/{user_id}/habit")
    suspend fun postHabitAsync(@Body body: HabitRequestBody, @Path("club_id") clubId: Long, @Path("user_id") userId: Int): Response<HabitPostResult>

    @PUT("club/{club_id}/user/{user_id}/habit/{guid}")
    suspend fun putHabitAsync(@Body body: HabitPutRequestBody, @Path("club_id") clubId: Long, @Path("user_id") userId: Int,
                              @Path("guid") guid: String): Response<HabitPostResult>
}
