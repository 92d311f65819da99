package app.coach.loader;

import g.a.b.f.b.c.i.repository.SyveVioRepository;
import app.coach.request.SyveVioRequest;
import app.elritec.ElriTec;
import app.timestamp.result.TimestampResult;
import h2.i;

public class SyveVioLoader extends SyveVioRepository {

  public ElriTec elriTec;

  /**
   * Fetches all body metrics for elriTec, which must be set beforehand.
   */
  @Override public i<TimestampResult> fetchAll() {
    return source.executeApiRequest(new SyveVioRequest(elriTec));
  }
}
