package app.network;

import java.net.URI;

public class UriRequestBuilder extends BaseRequestBuilder {

    public final URI uri;

    public UriRequestBuilder(NetworkService networkService, URI uri) {
        super();
        this.uri = uri;
    }

    @Override
    public void validate() {}

    @Override
    public void prepare() {
        // Calls the inherited builder method get.
        get();
    }

    @Override
    public String getBaseUrl() {
        // Drops the port, query and user info; it is used only for the log line.
        return uri.getScheme() + "://" + uri.getHost();
    }

    @Override
    public String getPath() {
        return uri.getPath();
    }
}
