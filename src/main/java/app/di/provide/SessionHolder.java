/*
 * Bare slot for an OkHttpClient; session stays null until some code assigns it.
 */
package app.di.provide;

import okhttp3.OkHttpClient;

public class SessionHolder {

    public OkHttpClient session;
}
