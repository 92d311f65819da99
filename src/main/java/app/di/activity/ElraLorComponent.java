/*
 * Builds activity mapping objects from an AppComponent that is supplied through the Builder. Every
 * method creates new objects on each call, pulling units, context and the resource retriever from
 * the component and checking each for null. createPlanDataSource is the base piece:
 * createElraLorMapper and createPlanSection wrap it, and activityInstanceMapper and
 * activityRepository expose createPlanDataSource and createPlanSection. The Builder must receive a
 * non-null AppComponent before build() is called.
 */
package app.di.activity;

import android.content.Context;

import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;

import app.ui.resources.ResourceRetriever;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.sync.ActivityRepository;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.profile.store.UserProfile;
import app.units.WeightConverter;

public final class ElraLorComponent implements ElraLorProvider {
    /**
     * The source of all units, context and resources; set once in the constructor.
     */
    public final AppComponent component;

    /**
     * The builder argument is not stored, and build() passes null for it.
     */
    public ElraLorComponent(AppComponent component, ElraLorComponentBuilder builder) {
        this.component = component;
    }

    /**
     * Units are fetched from the component on every call, and the mapper keeps the three objects
     * it was given. A null from any component method throws NullPointerException.
     */
    public final ActivityInstanceMapper createPlanDataSource() {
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
        return activityInstanceMapper;
    }

    public final ElraLorMapper createElraLorMapper() {
        ElraLorMapper elraLorMapper = new ElraLorMapper();
        // Each ElraLorMapper gets its own ActivityInstanceMapper.
        elraLorMapper.activityMapper = createPlanDataSource();
        ResourceRetriever resourceRetriever = component.getSerializer();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        elraLorMapper.settingsProvider = resourceRetriever;
        return elraLorMapper;
    }

    public final ActivityRepository createPlanSection() {
        ActivityRepository planSectionRepository = new ActivityRepository();
        planSectionRepository.store = createPlanDataSource();
        createBaseDependencies();
        return planSectionRepository;
    }

    /**
     * A new profile per call: the component's context and resource retriever plus a fresh
     * WeightConverter.
     */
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

    /**
     * builder, init and getProvider are interchangeable, and each returns a new empty Builder.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    public static Builder init() {
        return builder();
    }

    public static Builder getProvider() {
        return builder();
    }

    public final ActivityInstanceMapper activityInstanceMapper() {
        return createPlanDataSource();
    }

    public final ActivityRepository activityRepository() {
        return createPlanSection();
    }

    public static final class Builder {
        public AppComponent component;

        public Builder(ElraLorComponentBuilder builder) {
        }

        public Builder setComponent(AppComponent component) {
            // Rejects null immediately, so the failure points at the caller rather than surfacing
            // later in build().
            if (component == null) {
                throw new NullPointerException();
            }
            this.component = component;
            return this;
        }

        public ElraLorProvider build() {
            // Throws IllegalStateException if setComponent was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new ElraLorComponent(component, null);
        }
    }
}
