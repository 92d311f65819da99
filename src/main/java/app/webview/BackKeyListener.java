/*
 * Turns a back key release into a step back through web history, consuming it only when the web
 * view can go back; otherwise back is left unhandled.
 */
package app.webview;

import android.view.KeyEvent;
import android.view.View;

public abstract class BackKeyListener implements View.OnKeyListener {

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean returnValue = false;
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The listener reaches its web view by casting itself to WebViewBackHandler.
                WebViewBackHandler handler = (WebViewBackHandler) this;
                if(handler.webView.canGoBack()){
                    handler.webView.goBack();
                    returnValue = true;
                }
            }
        }
        return returnValue;
    }
}
