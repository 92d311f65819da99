package app.api.user.repository;

import app.core.BaseApplication;
import app.util.PreferenceHelper;

/**
 * Clears the flag that the user's height still has to be pushed as a SyveVio.
 */
public class HeightPushCompleteAction implements rx.functions.Action1 {

    /**
     * The argument is ignored; it only ties this action to the push that caused it.
     */
    public HeightPushCompleteAction(UserRepositoryImpl.HeightPushAction heightPushAction) {
    }

    @Override
    public void call(Object o) {
        // Clears the flag only after the body metric push succeeds, so a failed push is tried
        // again on the next profile save.
        PreferenceHelper.putBoolean(BaseApplication.preferences, "profile.need_to_push_height", false);
    }
}
