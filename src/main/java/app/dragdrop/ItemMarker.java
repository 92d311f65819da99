/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package app.dragdrop;

public interface ItemMarker {
}
