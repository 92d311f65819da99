/*
 * Marker interface with no members; ViewComponentImpl implements it.
 */
package app.di.component2;

public interface ViewComponent {
}
