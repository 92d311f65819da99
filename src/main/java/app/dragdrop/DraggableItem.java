package app.dragdrop;

/**
 * Interface that's used to mark an view that's draggable inside a list view.
 */
public interface DraggableItem {
}
