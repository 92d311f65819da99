/*
 * Fetches CreditHistoryItem entries for one club member and service type from a given time: the
 * request goes through source, then a ParserAction on apiResponseParser and an EntityMapper on
 * mapper, and the chain is returned through ViewUtils.applySchedulers.
 */
package app.ixbedor.history;

import app.barcode.source.BarcodeRepository;
import app.club.credit.history.parser.ClubMemberCreditHistoryParser;
import app.club.credit.history.request.ClubMemberCreditHistoryRequest;
import app.coach.credithistory.model.CreditHistoryItem;
import app.coach.credithistory.model.CreditHistoryMapper;
import app.data.api.ParserAction;
import app.fitness.units.Timestamp;
import app.paging.json.EntityMapper;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import h2.i;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClubMemberEditHistoryUseCase extends BarcodeRepository {
  public CreditHistoryMapper mapper;
  public ClubMemberCreditHistoryParser apiResponseParser;

  public final i<List<CreditHistoryItem>> getEditHistory(long clubId, long memberId,
      String serviceType, Timestamp timestamp) {
    // A null serviceType or timestamp throws before any request is built, and the timestamp error
    // names the parameter timestampFrom.
    if (serviceType == null) {
      Intrinsics.checkNotNullParameter(null, "serviceType");
      throw null;
    }
    if (timestamp == null) {
      Intrinsics.checkNotNullParameter(null, "timestampFrom");
      throw null;
    }
    // executeApiRequest is called before apiResponseParser and mapper are checked, so an unset
    // field throws only after that call.
    i response = source.executeApiRequest(
        new ClubMemberCreditHistoryRequest(clubId, memberId, serviceType, timestamp));
    ClubMemberCreditHistoryParser clubMemberCreditHistoryParser = this.apiResponseParser;
    if (clubMemberCreditHistoryParser == null) {
      Intrinsics.throwUninitializedPropertyAccessException("apiResponseParser");
      throw null;
    }
    i parsed = response.b(new ParserAction(clubMemberCreditHistoryParser));
    CreditHistoryMapper creditHistoryMapper = this.mapper;
    if (creditHistoryMapper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mapper");
      throw null;
    }
    i mapped = parsed.b(new EntityMapper(creditHistoryMapper));
    Intrinsics.checkNotNull(mapped, "executeApiRequest(ClubMe…editHistoryItem>(mapper))");
    return ViewUtils.applySchedulers(mapped);
  }
}
