/*
 * Sends the activation email request and routes its outcome back to the presenter. The
 * interactor's club member requester is called with two ids taken from the interactor's user
 * details, and schedulers are applied. Success goes to ActivationLinkSuccessHandler and failure to
 * ActivationLinkErrorHandler. The subscription is kept in the presenter's
 * emailInviteSubscriptions, which sendInviteEmail clears before starting and the success handler
 * clears on success.
 */
package app.elritec.detail.presenter;

import app.android.common.structure.domain.api.clubmember.requester.ClubMemberRequester;
import app.profile.store.UserProfile;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.widget.coach.activate.ElriTecActivator;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;

/**
 * Runs after the coach clients sync finishes, requesting the activation email for the client the
 * coach selected.
 */
public final class ActivationLinkRequestAction extends BaseAction {
    public final ActivateElriTecPresenter presenter;

    public ActivationLinkRequestAction(ActivateElriTecPresenter activateElriTecPresenter) {
        this.presenter = activateElriTecPresenter;
    }

    @Override // app.elritec.detail.presenter.BaseAction
    public void execute() {
        ActivateElriTecPresenter presenter = this.presenter;
        // Each dependency is checked before the request is built, so a missing one throws before
        // anything is sent.
        ElriTecActivator elriTecActivationInteractor = presenter.elriTecActivationInteractor;
        if (elriTecActivationInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elriTecActivationInteractor");
            throw null;
        }
        ClubMemberRequester clubMemberRequester = elriTecActivationInteractor.clubMemberRequester;
        if (clubMemberRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clubMemberRequester");
            throw null;
        }
        UserProfile userProfile = elriTecActivationInteractor.userDetails;
        if (userProfile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        // getMemberId() gives the primary club id; getCoachMemberId() the selected client's member
        // id, which the detail screen stores.
        long memberId = userProfile.getMemberId();
        // Read again from the same field for the second id, so both ids come from one UserProfile.
        UserProfile userProfile2 = elriTecActivationInteractor.userDetails;
        if (userProfile2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        Subscription subscription = ViewUtils.applySchedulers(clubMemberRequester.sendActivationEmail(memberId, userProfile2.getCoachMemberId())).a(new ActivationLinkSuccessHandler(presenter), new ActivationLinkErrorHandler(presenter));
        // Kept in emailInviteSubscriptions so that the clear at the start of the next
        // sendInviteEmail unsubscribes this request along with its sync listeners.
        presenter.emailInviteSubscriptions.add(subscription);
    }
}
