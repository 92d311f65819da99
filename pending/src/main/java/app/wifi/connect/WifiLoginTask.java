/*
 * Follows an HTTP redirect chain over one given Android network on a background thread and reports
 * whether it ended at a success status after passing a login page. doInBackground opens a request
 * per hop, inspects each 301 or 302 Location itself, and stops on a success status, any other
 * status, an exception or after 10 redirects. The Exception it returns, null on success, reaches
 * onPostExecute on the main thread together with the loginSucceeded flag set during the chain, and
 * both go to the listener's owner.
 */
package app.wifi.connect;

import android.net.Network;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.main.features.presentation.wifi.connect.screen.WifiConnectPresenter;

import java.net.HttpURLConnection;
import java.net.URL;

public class WifiLoginTask extends AsyncTask<String, Void, Exception> {

    @NonNull
    public Network network;
    @Nullable
    public WifiConnectMarker listener;
    /**
     * Written on the background thread and read later in onPostExecute; stays false unless some
     * redirect target contained "login" before a success status arrived.
     */
    public boolean loginSucceeded = false;

    public WifiLoginTask(@NonNull Network network, @Nullable WifiConnectMarker listener) {
        this.network = network;
        this.listener = listener;
    }

    /**
     * Returns null when a success status ends the chain; otherwise returns an Exception describing
     * the failure instead of throwing it.
     */
    @Override
    public Exception doInBackground(String[] params) {
        // params must hold four values: [0] the start URL, [1] and [2] one extra request header's
        // name and value, [3] the User-Agent.
        String url = params[0];

        boolean loginRedirect = false;
        int redirects = 0;
        Exception exception = null;
        HttpURLConnection connection = null;

        try {
            // Allows at most 10 requests; if the tenth still answers 301 or 302, the loop ends and
            // the too-many-redirects exception is returned.
            while (redirects < 10) {
                getClass().getSimpleName();
                String requestLog = "Wifi : request url : " + url;

                final URL httpUrl = new URL(url);
                // Closes the previous hop's connection before the next one is opened, so only the
                // last connection is left for the finally block.
                if (connection != null) {
                    connection.disconnect();
                }
                // Opening through this Network sends the request over that specific network rather
                // than the device's default route.
                connection = (HttpURLConnection) this.network.openConnection(httpUrl);

                connection.setRequestMethod("GET");
                connection.setRequestProperty("User-Agent", params[3]);
                connection.setRequestProperty(params[1], params[2]);
                // Redirects are followed by hand so that each Location value can be checked for a
                // login page.
                connection.setInstanceFollowRedirects(false);

                final int status = connection.getResponseCode();

                switch (status) {

                    // 301 Moved Permanently
                    // 302 Found
                    case HttpURLConnection.HTTP_MOVED_PERM:
                    case HttpURLConnection.HTTP_MOVED_TEMP:
                        final String location = connection.getHeaderField("Location");
                        // Location is resolved against the current URL, so a relative value such
                        // as "/login" keeps the current scheme and host.
                        url = new URL(new URL(url), location).toExternalForm();

                        getClass().getSimpleName();
                        String responseLog = "Wifi : response : code : " + connection.getResponseCode();
                        getClass().getSimpleName();
                        String nextUrlLog = "Wifi : response : next url : " + url;
                        // A plain case-sensitive substring test over the whole resolved URL, so a
                        // match in the host, path or query all count.
                        if (url.contains("login")) {
                            loginRedirect = true;
                        }
                        break;
                    // 204 No Content
                    case HttpURLConnection.HTTP_NO_CONTENT:
                    // Statuses 200, 201, 202 and 204 end the chain; exception is still null on
                    // this path.
                    case HttpURLConnection.HTTP_OK:
                    case HttpURLConnection.HTTP_CREATED:
                    case HttpURLConnection.HTTP_ACCEPTED:
                        // If we've been redirected to a login page before, reaching a success response means the login has finished.
                        if (loginRedirect) {
                            this.loginSucceeded = true;
                        }
                        return exception;
                    // Any other status ends the chain with the server's response message,
                    // including redirect codes other than 301 and 302.
                    default:
                        exception = new Exception(String.format("Could not automatically login - response was: %s", connection.getResponseMessage()));
                        return exception;
                }
                redirects++;
            }

            return new Exception("Could not automatically login - more than 10 redirects.");

        } catch (final Exception e) {
            // Malformed URLs and I/O failures are caught here and returned as the task's result.
            exception = e;
        } finally {
            // The last connection is disconnected here; earlier hops are disconnected in the loop.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return exception;
    }

    @Override
    public void onPostExecute(Exception error) {
        // The listener is cast to WifiConnectPresenter.LoginCallback and its owner receives the
        // flag and the error; with no listener the result is dropped.
        if (this.listener != null) {
            ((WifiConnectPresenter.LoginCallback) this.listener).owner.onLoginFinished(loginSucceeded, error);
            return;
        }
    }
}
