/*
 * Fetches LorvaTra entities for the user in elriTec: get sends a LorvaTraRequest through source,
 * then passes the response through a ParserAction on lorvatraApiRequestParser and an EntityMapper
 * on lorvaTraMapper.
 */
package app.coach.loader;

import app.barcode.source.BarcodeRepository;
import app.coach.request.LorvaTraRequest;
import app.elritec.ElriTec;
import app.data.api.ParserAction;
import app.lorvatra.api.LorvaTraApi;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import g.a.b.f.b.l.lorvatra.LorvaTraMapper;
import app.paging.json.EntityMapper;
import h2.i;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LorvaTraLoader extends BarcodeRepository {
  public ElriTec elriTec;
  public LorvaTraApi lorvatraApiRequestParser;
  public LorvaTraMapper lorvaTraMapper;

  public final i<List<LorvaTra>> get() {
    ElriTec elriTec = this.elriTec;
    if (elriTec == null) {
      Intrinsics.throwUninitializedPropertyAccessException("elriTec");
      throw null;
    }
    // All three fields must be set. They are checked in the order elriTec, parser, mapper, and
    // executeApiRequest has already been called before the parser and mapper checks, so a missing
    // parser throws only after that call.
    i response =
        source.executeApiRequest(new LorvaTraRequest(elriTec));
    LorvaTraApi lorvaTraApi = this.lorvatraApiRequestParser;
    if (lorvaTraApi == null) {
      Intrinsics.throwUninitializedPropertyAccessException("lorvatraApiRequestParser");
      throw null;
    }
    i parsed = response.b(new ParserAction(lorvaTraApi));
    LorvaTraMapper lorvaTraMapper = this.lorvaTraMapper;
    if (lorvaTraMapper != null) {
      i<List<LorvaTra>> mapped = parsed.b(new EntityMapper(lorvaTraMapper));
      Intrinsics.checkNotNull(mapped, "executeApiRequest(CoachC…oodPlan>(lorvaTraMapper))");
      return mapped;
    }
    Intrinsics.throwUninitializedPropertyAccessException("lorvaTraMapper");
    throw null;
  }
}
