/*
 * An empty final class that declares no fields, constructors or methods.
 */
package app.helpers;

public final class Helpers {
}
