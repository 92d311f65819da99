package velrato.android.common.structure.interactor.activityinfo;

import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfoRepository;

/** Reads activities with their definitions and writes changed activities back. */
public class ActivityInfoInteractor {

    public ActivityInfoRepository activityInfoRepository;

    public ActivityDataMapper activityDataMapper;
}
