package app.habits.sync;

/**
 * A CursorMapper maps a database cursor to an entity object.
 *
 * @param <T> The type of object.
 */
public interface CursorMapper<T extends SyncableEntity> {

}
