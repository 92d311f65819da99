package velrato.android.virtuagym.structure.presentation.widget.coach.bottombar;

import app.deeplink.ActivityNavigator;

/** The selected client's image in the coach's bottom bar: a tap opens the client search (ImageClickListener). */
public class CoachSelectedClientImagePresenter {
    public ActivityNavigator navigator;
}
