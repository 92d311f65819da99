package velrato.android.common;

import app.core.BaseApplication;

/**
 * The application base under the name the profile and schedule code use: its statics (prefs,
 * instance) are BaseApplication's.
 */
public abstract class VelratoAppBase extends BaseApplication {

    public VelratoAppBase(String prefsName, String encryptionKey) {
        super(prefsName, encryptionKey);
    }
}
