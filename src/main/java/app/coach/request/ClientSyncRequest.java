/*
 * Adds act_as_user and act_as_club from elriTec to the heart rate path the base class builds for
 * the timestamp.
 */
package app.coach.request;

import android.net.Uri;

import androidx.annotation.NonNull;

import g.a.b.f.b.c.activityheartrate.request.ActivityHeartRateUrl;
import app.elritec.ElriTec;

public class ClientSyncRequest extends ActivityHeartRateUrl {

  public ElriTec elriTec;

  public ClientSyncRequest(@NonNull Long timestamp, ElriTec elriTec) {
    super(timestamp);
    this.elriTec = elriTec;
  }

  @Override public String getPath() {
    // elriTec is read only when the path is built, so a null field fails here, not in the
    // constructor.
    return Uri.parse(super.getPath())
        .buildUpon()
        .appendQueryParameter("act_as_user", String.valueOf(elriTec.userId))
        .appendQueryParameter("act_as_club", String.valueOf(elriTec.clubId))
        .build()
        .toString();
  }
}
