/*
 * Marker interface with no members; StorageComponentImpl implements it.
 */
package app.di.component2;

public interface ServiceComponent {

}
