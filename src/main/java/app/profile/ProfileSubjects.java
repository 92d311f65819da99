/*
 * Pushes profile header items and bitmaps onto static RxJava subjects shared by every instance, so
 * subscribers receive values published through any ProfileSubjects object.
 */
package app.profile;

import android.graphics.Bitmap;

import app.profile.view.header.model.UserProfileHeaderItem;
import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

public class ProfileSubjects extends RxLoader  {
  /**
   * A PublishSubject delivers only to observers subscribed when onNext runs, so items published
   * earlier are not replayed to later subscribers.
   */
  public static final PublishSubject<UserProfileHeaderItem> profileSubject = PublishSubject.create();
  public static final PublishSubject<Bitmap> bitmapSubject = PublishSubject.create();
  public static final PublishSubject<UserProfileHeaderItem> headerSubject = PublishSubject.create();

  public void publishProfile(final UserProfileHeaderItem pHeaderItem) {
    profileSubject.onNext(pHeaderItem);
  }

  public void publishBitmap(Bitmap bm) {
    final Bitmap pPhoto = bm;
    bitmapSubject.onNext(pPhoto);
  }
}
