package app.profile;

import android.graphics.Bitmap;

import app.profile.view.header.model.UserProfileHeaderItem;
import app.workout.model.RxLoader;

/**
 * Static subjects are shared by every instance, so anything published here reaches all subscribers
 * across the process.
 */
public class ProfileSubjects extends RxLoader  {
  public static final h2.x.a<UserProfileHeaderItem> profileSubject = h2.x.a.c();
  public static final h2.x.a<Bitmap> bitmapSubject = h2.x.a.c();
  public static final h2.x.a<UserProfileHeaderItem> headerSubject = h2.x.a.c();

  public void publishProfile(final UserProfileHeaderItem pHeaderItem) {
    profileSubject.g.a(pHeaderItem);
  }

  public void publishBitmap(Bitmap bm) {
    final Bitmap pPhoto = bm;
    bitmapSubject.g.a(pPhoto);
  }
}
