/*
 * Groups the WebPageListener marker interface, which declares no methods.
 */
package app.webview;

public interface WebPageEvents {

    interface WebPageListener {

    }
}
