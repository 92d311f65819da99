package app.coach.profile.api;

import app.barcode.source.BarcodeRepository;
import app.coach.profile.CoachProfile;
import app.coach.profile.CoachProfileMapper;
import app.coach.profiles.CoachProfileParser;
import app.coach.profiles.CoachProfilesJsonBodyRequest;
import app.coach.profiles.CoachProfilesRequest;
import app.timestamp.result.TimestampResult;
import h2.Single;
import app.data.api.ParserAction;
import app.paging.json.EntityMapper;

import h2.i;

import java.util.List;

/**
 * Loads the coach profiles of a club from coach_profiles: the response is parsed into JSON
 * models and mapped to CoachProfile.
 */
public class CoachProfileRequester extends BarcodeRepository {

    public CoachProfileParser parser;
    public CoachProfileMapper mapper;

    public i<List<CoachProfile>> getCoachProfiles(long clubId) {
        return source.fetchResult(new CoachProfilesRequest(clubId)).b(new ParserAction<>(parser)).b(new EntityMapper<>(mapper));
    }

    /** Saves the coach's profile, products included: PUT coach_profiles with the mapped body. */
    public Single<TimestampResult> updateCoachProfile(CoachProfile coachProfile) {
        return source.fetchResult(new CoachProfilesJsonBodyRequest(mapper.convert(coachProfile)));
    }
}
