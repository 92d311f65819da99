/*
 * Holds one static PublishSubject shared across the app; subscribers receive only items emitted
 * after they subscribe.
 */
package app.home.club;

import app.fitness.clubbanner.data.CustomHomeScreenItemsDependencies;
import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

public class CustomHomeScreen extends RxLoader {
	public static final PublishSubject<CustomHomeScreenItemsDependencies> itemsSubject = PublishSubject.create();
}
