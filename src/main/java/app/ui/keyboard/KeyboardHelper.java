/*
 * Shows or hides the soft keyboard through an injected InputMethodManager that must be set first.
 * Showing is posted to the view's queue so focus and input are requested after pending layout
 * work.
 */
package app.ui.keyboard;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {
    public InputMethodManager inputMethodManager;

    public void showKeyboard(final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                inputMethodManager.showSoftInput(view, 0);
            }
        });
    }

    public void hideKeyboard(IBinder windowToken) {
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }
}
