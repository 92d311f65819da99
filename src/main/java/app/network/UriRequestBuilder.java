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
        // With the port, if any; build() sends the request to this base url plus getPath.
        return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
    }

    @Override
    public String getPath() {
        return uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
    }
}
