/*
 * Fetches a member's club credits and adds credit to one, building on BarcodeRepository's
 * executeApiRequest. Both injected fields must be set before either method runs. getCredits passes
 * the response through ParserAction with the parser, then EntityMapper with the mapper, to yield
 * ClubMemberCredit entities. addCredit uses the mapper only to build the request body.
 */
package app.club.credit.repository;

import app.barcode.source.BarcodeRepository;
import app.club.credit.body.ClubMemberCreditBody;
import app.club.credit.parser.ClubMemberCreditParser;
import app.club.credit.request.ClubMemberCreditRequest;
import app.club.credit.request.ClubMemberCreditUpdateRequest;
import app.data.api.ParserAction;
import app.fitness.units.Timestamp;
import app.paging.json.EntityMapper;
import app.timestamp.result.TimestampResult;

import club.dalvomex.credit.ClubMemberCredit;
import club.dalvomex.credit.ClubMemberCreditMapper;

import h2.i;

import java.util.List;

import javax.inject.Inject;

public final class ClubMemberCreditRepository extends BarcodeRepository {

    @Inject
    public ClubMemberCreditParser apiResponseParser;

    @Inject
    public ClubMemberCreditMapper mapper;

    public final i<List<ClubMemberCredit>> getCredits(long clubId, long memberId) {
        ClubMemberCreditRequest request = new ClubMemberCreditRequest(clubId, memberId);

        i<List<ClubMemberCredit>> observable = executeApiRequest(request)
                .b(new ParserAction<>(apiResponseParser))
                .b(new EntityMapper<>(mapper));

        return observable;
    }

    /**
     * The club id comes from the credit and the member id from the body the mapper builds; the
     * request result is returned without going through the parser.
     */
    public final i<TimestampResult> addCredit(ClubMemberCredit credit, int amount, String note, Timestamp validUntil) {
        ClubMemberCreditBody requestBody = mapper.toCreditWithNote(credit, amount, note, validUntil);
        ClubMemberCreditUpdateRequest request = new ClubMemberCreditUpdateRequest(credit.clubId, requestBody);
        i<TimestampResult> observable = executeApiRequest(request);
        return observable;
    }
}
