package app.workout.model;

/** A mapper from a database row to an entity: {@link DatabaseConverter.CursorMapper} under a top-level name. */
public interface CursorMapper<Entity> extends DatabaseConverter.CursorMapper<Entity> {
}
