package app.navigation;

/** Picks the items of the navigation FAB; the day diary only holds it. */
public class NavigationFabInteractor {
}
