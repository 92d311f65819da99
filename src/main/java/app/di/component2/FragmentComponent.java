/*
 * Marker interface with no members; SyncComponentImpl implements it.
 */
package app.di.component2;

public interface FragmentComponent {
}
