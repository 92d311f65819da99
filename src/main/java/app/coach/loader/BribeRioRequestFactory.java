/*
 * Fetches BribeRio entities for the user in elriTec: get sends the request from createSyncRequest
 * through source, then a ParserAction on parser and an EntityMapper on mapper, in that order.
 */
package app.coach.loader;

import androidx.annotation.NonNull;

import app.coach.request.BribeRioRequest;
import app.elritec.ElriTec;
import app.briberio.repository.BribeRioRepository;
import app.request.GetRequest;
import app.briberio.api.BribeRioApi;
import app.briberio.db.BribeRio;
import app.briberio.db.BribeRioMapper;
import app.data.api.ParserAction;
import app.paging.json.EntityMapper;
import h2.i;
import java.util.List;

public class BribeRioRequestFactory extends BribeRioRepository {

  public ElriTec elriTec;
  public BribeRioApi parser = new BribeRioApi();
  public BribeRioMapper mapper = new BribeRioMapper();

  /** The client's plan instances since their last sync, parsed and mapped. */
  public i<List<BribeRio>> get() {
    return source.fetch(createSyncRequest()).b(new ParserAction<>(parser)).b(new EntityMapper<>(mapper));
  }

  /**
   * Each call builds a new BribeRioRequest holding the current elriTec, and its getPath reads that
   * field, so it must be set before get runs.
   */
  @NonNull @Override public GetRequest createSyncRequest() {
    return new BribeRioRequest(elriTec);
  }
}
