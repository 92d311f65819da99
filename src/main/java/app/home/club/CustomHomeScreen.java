package app.home.club;

import app.fitness.clubbanner.data.CustomHomeScreenItemsDependencies;
import app.workout.model.RxLoader;

public class CustomHomeScreen extends RxLoader {
	public static final h2.x.a<CustomHomeScreenItemsDependencies> itemsSubject = h2.x.a.c();
}
