/*
 * Declares no members, so implementing it adds no methods or behaviour.
 */
package habits.di.component;

public interface HabitInjector {
}
