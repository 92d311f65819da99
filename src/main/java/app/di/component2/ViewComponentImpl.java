/*
 * Builds activity-data helpers from an AppComponent and creates new objects on every call with no
 * caching. exerciseLoader is the composite path. It assembles an instance DAO from
 * activityInstanceMapper and userProfile, a definition query from activityDefQuery, and an
 * instruction loader with its row mapper. It then returns the loader with those three stores set.
 * Units, context and resource retriever come from the app component, and any null among them
 * throws NullPointerException with the checkNotNull message.
 */
package app.di.component2;

import android.content.Context;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.sync.ActInstDao;
import app.activitydefinition.ActivityDefinitionMapper;
import app.db.activitydefinition.ActivityDefQuery;
import app.db.activityinstruction.ActivityInstructionLoader;
import app.db.activityinstruction.ActivityInstructionRowMapper;
import app.di.activity.AppComponent;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.profile.store.UserProfile;
import app.ui.resources.ResourceRetriever;
import app.units.WeightConverter;
import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseLoader;

public final class ViewComponentImpl implements ViewComponent {
    public final AppComponent component;

    public ViewComponentImpl(AppComponent appComponent, ViewComponentBuilder builder) {
        this.component = appComponent;
    }

    /**
     * New profile on each call; it checks the context first and then the resource retriever.
     */
    public final UserProfile userProfile() {
        UserProfile userProfile = new UserProfile();
        Context context = component.context();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        userProfile.context = context;
        ResourceRetriever resourceRetriever = component.resourceRetriever();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        userProfile.resourceRetriever = resourceRetriever;
        userProfile.weightConverter = new WeightConverter();
        return userProfile;
    }

    /**
     * Self-contained: nothing is taken from the app component, so this can never throw on a
     * missing dependency.
     */
    public final ActivityDefQuery activityDefQuery() {
        ActivityDefQuery activityDefQuery = new ActivityDefQuery();
        ActivityDefinitionMapper activityDefinitionMapper = new ActivityDefinitionMapper();

        activityDefQuery.mapper = activityDefinitionMapper;
        return activityDefQuery;
    }

    /**
     * Each unit is checked before it is assigned; a null unit throws, and the partly filled mapper
     * is dropped.
     */
    public final ActivityInstanceMapper activityInstanceMapper() {
        ActivityInstanceMapper activityInstanceMapper = new ActivityInstanceMapper();
        SpeedUnit speedUnit = component.speedUnit();
        dagger.internal.Preconditions.checkNotNull(speedUnit, "Cannot return null from a non-@Nullable component method");
        activityInstanceMapper.speedUnit = speedUnit;
        DistanceUnit distanceUnit = component.distanceUnit();
        dagger.internal.Preconditions.checkNotNull(distanceUnit, "Cannot return null from a non-@Nullable component method");
        activityInstanceMapper.distanceUnit = distanceUnit;
        WeightUnit weightUnit = component.weightUnit();
        dagger.internal.Preconditions.checkNotNull(weightUnit, "Cannot return null from a non-@Nullable component method");
        activityInstanceMapper.weightUnit = weightUnit;
        return activityInstanceMapper;
    }

    /**
     * Gets its own profile through userProfile and a new WeightConverter in exerciseSetStore.
     */
    public final CalorieCalculator calorieCalculator() {
        CalorieCalculator calorieCalculator = new CalorieCalculator();
        calorieCalculator.profile = userProfile();
        calorieCalculator.exerciseSetStore = new WeightConverter();
        return calorieCalculator;
    }

    public final ExerciseLoader exerciseLoader() {
        ExerciseLoader exerciseLoader = new ExerciseLoader();
        ActInstDao actInstDao = new ActInstDao();
        // The DAO gets its own mapper and profile, built by separate calls and not shared with
        // anything else created here.
        actInstDao.mapper = activityInstanceMapper();
        actInstDao.helper = userProfile();

        exerciseLoader.exerciseStore = actInstDao;
        // sessionStore receives the activity definition query built by activityDefQuery.
        exerciseLoader.sessionStore = activityDefQuery();

        ActivityInstructionLoader activityInstructionLoader =
                new ActivityInstructionLoader();
        activityInstructionLoader.rowMapper =
                new ActivityInstructionRowMapper();
        // heartRateStore holds the instruction loader with its row mapper already attached.
        exerciseLoader.heartRateStore = activityInstructionLoader;

        // This call builds a calculator and another profile, so the app component's context and
        // resource retriever are checked once more before the loader is returned.
        calorieCalculator();

        return exerciseLoader;
    }

}
