package app.ui.base;

import androidx.appcompat.widget.Toolbar;

import app.ui.base2.BaseActivity;

/**
 * Base for the screens that host one fragment under a toolbar: keeps the toolbar the subclass
 * sets up and colours the status bar.
 */
public abstract class BaseAccessActivity extends BaseActivity {

    public Toolbar toolbar;

    public void updateStatusBar() {
        setStatusBarColor();
    }
}
