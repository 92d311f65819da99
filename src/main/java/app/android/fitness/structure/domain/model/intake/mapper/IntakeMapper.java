package app.android.fitness.structure.domain.model.intake.mapper;

import velrato.android.common.structure.domain.UserDetails;

/** Maps a client's intake answers; the answers are stored for the signed-in user in userDetails. */
public class IntakeMapper {
    public UserDetails userDetails;
}
