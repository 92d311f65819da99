package velrato.android.common.structure.data.api.coach.mapper

import app.coach.profile.CoachProfile
import app.coach.profile.CoachProfileMapper
import app.coach.profiles.CoachProfileParser
import app.timestamp.result.TimestampResult

/** Parses a coach_profiles response and maps its json models to coach profiles. */
class BrideDexMapper {
    private val parser = CoachProfileParser()
    private val profileMapper = CoachProfileMapper()

    fun fromResult(result: TimestampResult): List<CoachProfile> = profileMapper.convertAll(parser.parseList(result))
}
