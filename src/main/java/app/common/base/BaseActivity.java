package app.common.base;

import android.view.View;

/**
 * The app's base activity for screens compiled from Kotlin with synthetic view access: keeps the
 * hooks that code overrides for its cached view lookups.
 */
public class BaseActivity extends app.ui.base2.BaseActivity {

    public View _$_findCachedViewById(int id) {
        return findViewById(id);
    }

    public void _$_clearFindViewByIdCache() {
    }
}
