package app.fitness.base;

import app.core.BaseApplication;

/**
 * The application base under the name the coach and profile code use: its statics (prefs,
 * instance, storage) are BaseApplication's.
 */
public abstract class VelratoAppBase extends BaseApplication {

    public VelratoAppBase(String prefsName, String encryptionKey) {
        super(prefsName, encryptionKey);
    }
}
