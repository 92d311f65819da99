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

    /** The auto-login URL under the name the schedule code calls: {@link #buildAutologinUrl}. */
    public static String getAutoLoginUrl(android.content.Context context, String redirect) {
        return buildAutologinUrl(context, redirect);
    }
}
