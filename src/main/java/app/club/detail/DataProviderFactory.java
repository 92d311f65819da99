package app.club.detail;

import network.callback.y;

/** The HTTP client the club screens share; made on first use. */
public final class DataProviderFactory {

    public static y client;

    private DataProviderFactory() {
    }
}
