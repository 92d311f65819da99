package app.core.main.feature.ui.screen.coach.onboarding.signup.basicinfo.view;

import app.coach.basicinfo.view.RegisterCoachBasicInfoScreen;

/** The basic info step of the coach sign-up under the name the sign-up reads it by. */
public class RegisterCoachBasicInfoFragment extends RegisterCoachBasicInfoScreen {
}
