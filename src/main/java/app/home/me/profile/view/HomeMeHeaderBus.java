package app.home.me.profile.view;

import android.graphics.Bitmap;

import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

/**
 * Carries a new profile image to the header of the home "Me" tab. Static, so a post from any
 * instance reaches every subscriber.
 */
public class HomeMeHeaderBus extends RxLoader {

    public static final PublishSubject<Bitmap> profileImageSubject = PublishSubject.create();

    public void post(Bitmap bitmap) {
        profileImageSubject.onNext(bitmap);
    }
}
