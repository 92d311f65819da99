package velrato.android.common.structure.domain.model.activityinfo;

import app.activity.sync.ActivityRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;

/** An activity together with its definition: the activities, the definitions and the user. */
public class ActivityInfoRepository {

    public ActivityRepository activityRepository;

    public ActivityDefinitionRepository activityDefinitionRepository;

    public Object userDetails;
}
