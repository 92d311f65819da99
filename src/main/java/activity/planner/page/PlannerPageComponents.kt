/*
 * Extension functions that hand the activity planner page its collaborators from the feature
 * component and the app component. Three of them build a new object on every call and fill its
 * fields before returning it: ActInstDao, ActivityDefQuery and ActivityDataMapper. The rest return
 * what a component getter returns, under another name.
 */
package activity.planner.page

import app.activity.sync.ActInstDao
import app.db.activitydefinition.ActivityDefQuery
import app.activitydefinition.ActivityDefinitionMapper
import app.di.activity.AppComponent
import app.di.component.ElraLorComponent
import app.fitness.units.DistanceUnit
import app.fitness.units.SpeedUnit
import app.fitness.units.WeightUnit
import app.image.loader.ImageLoader
import app.profile.store.UserDetails
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper
import workout.exercise.CalorieCalculator

// What the activity planner page takes from its feature component, under the names the page asks by: the
// component's own builders.

fun ElraLorComponent.activityRepository(): ActInstDao {
    val repository = ActInstDao()
    // The fields are set after construction, so the DAO goes out already holding the component's
    // instance mapper and user details.
    repository.mapper = getActivityInstanceMapper()
    repository.helper = getUserDetails()
    return repository
}

fun ElraLorComponent.activityDefinitionRepository(): ActivityDefQuery {
    val repository = ActivityDefQuery()
    // A new definition mapper is made on each call, not taken from the component.
    repository.mapper = ActivityDefinitionMapper()
    return repository
}

fun ElraLorComponent.createNetworkModule(): UserDetails = getUserDetails()

fun ElraLorComponent.activityCalorieCalculator(): CalorieCalculator = getCalorieCalculator()

fun ElraLorComponent.activityDataMapper(): ActivityDataMapper {
    val dataMapper = ActivityDataMapper()
    // The database comes from the app component, reached through this feature component.
    dataMapper.database = appComponent.database()
    return dataMapper
}

fun ElraLorComponent.analyticsInteractor(): FirebaseAnalyticsInteractor = firebaseAnalyticsInteractor()

fun ElraLorComponent.imageLoader(): ImageLoader = getImageLoader()

fun AppComponent.weightUnitSystem(): WeightUnit = getStateHolder()

fun AppComponent.distanceUnitSystem(): DistanceUnit = getUserPreferences()

fun AppComponent.speedUnitSystem(): SpeedUnit = getUserDataSource()
