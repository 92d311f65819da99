/*
 * One step of the unsubscribe: calls the club member requester's deactivate with the client's club
 * and member ids, then maps the response back to the same client, so RefreshFunc receives the
 * client.
 */
package elritec.unsubscribe.interactor;

import app.elritec.ElriTec;
import rx.Single;
import rx.functions.Func1;

/** Deactivates the client's club membership (PUT club/%s/member/%s, active 0); gives the client on. */
public final class UnsubscribeFunc implements Func1<ElriTec, Single<ElriTec>> {

    public final ElriTecUnsubscribeInteractor interactor;

    public UnsubscribeFunc(ElriTecUnsubscribeInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public Single<ElriTec> call(ElriTec elriTec) {
        return interactor.clubMemberRequester.deactivateClubMember(elriTec.clubId, elriTec.memberId).map(response -> elriTec);
    }
}
