/*
 * Syncs habits between local storage and a remote API as a SyncTask. The constructor wires the
 * repository, the mappers and an API client built through a Retrofit factory, each given core
 * dependencies from the habit component. Pulling walks pages of remote changes, saves each page
 * and records the server timestamp only after the last page. Pushing sends a post or put request
 * for one habit, clears its dirty flag on success and deletes it locally on a 4XX answer.
 * Exceptions are logged, not rethrown.
 */
package app.habits.sync

import velrato.android.habits.domain.api.habit.HabitPostResult
import app.profile.store.UserProfile as UserDetails
import g.a.b.f.b.p.q.lorvatra.getAppComponent
import velrato.android.common.structure.logging.logException
import habits.api.client.ApiClient
import habits.di.component.HabitComponentImpl
import habits.domain.progress.Habit
import app.habit.request.RetrofitFactoryInjector
import app.habit.request.RetrofitFactoryProvider
import velrato.android.networking.api.util.has4XXError
import retrofit2.Response

class HabitsSync : SyncTask<Habit>() {
    /**
     * Sent as the per-page limit and used with the response meta to detect the last page.
     */
    private val maxItemsPerPage = 200

    lateinit var habitDataMapper: HabitDataMapper
    lateinit var habitMapper: HabitMapper
    lateinit var habitRepository: HabitRepository
    lateinit var userDetails: UserDetails
    lateinit var apiClient: ApiClient

    init {
        val component = HabitComponentImpl.builder().setAppComponent(getAppComponent()).build() as HabitComponentImpl
        habitRepository = HabitRepository().also {
            it.habitMapper = HabitMapper()
            it.userDetails = component.createCoreDependencies()
        }
        habitDataMapper = HabitDataMapper()
        apiClient = ApiClient().also {
            val injector = RetrofitFactoryProvider.newInstance()
            RetrofitFactoryInjector.injectUserDetails(injector, component.createCoreDependencies())
            it.retrofitFactory = injector
            // Must come after the factory is assigned, since the Retrofit instance is built from
            // it.
            it.retrofit = it.retrofitFactory.buildRetrofit()
        }
        userDetails = component.createCoreDependencies()
        habitMapper = HabitMapper()
    }

    override suspend fun getRemoteChanges(page: Int) {
        try {
            // The same last-sync timestamp is sent for every page, because it is stored only once
            // the final page arrives.
            val call = apiClient.habitsApi2.getHabitsAsync(clubId, userDetails.activeUserId, habitRepository.getLastSyncTimestamp(), page, maxItemsPerPage)
            if (!call.isSuccessful) {
                return
            }

            call.body()!!.let {
                val habits = habitMapper.fromJsonModels(it.data)
                habitDataMapper.save(habits).execute()
                it.meta.let { meta ->
                    val timestamp = it.timestamp
                    // Example: page 2 with per_page 200 gives 400; a total of 350 stops here and
                    // stores the timestamp, while 450 fetches page 3.
                    val numberOfResults = meta.page * meta.per_page
                    if (meta.total_results <= numberOfResults) {
                        getRepository().setLastSyncTimestamp(timestamp)
                    } else {
                        // Recurses once per remaining page.
                        getRemoteChanges(meta.page + 1)
                    }
                }
            }

        } catch (e: Exception) {
            logException(e)
        }
    }

    override suspend fun sendPutRequest(habit: Habit) {
        try {
            // A habit without a remoteId throws here, and the catch below logs it.
            val call = apiClient.habitsApi2.putHabitAsync(habitMapper.toPutRequestBody(habit), clubId, userDetails.activeUserId, habit.remoteId!!)
            if (!call.isSuccessful) {
                return deleteIfIncorrectDataSent(call, habit)
            }

            habit.dirty = false
            habitDataMapper.update(listOf(habit)).execute()

        } catch (e: Exception) {
            logException(e)
        }
    }

    private val clubId: Long
        get() {
            // A memberId of 0 is sent as 1.
            return userDetails.memberId
                .let { clubId ->
                    if (clubId == 0L) 1L
                    else clubId
                }
        }


    override suspend fun sendPostRequest(habit: Habit) {
        try {
            val call = apiClient.habitsApi2.postHabitAsync(habitMapper.toPostRequestBody(habit), clubId, userDetails.activeUserId)
            if (!call.isSuccessful) {
                return deleteIfIncorrectDataSent(call, habit)
            }

            habit.dirty = false
            call.body()!!.let {
                // Storing the server guid gives the habit the remoteId that put requests require.
                habit.remoteId = it.data.guid
                habitDataMapper.update(listOf(habit)).execute()
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    override fun getRepository(): HabitRepository {
        return habitRepository
    }

    /**
     * Only 4XX responses delete the habit; other failures leave it unchanged and still dirty.
     */
    private fun deleteIfIncorrectDataSent(result: Response<HabitPostResult>, habit: Habit) {
        if (result.has4XXError())
            habitDataMapper.delete(habit).execute()
    }
}
