/*
 * Declares no members, so it serves only as a named type.
 */
package habits.di;

public interface HabitApi {
}
