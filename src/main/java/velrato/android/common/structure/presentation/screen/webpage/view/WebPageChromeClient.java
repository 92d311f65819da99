package velrato.android.common.structure.presentation.screen.webpage.view;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/** The web page screen's chrome client: pages may ask for the location, as the screen enables it. */
public class WebPageChromeClient extends WebChromeClient {

    public final WebPageActivity activity;

    public WebPageChromeClient(WebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, true, false);
    }
}
