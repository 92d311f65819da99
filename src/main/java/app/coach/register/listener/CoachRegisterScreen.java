package app.coach.register.listener;

import androidx.fragment.app.Fragment;
import app.coach.register.presenter.CoachRegisterPresenter;

/** The coach register form; its field listeners talk to its presenter. */
public class CoachRegisterScreen extends Fragment {

    public CoachRegisterPresenter presenter;

    public final CoachRegisterPresenter getPresenter() {
        return presenter;
    }
}
