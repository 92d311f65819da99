/*
 * Sends the activity repository's page reads and activity submissions through requests that act as
 * the user in elriTec, so setElriTec or direct assignment must fill that field before either
 * override runs.
 */
package app.coach.loader;

import app.activity.repository.ActivityRepository;
import app.coach.request.ClubActivityPageRequest;
import app.elritec.ElriTec;
import app.timestamp.result.TimestampResult;
import h2.i;

public class ActivityPageLoader extends ActivityRepository {

  public ElriTec elriTec;

  @Override public i<TimestampResult> fetchActivityPage(int currentPage, int pageSize) {
    // The page numbers go unchanged into ClubActivityPageRequest, which adds act_as_user,
    // act_as_club and the unit preferences to the base path.
    return executeApiRequest(new ClubActivityPageRequest(currentPage, pageSize, elriTec));
  }

  /** An activity planned for the client is sent as the client's (act_as_user), as the client's pages are read. */
  @Override public i<TimestampResult> submitActivityBody(app.activity.exerciselog.ExerciseLogEntry activity) {
    return source.fetchResult(new app.activity.request.ActivityBodyRequest(activityStore.toDomainModel(activity)) {
      @Override public String getPath() {
        return android.net.Uri.parse(super.getPath()).buildUpon()
            .appendQueryParameter("act_as_user", String.valueOf(elriTec.userId)).build().toString();
      }
    });
  }

  public void setElriTec(ElriTec elriTec) {
    this.elriTec = elriTec;
  }
}
