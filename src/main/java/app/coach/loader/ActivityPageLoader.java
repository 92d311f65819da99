package app.coach.loader;

import app.activity.repository.ActivityRepository;
import app.coach.request.ClubActivityPageRequest;
import app.elritec.ElriTec;
import app.timestamp.result.TimestampResult;
import h2.i;

public class ActivityPageLoader extends ActivityRepository {

  public ElriTec elriTec;

  /**
   * Every page request carries the current client, so set it before paging starts.
   */
  @Override public i<TimestampResult> fetchActivityPage(int currentPage, int pageSize) {
    return executeApiRequest(new ClubActivityPageRequest(currentPage, pageSize, elriTec));
  }

  public void setElriTec(ElriTec elriTec) {
    this.elriTec = elriTec;
  }
}
