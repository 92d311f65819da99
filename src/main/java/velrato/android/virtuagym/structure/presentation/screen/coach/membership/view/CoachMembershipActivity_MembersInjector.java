/*
 * Dagger members injector that sets the activity's presenter and dialogFactory fields.
 * injectMembers asks each provider for a value on every call, while the static helpers set one
 * field from a value the caller already holds. Both paths write the fields directly, so those
 * fields must stay reachable from this package.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.membership.view;

import javax.inject.Provider;

import app.coach.membership.presenter.CoachMembershipPresenter;
import app.dialog2.DialogFactory;

import dagger.MembersInjector;

public final class CoachMembershipActivity_MembersInjector implements MembersInjector<CoachMembershipActivity> {
    public final Provider<CoachMembershipPresenter> presenterProvider;
    public final Provider<DialogFactory> dialogFactoryProvider;

    public CoachMembershipActivity_MembersInjector(Provider<CoachMembershipPresenter> presenterProvider, Provider<DialogFactory> dialogFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    public static MembersInjector<CoachMembershipActivity> create(Provider<CoachMembershipPresenter> presenterProvider, Provider<DialogFactory> dialogFactoryProvider) {
        return new CoachMembershipActivity_MembersInjector(presenterProvider, dialogFactoryProvider);
    }

    @Override
    public void injectMembers(CoachMembershipActivity instance) {
        // Whether get() returns a new or a shared instance depends on how the binding is scoped.
        instance.presenter = presenterProvider.get();
        instance.dialogFactory = dialogFactoryProvider.get();
    }

    /**
     * Sets only the presenter and leaves dialogFactory as it is.
     */
    public static void injectPresenter(CoachMembershipActivity instance, CoachMembershipPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDialogFactory(CoachMembershipActivity instance, DialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }
}
