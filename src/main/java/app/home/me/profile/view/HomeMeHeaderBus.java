package app.home.me.profile.view;

import android.graphics.Bitmap;

import app.workout.model.RxLoader;

/**
 * Carries a new profile image to the header of the home "Me" tab. Static, so a post from any
 * instance reaches every subscriber.
 */
public class HomeMeHeaderBus extends RxLoader {

    public static final h2.x.a<Bitmap> profileImageSubject = h2.x.a.c();

    public void post(Bitmap bitmap) {
        profileImageSubject.g.a(bitmap);
    }
}
