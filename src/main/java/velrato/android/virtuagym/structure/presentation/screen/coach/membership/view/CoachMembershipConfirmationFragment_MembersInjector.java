/*
 * Dagger members injector that sets the confirmation fragment's presenter field. injectMembers
 * takes a fresh value from the provider on every call, while injectPresenter sets a presenter the
 * caller supplies, so both write the same field.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.membership.view;

import javax.inject.Provider;

import app.coach.membership.presenter.CoachMembershipConfirmationPresenter;

import dagger.MembersInjector;

public final class CoachMembershipConfirmationFragment_MembersInjector implements MembersInjector<CoachMembershipConfirmationFragment> {
    public final Provider<CoachMembershipConfirmationPresenter> presenterProvider;

    public CoachMembershipConfirmationFragment_MembersInjector(Provider<CoachMembershipConfirmationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CoachMembershipConfirmationFragment> create(Provider<CoachMembershipConfirmationPresenter> presenterProvider) {
        return new CoachMembershipConfirmationFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CoachMembershipConfirmationFragment instance) {
        // A later call replaces any presenter set before.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(CoachMembershipConfirmationFragment instance, CoachMembershipConfirmationPresenter presenter) {
        instance.presenter = presenter;
    }
}
