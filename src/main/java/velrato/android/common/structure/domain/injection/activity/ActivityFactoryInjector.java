/*
 * Creates an ActivityFactory and fills its public fields, with one static method per collaborator.
 * Nothing fixes the order of the calls, but the factory's getters return these fields, and any
 * field not yet set comes back null.
 */
package velrato.android.common.structure.domain.injection.activity;

import app.activity.sync.ActInstDao;
import app.db.activitydefinition.ActivityDefQuery;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.profile.store.UserProfile;
import velrato.android.common.structure.domain.model.activity.factory.ActivityFactory;
import workout.exercise.CalorieCalculator;

/** Builds the activity planner page's {@link ActivityFactory} and sets its collaborators one by one. */
public final class ActivityFactoryInjector {

    public static ActivityFactory create() {
        return new ActivityFactory();
    }

    public static void injectActivityRepository(ActivityFactory factory, ActInstDao activityRepository) {
        // The DAO goes into setRepository, which getActivityRepository returns.
        factory.setRepository = activityRepository;
    }

    public static void injectActivityDefinitionRepository(ActivityFactory factory, ActivityDefQuery activityDefinitionRepository) {
        // Stored in exerciseRepository, which getActivityDefinitionRepository reads back.
        factory.exerciseRepository = activityDefinitionRepository;
    }

    public static void injectWeightUnitSystem(ActivityFactory factory, WeightUnit weightUnit) {
        // The weight unit is stored in defaultBounds. The distance and speed units below go into
        // defaultWeight and defaultSetting.
        factory.defaultBounds = weightUnit;
    }

    public static void injectDistanceUnitSystem(ActivityFactory factory, DistanceUnit distanceUnit) {
        factory.defaultWeight = distanceUnit;
    }

    public static void injectSpeedUnitSystem(ActivityFactory factory, SpeedUnit speedUnit) {
        factory.defaultSetting = speedUnit;
    }

    public static void injectUserDetails(ActivityFactory factory, UserProfile userDetails) {
        // Kept as sessionConfig. getUserDetails casts it to app.profile.store.UserDetails, so that
        // call throws ClassCastException unless the profile passed here is one.
        factory.sessionConfig = userDetails;
    }

    public static void injectActivityCalorieCalculator(ActivityFactory factory, CalorieCalculator calorieCalculator) {
        // The calculator goes into setFactory.
        factory.setFactory = calorieCalculator;
    }
}
