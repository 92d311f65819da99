package app.cleanup.task.section;

import app.db.activitydefinition.ActivityDefRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanClubActivityDefinitionsTask {
    public ActivityDefRepository activityDefinitionRepository;
    public Object clubActivityRepository;

}
