package velrato.android.common.structure.domain.db.activitydefinition;

import app.activitydefinition.ActivityDefinitionMapper;

/** The stored activity definitions, read through their mapper. */
public class ActivityDefinitionRepository {

    public ActivityDefinitionMapper mapper;
}
