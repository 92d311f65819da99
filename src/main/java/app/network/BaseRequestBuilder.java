package app.network;

import com.crashlytics.android.Crashlytics;

import okhttp3.Request;

public abstract class BaseRequestBuilder extends Request.Builder{

    abstract public String getBaseUrl();

    abstract public String getPath();

    abstract public void validate();

    abstract public void prepare();

    /**
     * prepare must run before validate; the logged base url plus path is also passed to url before
     * the final build.
     */
    public Request build(){
        prepare();
        validate();
        url(logRequest());
        return super.build();
    }

    public String logRequest() {
        String logstring = getBaseUrl() + getPath();
        Crashlytics.log(logstring);
        return logstring;
    }
}
