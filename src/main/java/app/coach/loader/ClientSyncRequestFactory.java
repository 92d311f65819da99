package app.coach.loader;

import androidx.annotation.NonNull;

import g.a.b.f.b.c.activityheartrate.ActivityHeartRateRepository;
import g.a.b.f.b.c.activityheartrate.request.ActivityHeartRateUrl;
import app.coach.request.ClientSyncRequest;
import app.elritec.ElriTec;

/**
 * Makes heart rate requests for the coach's client. elriTec must be set before the first URL
 * is created.
 */
public class ClientSyncRequestFactory extends ActivityHeartRateRepository {

  public ElriTec elriTec;

  @NonNull @Override public ActivityHeartRateUrl createHeartRateUrl(Long timestamp) {
    return new ClientSyncRequest(timestamp, elriTec);
  }
}
