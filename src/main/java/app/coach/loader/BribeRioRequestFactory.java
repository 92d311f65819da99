package app.coach.loader;

import androidx.annotation.NonNull;

import app.coach.request.BribeRioRequest;
import app.elritec.ElriTec;
import app.briberio.repository.BribeRioRepository;
import app.request.GetRequest;

public class BribeRioRequestFactory extends BribeRioRepository {

  public ElriTec elriTec;

  @NonNull @Override public GetRequest createSyncRequest() {
    return new BribeRioRequest(elriTec);
  }
}
