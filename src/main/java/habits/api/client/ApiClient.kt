package habits.api.client

import app.habit.request.RetrofitFactoryProvider
import retrofit2.Retrofit

/** The habits API client: the caller sets the Retrofit factory and the Retrofit it built. */
class ApiClient {
    lateinit var retrofitFactory: RetrofitFactoryProvider
    lateinit var retrofit: Retrofit

    val habitsApi2: HabitsApi
        get() = retrofit.create(HabitsApi::class.java)
}
