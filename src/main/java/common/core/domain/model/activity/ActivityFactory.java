package common.core.domain.model.activity;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityFactory {
    public common.core.domain.repository.club.ClubRepository clubRepository;
    public common.core.domain.repository.activity.CoachLoader coachLoader;
    public app.db.activityinstruction.ActivityInstructionLoader instructionLoader;

}
