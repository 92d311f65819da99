package common.core.domain.model.activity;

import app.db.activityinstruction.ActivityInstructionLoader;
import common.core.domain.repository.activity.CoachLoader;
import common.core.domain.repository.club.ClubRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityFactory {
    public ClubRepository clubRepository;
    public CoachLoader coachLoader;
    public ActivityInstructionLoader instructionLoader;

}
