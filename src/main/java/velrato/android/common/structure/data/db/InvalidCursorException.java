/*
 * Checked exception whose one constructor wraps a given exception as its cause, and takes its
 * message from that cause.
 */
package velrato.android.common.structure.data.db;

public class InvalidCursorException extends Exception {
    public InvalidCursorException(Exception e) {
        super(e);
    }
}
