package app.coachbio.model;

import java.util.ArrayList;
import java.util.List;

import app.coach.profile.CoachProfile;
import app.coach.profile.api.CoachProfileRequester;
import app.data.api.ParserAction;
import app.paging.json.EntityMapper;

/** Loads the member ids of the coaches a member is connected with. */
public class AssignedCoachesRequester extends CoachProfileRequester {

    /** userMemberId is the signed-in member's stored id; the coaches are asked for userMemberId. */
    public h2.i<List<Long>> getConnectedCoachIds(long memberId, long userMemberId) {
        h2.i<List<CoachProfile>> profiles = source.fetchResult(new AssignedCoachesRequest(userMemberId))
                .b(new ParserAction<>(parser)).b(new EntityMapper<>(mapper));
        return profiles.b(coaches -> {
            List<Long> ids = new ArrayList<>();
            for (CoachProfile coach : coaches) {
                ids.add(coach.memberId);
            }
            return ids;
        });
    }
}
