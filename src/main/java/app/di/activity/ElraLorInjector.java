/*
 * Fills an ElraLorSender's remoteRepository, fetcher and bribeRioRepository fields from an
 * AppComponent. The remote side is an ElraLorRepository carrying a PagingLoader, a response
 * converter and a mapper. The local side is an ElraLorFetcher with its own mapper and an
 * ActivityRepository. The helper methods mirror those in ElraLorComponent, building units and
 * profiles afresh from the component on every call.
 */
package app.di.activity;

import android.content.Context;

import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;

import app.ui.resources.ResourceRetriever;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.sync.ActivityRepository;
import app.paging.PagingLoader;
import app.paging.error.ResponseLogger;
import app.elralor.db.ElraLorFetcher;
import app.plan.instance.store.BribeRioRepository;
import app.elralor.repository.ElraLorRepository;
import app.elralor.response.ElraLorResponseConverter;
import app.sync.elralor.upload.ElraLorSender;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.profile.store.UserProfile;
import app.units.WeightConverter;

/**
 * An injector that fills a ElraLorSender with a new object graph each time it injects.
 */
public final class ElraLorInjector implements InjectorProvider {
    /**
     * Supplies units, context, resources and the database check; set once in the constructor.
     */
    public final AppComponent component;

    /**
     * The builder argument is not stored.
     */
    public ElraLorInjector(AppComponent component, ElraLorInjectorBuilder builder) {
        this.component = component;
    }

    /**
     * A null from any of the three unit getters throws NullPointerException before the mapper is
     * returned.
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
        elraLorMapper.activityMapper = createPlanDataSource();
        ResourceRetriever resourceRetriever = component.getSerializer();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        elraLorMapper.settingsProvider = resourceRetriever;
        return elraLorMapper;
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

    /**
     * Fields are written in order. If the database check fails, remoteRepository is already set on
     * the instance while fetcher and bribeRioRepository are not.
     */
    public void inject(ElraLorSender instance) {
        ElraLorRepository elraLorRepository = new ElraLorRepository();
        // Wired like the PagingLoader elsewhere: the component's resource retriever plus a new
        // ResponseLogger.
        PagingLoader repository = new PagingLoader();
        ResourceRetriever resourceRetriever = component.getSerializer();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        repository.resourceRetriever = resourceRetriever;
        repository.responseLogger = new ResponseLogger();
        elraLorRepository.source = repository;
        elraLorRepository.responseMapper = new ElraLorResponseConverter();
        elraLorRepository.elraLorMapper = createElraLorMapper();
        instance.remoteRepository = elraLorRepository;
        ElraLorFetcher helper = new ElraLorFetcher();
        // Requires a non-null database from the component; a null throws NullPointerException
        // here, before the fetcher is wired.
        dagger.internal.Preconditions.checkNotNull((Object) component.getSqliteDatabase(), "Cannot return null from a non-@Nullable component method");
        // The fetcher and the remote repository each hold a distinct ElraLorMapper.
        helper.mapper = createElraLorMapper();
        createPlanDataSource();
        ActivityRepository planSectionRepository = new ActivityRepository();
        // The ActivityRepository gets its own ActivityInstanceMapper, separate from the one inside
        // each ElraLorMapper.
        planSectionRepository.store = createPlanDataSource();
        createBaseDependencies();
        helper.planSectionRepository = planSectionRepository;
        instance.fetcher = helper;
        instance.bribeRioRepository = new BribeRioRepository();
    }
}
