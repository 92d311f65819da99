/*
 * Declares a one-method contract; each implementer decides what refresh() does when called.
 */
package app.injection;

public interface Refreshable {
    void refresh();
}
