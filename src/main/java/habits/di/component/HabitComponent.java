/*
 * Declares no members; HabitComponentImpl implements it, and its builder returns it.
 */
package habits.di.component;

public interface HabitComponent {
}
