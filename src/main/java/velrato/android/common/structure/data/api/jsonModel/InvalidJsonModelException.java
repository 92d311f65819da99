/*
 * Checked exception whose one constructor wraps a given exception as its cause, and takes its
 * message from that cause.
 */
package velrato.android.common.structure.data.api.jsonModel;

public class InvalidJsonModelException extends Exception {
    public InvalidJsonModelException(Exception e) {
        super(e);
    }
}
