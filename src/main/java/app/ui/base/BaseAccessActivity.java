package app.ui.base;

import androidx.appcompat.widget.Toolbar;

import app.data.auth.AuthProvider;
import app.common.base.BaseActivity;

/**
 * Base for the screens that host one fragment under a toolbar: keeps the toolbar the subclass
 * sets up and colours the status bar. The session's auth provider is handed over by the screen's
 * component.
 */
public abstract class BaseAccessActivity extends BaseActivity {

    public Toolbar toolbar;
    public AuthProvider authProvider;

    public void updateStatusBar() {
        setStatusBarColor();
    }
}
