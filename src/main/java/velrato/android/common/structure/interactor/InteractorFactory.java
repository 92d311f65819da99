/*
 * Creates an ActivityInfoInteractor and fills its two public collaborator fields by plain
 * assignment, one static method per field.
 */
package velrato.android.common.structure.interactor;

import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoRepository;
import velrato.android.common.structure.interactor.activityinfo.ActivityInfoInteractor;

/** Builds the interactors and hands them their collaborators. */
public final class InteractorFactory {

    private InteractorFactory() {
    }

    /**
     * The interactor comes back with both fields null, so both inject methods must run before it
     * is used.
     */
    public static ActivityInfoInteractor createActivityInfoInteractor() {
        return new ActivityInfoInteractor();
    }

    /**
     * Each inject call overwrites whatever the field held before.
     */
    public static void injectActivityInfoRepository(ActivityInfoInteractor interactor, ActivityInfoRepository repository) {
        interactor.activityInfoRepository = repository;
    }

    public static void injectActivityDataMapper(ActivityInfoInteractor interactor, ActivityDataMapper mapper) {
        interactor.activityDataMapper = mapper;
    }
}
