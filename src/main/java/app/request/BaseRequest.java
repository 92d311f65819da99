package app.request;

import com.crashlytics.android.Crashlytics;

import app.network.BaseRequestBuilder;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

/**
 * A request to the app's REST API. The endpoint is what a subclass returns from getBaseUrl,
 * getPath or getUrl (each subclass names it by one of them); the built request goes to
 * the app's API host (ServerUrls.apiDomain), the API version's folder, then that endpoint.
 */
public abstract class BaseRequest extends BaseRequestBuilder {

    public enum ApiVersion {
        V0("v0"),
        V1("v1");

        public final String path;

        ApiVersion(String path) {
            this.path = path;
        }
    }

    public ApiVersion getApiVersion() {
        return ApiVersion.V0;
    }

    @Override
    public String getBaseUrl() {
        return "";
    }

    @Override
    public String getPath() {
        return getUrl();
    }

    public String getUrl() {
        return "";
    }

    /** The full address: host, version folder and endpoint. */
    public String getRequestUrl() {
        return ViewUtils.getAppComponent().serverUrls().apiDomain() + "/" + getApiVersion().path + "/" + getBaseUrl() + getPath();
    }

    @Override
    public void validate() {
    }

    @Override
    public void prepare() {
        applyMethod();
    }

    /** Sets the HTTP method (and body) on the builder. */
    public abstract void applyMethod();

    @Override
    public String logRequest() {
        String url = getRequestUrl();
        Crashlytics.log(url);
        return url;
    }
}
