package app.android.main.feature.pro.db.coach;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets.
/** The coach clients' database helper the cleanup task clears with. */
public class ElriTecDbHelper {
}
