/*
 * An empty interface that declares no methods.
 */
package app.preload2;

public interface Preloadable {

}
