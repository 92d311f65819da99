package app.network;

import com.crashlytics.android.Crashlytics;

import network.callback.b0;

public abstract class BaseRequestBuilder extends b0.a{

    abstract public String getBaseUrl();

    abstract public String getPath();

    abstract public void validate();

    abstract public void prepare();

    /**
     * prepare must run before validate; the logged base url plus path is also passed to a before
     * the final build.
     */
    public b0 a(){
        prepare();
        validate();
        a(logRequest());
        return super.a();
    }

    public String logRequest() {
        String logstring = getBaseUrl() + getPath();
        Crashlytics.log(logstring);
        return logstring;
    }
}
