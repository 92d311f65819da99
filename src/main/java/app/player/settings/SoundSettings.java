/*
 * Reads and writes three on/off sound preferences (countdown, motivation and progress) in the
 * application's preferences. Each getter passes its key to preferences.getBoolean together with a
 * boolean resource as the default. Each setter writes the same key through CommonUtils.putBoolean.
 * Only the getters need resourceRetriever, which must be set before they run, and they cast it to
 * ResourceRetrieverImpl.
 */
package app.player.settings;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.res.strings.BooleanResources;

import app.resources.ResourceRetriever;
import app.common.resources.ResourceRetrieverImpl;

import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

public final class SoundSettings {
    public ResourceRetriever resourceRetriever;

    public final boolean isCountdownSoundEnabled() {
        AppPreferences preferences = BaseApplication.preferences;
        ResourceRetriever resourceRetriever = this.resourceRetriever;
        if (resourceRetriever == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        int resId = BooleanResources.setting_play_countdown;
        // The resource lookup runs on every call, even when a value is already stored under the
        // key.
        return preferences.getBoolean("sound.countdown", ((ResourceRetrieverImpl) resourceRetriever).getBoolean(resId));
    }

    public final void setCountdownSoundEnabled(boolean z) {
        // Setters bypass resourceRetriever and write straight to
        // BaseApplication.preferences.prefs, so they work before it is set; the key string must
        // match the one the getter reads.
        CommonUtils.putBoolean(BaseApplication.preferences.prefs, "sound.countdown", z);
    }

    public final boolean isMotivationSoundEnabled() {
        AppPreferences preferences = BaseApplication.preferences;
        ResourceRetriever resourceRetriever = this.resourceRetriever;
        if (resourceRetriever == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        int resId = BooleanResources.setting_play_motivation;
        // Same pattern as the countdown getter, with its own key and resource default.
        return preferences.getBoolean("sound.motivation", ((ResourceRetrieverImpl) resourceRetriever).getBoolean(resId));
    }

    public final void setMotivationSoundEnabled(boolean z) {
        CommonUtils.putBoolean(BaseApplication.preferences.prefs, "sound.motivation", z);
    }

    public final boolean isProgressSoundEnabled() {
        AppPreferences preferences = BaseApplication.preferences;
        ResourceRetriever resourceRetriever = this.resourceRetriever;
        if (resourceRetriever == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        int resId = BooleanResources.setting_play_progress;
        // A misspelled key here or in the setter would split reads and writes across two entries.
        return preferences.getBoolean("sound.progress", ((ResourceRetrieverImpl) resourceRetriever).getBoolean(resId));
    }

    public final void setProgressSoundEnabled(boolean z) {
        CommonUtils.putBoolean(BaseApplication.preferences.prefs, "sound.progress", z);
    }
}
