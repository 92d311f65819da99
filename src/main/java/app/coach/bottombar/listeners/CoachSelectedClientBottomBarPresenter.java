package app.coach.bottombar.listeners;

import velrato.android.common.structure.domain.UserDetails;
import app.deeplink.ActivityNavigator;

/**
 * The selected-client bar's presenter: the bar injects the navigator and user details, sets
 * itself as the view and shows the selected client's name; a tap opens the client search.
 */
public final class CoachSelectedClientBottomBarPresenter {

    public ActivityNavigator navigator;
    public UserDetails userDetails;
    public View view;

    public interface View {
        void setLabelText(String name);

        void hideView();
    }
}
