/*
 * Builds calorie and activity-instance helpers from an AppComponent, creating new objects on every
 * call. createSettingsDependencies pairs a user profile with a WeightConverter.
 * createExerciseRepository builds an ActInstDao whose mapper carries speed, distance and weight
 * units fetched from the component, together with its own profile. createBaseDependencies supplies
 * a new profile to both.
 */
package app.di.activity;

import android.content.Context;

import app.ui.resources.ResourceRetriever;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.profile.store.UserProfile;
import app.units.WeightConverter;
import workout.exercise.CalorieCalculator;
import app.activity.sync.ActInstDao;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;

public final class FeatureComponent implements FeatureProvider {
    public final AppComponent component;

    /**
     * The builder argument is not stored.
     */
    public FeatureComponent(AppComponent component, FeatureComponentBuilder builder) {
        this.component = component;
    }

    public final CalorieCalculator createSettingsDependencies() {
        CalorieCalculator transformations = new CalorieCalculator();
        // Each calculator gets a new profile rather than a shared one.
        transformations.profile = createBaseDependencies();
        transformations.exerciseSetStore = new WeightConverter();
        return transformations;
    }

    public final ActInstDao createExerciseRepository() {
        ActInstDao actInstDao = new ActInstDao();
        // Same unit wiring as createPlanDataSource in the ElraLor classes, done inline; a null
        // unit throws NullPointerException.
        ActivityInstanceMapper activityInstanceMapper = new ActivityInstanceMapper();
        SpeedUnit speedUnit = component.getUserDataSource();
        dagger.internal.Preconditions.checkNotNull(speedUnit, "Cannot return null from a non-@Nullable component method");
        activityInstanceMapper.speedUnit = speedUnit;
        DistanceUnit distanceUnit = component.getUserPreferences();
        dagger.internal.Preconditions.checkNotNull(distanceUnit, "Cannot return null from a non-@Nullable component method");
        activityInstanceMapper.distanceUnit = distanceUnit;
        WeightUnit weightUnit = component.getStateHolder();
        dagger.internal.Preconditions.checkNotNull(weightUnit, "Cannot return null from a non-@Nullable component method");
        activityInstanceMapper.weightUnit = weightUnit;
        actInstDao.mapper = activityInstanceMapper;
        // The DAO's profile is separate from any profile held by a CalorieCalculator.
        actInstDao.helper = createBaseDependencies();
        return actInstDao;
    }

    public final UserProfile createBaseDependencies() {
        UserProfile userProfile = new UserProfile();
        Context context = component.getContext();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        userProfile.context = context;
        ResourceRetriever resourceRetriever = component.getSerializer();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        userProfile.resourceRetriever = resourceRetriever;
        userProfile.weightConverter = new WeightConverter();
        return userProfile;
    }
}
