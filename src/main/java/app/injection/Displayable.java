/*
 * Declares an empty marker interface; implementing it adds no methods.
 */
package app.injection;

public interface Displayable {}
