package velrato.android.virtuagym.structure.presentation.screen.settings.profile.presenter;

/** The account settings presenter under the name the screen's click listeners use. */
public final class AccountSettingsPresenter extends app.settings.account.AccountSettingsPresenter {
}
