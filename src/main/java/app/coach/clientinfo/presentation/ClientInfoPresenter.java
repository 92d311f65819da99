package app.coach.clientinfo.presentation;

/** The presenter of a coach client's info screen: the client's goal and medical info presenter. */
public class ClientInfoPresenter extends MedicalInfoPresenter {
}
