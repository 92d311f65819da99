/*
 * Builds activity helpers by hand from an AppComponent, and every call creates new objects with no
 * caching. userProfile is put together from the app component's context and resource retriever
 * plus a new WeightConverter. calorieCalculator calls userProfile internally, so each calculator
 * gets its own profile. A null returned by the app component stops construction with a
 * NullPointerException carrying the checkNotNull message. The ActivityComponent default methods
 * this class inherits read from ViewUtils, not from this instance's component.
 */
package app.di.component2;

import android.content.Context;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activitydefinition.ActivityDefinitionMapper;
import app.db.activitydefinition.ActivityDefQuery;
import app.di.activity.AppComponent;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.profile.store.UserProfile;
import app.ui.resources.ResourceRetriever;
import app.units.WeightConverter;
import workout.exercise.CalorieCalculator;

public final class ContextComponentImpl implements ActivityComponent {
    /**
     * Source of every value this class null-checks; it is assigned once in the constructor and is
     * final.
     */
    public final AppComponent component;

    public ContextComponentImpl(AppComponent appComponent, ContextComponentBuilder builder) {

        this.component = appComponent;
    }

    /**
     * Returns a new profile on each call, so callers never share one; a null context or resource
     * retriever throws before any profile is returned.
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
     * Needs nothing from the app component: the query and its definition mapper are both created
     * here.
     */
    public final ActivityDefQuery activityDefQuery() {
        ActivityDefQuery activityDefQuery = new ActivityDefQuery();
        ActivityDefinitionMapper activityDefinitionMapper = new ActivityDefinitionMapper();

        activityDefQuery.mapper = activityDefinitionMapper;
        return activityDefQuery;
    }

    /**
     * Copies the speed, distance and weight units onto a new mapper; a null unit throws, so a
     * half-filled mapper is never returned.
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
     * Goes through userProfile, so the calculator receives a freshly built profile, and its
     * exerciseSetStore field gets a new WeightConverter.
     */
    public final CalorieCalculator calorieCalculator() {
        CalorieCalculator calorieCalculator = new CalorieCalculator();
        calorieCalculator.profile = userProfile();
        calorieCalculator.exerciseSetStore = new WeightConverter();
        return calorieCalculator;
    }

}
