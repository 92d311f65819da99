/*
 * Reacts to the close button on the coaching tab tip card by writing false to a boolean in the
 * application's shared preferences. Only that preference changes; the card on screen is not hidden
 * here.
 */
package app.coach.clientinfo;

import app.core.BaseApplication;
import app.util.CommonUtils;

import velrato.android.virtuagym.structure.presentation.widget.card.coach.tabtip.CoachTabTipCard;

public final class TabTipCloseListener implements CoachTabTipCard.Listener {
    public final ClientInfoFragment fragment;

    public TabTipCloseListener(ClientInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCloseClicked() {
        // Stops the coaching tab tip from being shown again
        CommonUtils.putBoolean(BaseApplication.preferences.sharedPreferences, "coach.tab_tip_coach_coaching_enabled", false);
    }
}
