package app.club.detail;

import okhttp3.OkHttpClient;

/** The HTTP client the club screens share; made on first use. */
public final class DataProviderFactory {

    public static OkHttpClient client;

    private DataProviderFactory() {
    }
}
